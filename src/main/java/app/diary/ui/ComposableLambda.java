/*
 * Packs five different composable calls into one Function2 type. Each constructor records a
 * selector from 0 to 4 and spreads its arguments over the shared slots first, second, third,
 * fourth, flag and changed, and invoke switches on the selector to cast those slots back and call
 * the matching screen function. Slot order differs by constructor, so a constructor and its invoke
 * branch must be changed together. Every branch checks only the type of the integer argument,
 * passes changed with its lowest bit set through V.d_2.S, and returns Unit.
 */
package app.diary.ui;

import app.archive.CreateArchiveScreenKt;
import app.archive.DiaryComposables;
import app.archive.PhotoGridKt;
import app.chart.ui.BodyMetricsScreen;
import app.mediaviewer.MediaRecordViews;
import app.mediaviewer.RecordViewModel;
import com.lorvera.solnodor.data.local.entity.RecordEntity;
import com.lorvera.solnodor.ui.model.PhotoUiModel;

import java.time.LocalDate;
import java.util.List;
import androidx.compose.runtime.Composer;

public final class ComposableLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Set by whichever constructor ran and never changed afterwards; the value 4 reaches the
     * default branch of invoke.
     */
    public final int selector;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * The raw integer given at construction; invoke never passes it as it is but ORs in 1 first,
     * so 4 becomes 5 while 5 stays 5.
     */
    public final int changed;

    public ComposableLambda(RecordEntity recordEntity, boolean z, RecordViewModel recordViewModel, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 function1, int i) {
        this.selector = 1;
        this.first = recordEntity;
        this.flag = z;
        this.second = recordViewModel;
        this.third = function0;
        this.fourth = function1;
        this.changed = i;
    }

    /**
     * Selector 2 stores the Modifier in third and the first Function1 in second, the reverse of
     * the parameter order; invoke case 2 reads them back in that swapped layout.
     */
    public ComposableLambda(PhotoUiModel photoUiModel, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 function1, boolean z, kotlin.jvm.functions.Function1 function12, int i) {
        this.selector = 2;
        this.first = photoUiModel;
        this.third = modifier;
        this.second = function1;
        this.flag = z;
        this.fourth = function12;
        this.changed = i;
    }

    public ComposableLambda(PhotoUiModel photoUiModel, boolean z, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, androidx.compose.ui.Modifier modifier, int i) {
        this.selector = 3;
        this.first = photoUiModel;
        this.flag = z;
        this.third = function0;
        this.second = function02;
        this.fourth = modifier;
        this.changed = i;
    }

    /**
     * Selector 4 stores the list in first and the date in third, so DateGroupList receives third
     * before first.
     */
    public ComposableLambda(LocalDate localDate, boolean z, List list, androidx.compose.foundation.lazy.LazyListState dataSource, androidx.compose.ui.Modifier modifier, int i) {
        this.selector = 4;
        this.third = localDate;
        this.flag = z;
        this.first = list;
        this.second = dataSource;
        this.fourth = modifier;
        this.changed = i;
    }

    public ComposableLambda(List list, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function2 function2, String str, boolean z, int i) {
        this.selector = 0;
        this.first = list;
        this.third = function0;
        this.second = function2;
        this.fourth = str;
        this.flag = z;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object rawComposer, Object n) {
        // In every branch a null second argument throws NullPointerException and a non-Integer one
        // throws ClassCastException, before any composable runs.
        switch (this.selector) {
            case 0:
                Composer composer = (Composer) rawComposer;
                ((Integer) n).getClass();
                int updateChangedFlags = V.d_2.S(this.changed | 1);
                String str = (String) this.fourth;
                // The string sits in fourth and is passed in fourth position here, after the
                // Function2 taken from second.
                BodyMetricsScreen.PagePreviewDialog((List) this.first, (kotlin.jvm.functions.Function0) this.third, (kotlin.jvm.functions.Function2) this.second, str, this.flag, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) rawComposer;
                ((Integer) n).intValue();
                int updateChangedFlags2 = V.d_2.S(this.changed | 1);
                // Branch 1 is the only one whose slot layout follows its constructor's parameter
                // order exactly.
                MediaRecordViews.RecordMediaContent((RecordEntity) this.first, this.flag, (RecordViewModel) this.second, (kotlin.jvm.functions.Function0) this.third, (kotlin.jvm.functions.Function1) this.fourth, composer2, updateChangedFlags2);
                return kotlin.Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) rawComposer;
                ((Integer) n).getClass();
                int updateChangedFlags3 = V.d_2.S(this.changed | 1);
                DiaryComposables.PhotoCard((PhotoUiModel) this.first, (androidx.compose.ui.Modifier) this.third, (kotlin.jvm.functions.Function1) this.second, this.flag, (kotlin.jvm.functions.Function1) this.fourth, composer3, updateChangedFlags3);
                return kotlin.Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) rawComposer;
                ((Integer) n).getClass();
                int updateChangedFlags4 = V.d_2.S(this.changed | 1);
                PhotoGridKt.showPhotoItem((PhotoUiModel) this.first, this.flag, (kotlin.jvm.functions.Function0) this.third, (kotlin.jvm.functions.Function0) this.second, (androidx.compose.ui.Modifier) this.fourth, composer4, updateChangedFlags4);
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) rawComposer;
                ((Integer) n).getClass();
                int updateChangedFlags5 = V.d_2.S(this.changed | 1);
                CreateArchiveScreenKt.DateGroupList((LocalDate) this.third, this.flag, (List) this.first, (androidx.compose.foundation.lazy.LazyListState) this.second, (androidx.compose.ui.Modifier) this.fourth, composer5, updateChangedFlags5);
                return kotlin.Unit.INSTANCE;
        }
    }
}
