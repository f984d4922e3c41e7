/*
 * FlowCollector that receives the current list of records, chooses which index to show, and writes
 * the list, that index and the chosen record's note into the view model's MutableStateFlow. Both
 * $r8$classId branches use the same selection and update logic, and branch 0 first also builds a
 * list of the record ids. The update retries compareAndSet until it wins, and every other field is
 * carried over from the state that was read.
 */
package app.mediaviewer;

import com.lorvera.solnodor.data.local.entity.RecordEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class RecordListCollector implements FlowCollector {
    public final /* synthetic */ int $r8$classId;
    /**
     * Id of the record that should be shown; null means the view model's record id is used
     * instead.
     */
    public final /* synthetic */ Long f$0;
    /**
     * Position used when the preferred id is not found in the list; it is clamped into range
     * before use.
     */
    public final /* synthetic */ int f$1;
    public final /* synthetic */ RecordViewModel f$2;

    public RecordListCollector(Long l, int i, RecordViewModel recordViewModel, int i2) {
        this.$r8$classId = i2;
        this.f$0 = l;
        this.f$1 = i;
        this.f$2 = recordViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        String note;
        String note2;
        switch (this.$r8$classId) {
            case 0:
                List list = (List) obj;
                list.size();
                List list2 = list;
                // The capacity is the list's size, or 10 if the value is not a Collection.
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list2, 10));
                Iterator it = list2.iterator();
                while (it.hasNext()) {
                    arrayList.add(new Long(((RecordEntity) it.next()).getId()));
                }
                arrayList.toString();
                RecordViewModel recordViewModel = this.f$2;
                // Resolve the shown index: the preferred record, else the clamped position,
                // else the view model's current record, else the first one.
                int i2 = 0;
                // For an empty list the index stays 0, and the record read at 289 can be null,
                // which is handled at 290 and 297.
                if (!list.isEmpty()) {
                    Long l = this.f$0;
                    if (l != null) {
                        Iterator it2 = list.iterator();
                        int i = 0;
                        // -1 marks "not found" here, so a match at position 0 can be told apart
                        // from a miss.
                        i2 = -1;
                        while (it2.hasNext()) {
                            if (((RecordEntity) it2.next()).getId() == l.longValue()) {
                                i2 = i;
                                break;
                            }
                            i++;
                        }
                        if (i2 == -1) {
                            // For example, with 3 records f$1 = 7 becomes 2, and f$1 = -1 becomes
                            // 0.
                            i2 = kotlin.ranges.RangesKt.coerceIn(this.f$1, 0, list.size() - 1);
                        }
                    } else {
                        Iterator it3 = list.iterator();
                        int i3 = 0;
                        while (it3.hasNext()) {
                            if (((RecordEntity) it3.next()).getId() == recordViewModel.getRecordId()) {
                                i2 = i3;
                                break;
                            }
                            i3++;
                        }
                    }
                }
                // A null result here leaves the note empty in the new state.
                RecordEntity recordEntityOrNull3 = (RecordEntity) c5.p_2.F0(i2, list);
                if (recordEntityOrNull3 != null) {
                    i4.a_2.m("ID=", recordEntityOrNull3.getId());
                }
                MutableStateFlow mutableStateFlow = recordViewModel.getMutableState();
                // compareAndSet succeeds only if the state is still the value read above. On a
                // lost race the state is read again and the copy rebuilt, so concurrent changes to
                // other fields are not overwritten.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    MediaViewerUiState mediaViewerUiState = (MediaViewerUiState) value;
                    if (recordEntityOrNull3 == null || (note = recordEntityOrNull3.getNote()) == null) {
                        note = "";
                    }
                    // Only the list, the index, the third field (set to false) and the note
                    // change; every other field is copied from the state that was read.
                    if (mutableStateFlow.compareAndSet(value, mediaViewerUiState.copy(list, i2, false, mediaViewerUiState.getShowUi(), mediaViewerUiState.getBabyBirth(), mediaViewerUiState.getShowDeleteDialog(), mediaViewerUiState.getShowAdvancedDeleteDialog(), mediaViewerUiState.getShowStoryEditor(), mediaViewerUiState.getShowDatePicker(), mediaViewerUiState.getStoryText(), mediaViewerUiState.getDeleteWarningMessage(), note, mediaViewerUiState.getOperationMessage(), mediaViewerUiState.isOperationInProgress(), mediaViewerUiState.getArchivedRecordIds(), mediaViewerUiState.getThawingRecordIds(), mediaViewerUiState.isThawing()))) {
                        list.size();
                        return Unit.INSTANCE;
                    }
                }
            // Same selection and update as branch 0, but without building the list of ids first.
            default:
                List list3 = (List) obj;
                RecordViewModel recordViewModel2 = this.f$2;
                int i7 = 0;
                if (!list3.isEmpty()) {
                    Long l2 = this.f$0;
                    if (l2 != null) {
                        Iterator it4 = list3.iterator();
                        int i6 = 0;
                        i7 = -1;
                        while (it4.hasNext()) {
                            if (((RecordEntity) it4.next()).getId() == l2.longValue()) {
                                i7 = i6;
                                break;
                            }
                            i6++;
                        }
                        // Same clamping as branch 0; for example, with 5 records f$1 = 9 gives
                        // index 4.
                        if (i7 == -1) {
                            i7 = kotlin.ranges.RangesKt.coerceIn(this.f$1, 0, list3.size() - 1);
                        }
                    } else {
                        Iterator it5 = list3.iterator();
                        int i8 = 0;
                        while (it5.hasNext()) {
                            if (((RecordEntity) it5.next()).getId() == recordViewModel2.getRecordId()) {
                                i7 = i8;
                                break;
                            }
                            i8++;
                        }
                    }
                }
                // For an empty list this reads index 0; a null result leaves the note empty.
                RecordEntity recordEntityOrNull4 = (RecordEntity) c5.p_2.F0(i7, list3);
                if (recordEntityOrNull4 != null) {
                    i4.a_2.m("ID=", recordEntityOrNull4.getId());
                }
                MutableStateFlow mutableStateFlow2 = recordViewModel2.getMutableState();
                // Retry loop as in branch 0: repeat until the copy is built from the value that is
                // still current.
                while (true) {
                    Object value2 = mutableStateFlow2.getValue();
                    MediaViewerUiState mediaViewerUiState2 = (MediaViewerUiState) value2;
                    if (recordEntityOrNull4 == null || (note2 = recordEntityOrNull4.getNote()) == null) {
                        note2 = "";
                    }
                    if (mutableStateFlow2.compareAndSet(value2, mediaViewerUiState2.copy(list3, i7, false, mediaViewerUiState2.getShowUi(), mediaViewerUiState2.getBabyBirth(), mediaViewerUiState2.getShowDeleteDialog(), mediaViewerUiState2.getShowAdvancedDeleteDialog(), mediaViewerUiState2.getShowStoryEditor(), mediaViewerUiState2.getShowDatePicker(), mediaViewerUiState2.getStoryText(), mediaViewerUiState2.getDeleteWarningMessage(), note2, mediaViewerUiState2.getOperationMessage(), mediaViewerUiState2.isOperationInProgress(), mediaViewerUiState2.getArchivedRecordIds(), mediaViewerUiState2.getThawingRecordIds(), mediaViewerUiState2.isThawing()))) {
                        list3.size();
                        return Unit.INSTANCE;
                    }
                }
        }
    }
}
