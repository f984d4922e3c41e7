/*
 * Continuation object that resumes SearchViewModel.loadSuggestions, with public fields for a
 * profile, babies, a record list and the last result.
 */
package app.diary.ui2;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileContinuation extends ContinuationImpl {
    public Object profile;
    public Object babies;
    public ArrayList records;
    public Object result;
    public int label;
    public final SearchViewModel owner;

    public ProfileContinuation(SearchViewModel searchViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = searchViewModel;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and re-enters loadSuggestions with a null argument and this
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadSuggestions(null, this);
    }
}
