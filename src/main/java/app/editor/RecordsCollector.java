/*
 * Collects lists of records and writes them into the view model's EditorUiState flow. Type 0
 * stores the whole list. Any other type stores only the first record. Both paths update the state
 * with a compare-and-set loop and check originalDataCaptured, so the original copy is filled only
 * until capture has happened. emit never suspends.
 */
package app.editor;

import com.lorvera.solnodor.data.local.entity.RecordEntity;
import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class RecordsCollector implements FlowCollector {
    public final int type;
    public final RecordEntity record;
    public final RecordEditorViewModel viewModel;

    public RecordsCollector(RecordEntity recordEntity, RecordEditorViewModel recordEditorViewModel, int type) {
        this.type = type;
        this.record = recordEntity;
        this.viewModel = recordEditorViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Type 0 handles a list kept whole. Every other type keeps only its first element.
        switch (this.type) {
            case 0: {
                List list = (List) value;
                list.size();
                this.record.getId();
                RecordEditorViewModel recordEditorViewModel = this.viewModel;
                MutableStateFlow mutableStateFlow;
                Object current;
                EditorUiState updated;
                // The state is reread and the copy rebuilt on every pass. compareAndSet fails if
                // another writer changed the state meanwhile, so no concurrent update is
                // overwritten.
                do {
                    mutableStateFlow = recordEditorViewModel.state;
                    current = mutableStateFlow.getValue();
                    EditorUiState editorUiState = (EditorUiState) current;
                    // Before capture, the list is written into one more position of the copy as
                    // well. Once captured, only the single position is updated, and the first
                    // stored list is left as it was.
                    if (!editorUiState.originalDataCaptured) {
                        updated = EditorUiState.copy$default(editorUiState, 0, null, null, null, null, false, null, null, false, null, null, null, null,
                                null, list, null, null, null, false, null, null, null, false, null, false, false,
                                null, list, null, false, null, 0, null, null, null, -536887297, 31);
                    } else {
                        updated = EditorUiState.copy$default(editorUiState, 0, null, null, null, null, false, null, null, false, null, null, null, null,
                                null, null, null, null, null, false, null, null, null, false, null, false, false,
                                null, list, null, false, null, 0, null, null, null, -536870913, 31);
                    }
                } while (!mutableStateFlow.compareAndSet(current, updated));
                return Unit.INSTANCE;
            }
            default: {
                List list2 = (List) value;
                list2.size();
                this.record.getId();
                // first throws NoSuchElementException on an empty list, so an empty emission fails
                // the collector before the state is touched.
                RecordEntity recordEntity = (RecordEntity) kotlin.collections.CollectionsKt.first(list2);
                RecordEditorViewModel recordEditorViewModel2 = this.viewModel;
                MutableStateFlow mutableStateFlow2;
                Object current2;
                EditorUiState editorUiState2;
                do {
                    mutableStateFlow2 = recordEditorViewModel2.state;
                    current2 = mutableStateFlow2.getValue();
                    editorUiState2 = (EditorUiState) current2;
                } while (!mutableStateFlow2.compareAndSet(current2,
                        EditorUiState.copy$default(editorUiState2, 0, null, null, null, null, false, null, null, false, null, null, null, null, null,
                        null, null, recordEntity, null, false, null, null, null, false, null, false, false, null, null,
                        !editorUiState2.originalDataCaptured ? recordEntity : editorUiState2.originalLinkedSickRecord, false, null, 0, null, null, null, -1073807361, 31)));
                return Unit.INSTANCE;
            }
        }
    }
}
