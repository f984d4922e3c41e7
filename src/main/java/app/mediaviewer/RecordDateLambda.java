/*
 * Two composable bodies that share one RecordViewModel, picked by $r8$classId. Id 0 remembers a
 * CopyFileToGalleryTask built from the view model with argument 6 and passes it with
 * Companion.iconContent to a3.n. Any other id shows, in white bodyLarge text through a6.b, the age
 * that AgeFormatter derives from the baby's birth date and the current record's start date. Both
 * bodies skip their work when the composer reports that the group can be skipped.
 */
package app.mediaviewer;

import androidx.compose.material3.Typography;
import S.K6;
import S.a3;
import S.a6;

import app.media.AgeFormatter;

import com.lorvera.solnodor.data.local.entity.RecordEntity;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class RecordDateLambda implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ RecordViewModel f$0;

    public RecordDateLambda(RecordViewModel recordViewModel, int i) {
        this.$r8$classId = i;
        this.f$0 = recordViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int iIntValue;
        int iIntValue2;
        String str;
        LocalDate localDate;
        Instant startAt;
        ZonedDateTime zonedDateTime;
        LocalDate localDateToLocalDate;
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                iIntValue2 = ((Number) obj2).intValue();
                // The body is skipped only when the low two bits of the changed mask equal 2 and
                // the composer is skipping. For example, a mask of 2 while skipping goes to
                // skipToGroupEnd, and a mask of 0 always recomposes.
                if ((iIntValue2 & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(-1548763175);
                    RecordViewModel recordViewModel = this.f$0;
                    boolean zChanged = composer.changedInstance(recordViewModel);
                    Object objRememberedValue = composer.rememberedValue();
                    // The task is rebuilt when the view model instance differs from the last
                    // composition, or when the remembered slot still equals V.l_2.a. Otherwise the
                    // same Function0 object is reused across recompositions.
                    if (zChanged || objRememberedValue == V.l_2.a) {
                        objRememberedValue = new CopyFileToGalleryTask(recordViewModel, 6);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    Function0 function0 = (Function0) objRememberedValue;
                    composer.endReplaceGroup();
                    a3.n(function0, null, false, null, null, null, null, null, null, Companion.iconContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                iIntValue = ((Number) obj2).intValue();
                if ((iIntValue & 3) != 2 || !composer2.getSkipping()) {
                    RecordViewModel recordViewModel2 = this.f$0;
                    RecordEntity recordEntityCurrentRecord = recordViewModel2.currentRecord();
                    // Every link in this chain must be non-null, otherwise the text is empty. The
                    // start instant is converted using the device's default zone, so 23:30 UTC
                    // becomes the next calendar day in a UTC+2 zone.
                    if (recordEntityCurrentRecord != null
                            && (localDate = ((MediaViewerUiState) recordViewModel2.getUiState().getValue()).getBabyBirth()) != null
                            && (startAt = recordEntityCurrentRecord.getStartAt()) != null
                            && (zonedDateTime = startAt.atZone(ZoneId.systemDefault())) != null
                            && (localDateToLocalDate = zonedDateTime.toLocalDate()) != null) {
                        // The birth date is passed first and the record's date second.
                        str = AgeFormatter.format(localDate, localDateToLocalDate);
                    } else {
                        str = "";
                    }
                    a6.b(str, null, graphics.ColorValues.WHITE, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer2.consume(K6.a)).getBodyLarge(), composer2, 384, 0, 65530);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
