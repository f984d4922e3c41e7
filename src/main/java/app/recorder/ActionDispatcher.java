/*
 * Turns one stored pair of objects into a call to one of 21 composable functions, chosen by kind
 * when the dispatcher is invoked with a Composer and a change value. Each branch casts first and
 * second to the parameter types its target expects. It passes the Composer through and hands on a
 * mask made from the stored flags with the lowest bit set and run through V.d_2.S. Every branch
 * returns Unit. Fields are final and set once by either constructor, so one instance can be
 * invoked on every recomposition with the same captured arguments.
 */
package app.recorder;

import app.login.DiaryScreensKt;
import app.login.RecordScreensKt;
import app.account.screens.LoginViewModel;
import app.account.screens.BackupViewModel;
import app.audio.AudioPlayerScreensKt;
import app.solnodor.ui.RecordViewModel;
import app.chart.ui.BodyMetricsScreen;
import app.chart.ui.PageScreenKt;
import app.diary.stats.GrowthViewModel;
import app.feedback.FeedbackViewModel;
import app.feedback.ui.ColumnHelper;
import app.mediaviewer.SimpleMediaViewer;
import app.testdata.TestDataViewModel;
import app.ui.common.ComposeHelpers;
import app.ui.diary2.Message;
import app.ui.theme.AudioPlayerCompose;
import app.ui.theme.ComposeTheme;
import app.vip.ItemSelection;
import app.vip.VipScreenKt;
import android.net.Uri;
import com.lorvera.solnodor.data.local.entity.RecordEntity;
import com.lorvera.solnodor.data.remote.dto.BookOrderDto;
import com.lorvera.solnodor.data.remote.dto.DailyPageDetailDto;
import com.lorvera.solnodor.data.remote.dto.FeedbackDto;
import com.lorvera.solnodor.data.remote.dto.NotificationDto;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ActionDispatcher implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 19 each have their own target, and every other
     * value, negative ones included, falls to the default branch and showMediaThumbnail.
     */
    public final int kind;
    /**
     * Stored untyped and cast only inside invoke. An object that does not fit the chosen kind
     * therefore fails with ClassCastException on the first call, not when the dispatcher is built.
     */
    public final Object first;
    public final Object second;
    /**
     * Base mask for the target call. invoke always ORs in the lowest bit before passing it through
     * V.d_2.S, so flags 6 is sent on as 7 and flags 7 stays 7.
     */
    public final int flags;

    /**
     * Arguments go straight into the fields, in the order flags, kind, first, second.
     */
    public ActionDispatcher(int flags, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    /**
     * Sets the same fields from a different parameter order, with first typed as Function0. It
     * fits branches that cast first to Function0, such as 0, 4 and 8. A caller that swaps the two
     * objects gets a ClassCastException only when invoke runs.
     */
    public ActionDispatcher(Object second, Function0 first, int flags, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        // o must be a Composer and o1 an Integer, or these casts throw before any branch is
        // chosen.
        Composer composer = (Composer) o;
        Integer changed = (Integer) o1;
        switch (kind) {
            case 0: {
                // The change value is only dereferenced and never read, so a null o1 throws
                // NullPointerException here before the target runs. The mask sent on comes from
                // the stored flags alone.
                changed.intValue();
                int updatedFlags = V.d_2.S(flags | 1);
                ComposeTheme.ApplyTheme((Function0) this.first, (Function2) second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                changed.getClass();
                int updatedFlags = V.d_2.S(flags | 1);
                ComposeHelpers.ScreenContent((ScreenState) this.first, (RecordViewModel) second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                changed.intValue();
                int updatedFlags = V.d_2.S(flags | 1);
                ComposeHelpers.EmptyHint((androidx.compose.ui.graphics.vector.ImageVector) this.first, (String) second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                changed.intValue();
                int updatedFlags = V.d_2.S(flags | 1);
                BodyMetricsScreen.showCountLabel((String) this.first, (String) second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                changed.intValue();
                int updatedFlags = V.d_2.S(flags | 1);
                // Here and in cases 5, 8, 12, 14 and 16, the target's first parameter comes from
                // second and its second parameter from first. All other branches use the opposite
                // order.
                PageScreenKt.DailyPageItem((DailyPageDetailDto) second, (Function0) this.first, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                changed.intValue();
                int updatedFlags = V.d_2.S(flags | 1);
                D1.t_2.b((BookOrderDto) second, (Function0) this.first, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                changed.intValue();
                int updatedFlags = V.d_2.S(flags | 1);
                // The List is passed on as a raw type, so its element type is not checked here.
                ComposeHelpers.PageList((List) this.first, (Function1) second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                changed.getClass();
                int updatedFlags = V.d_2.S(flags | 1);
                BodyMetricsScreen.showProfileScreen((androidx.navigation.NavHostController) this.first, (GrowthViewModel) second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 8: {
                changed.intValue();
                int updatedFlags = V.d_2.S(flags | 1);
                SimpleMediaViewer.ShowMediaContent((Uri) second, (Function0) this.first, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 9: {
                changed.getClass();
                int updatedFlags = V.d_2.S(flags | 1);
                // Unlike case 8, which reads the Uri from second, this branch reads it from first
                // and takes a Modifier as second.
                SimpleMediaViewer.ShowImage((Uri) this.first, (androidx.compose.ui.Modifier) second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 10: {
                changed.intValue();
                int updatedFlags = V.d_2.S(flags | 1);
                VipScreenKt.PlanSelectionList((ItemSelection) this.first, (Function1) second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 11: {
                changed.getClass();
                int updatedFlags = V.d_2.S(flags | 1);
                android.support.v4.media.session.b_2.i((ScreenState) this.first, (TestDataViewModel) second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 12: {
                changed.intValue();
                int updatedFlags = V.d_2.S(flags | 1);
                android.support.v4.media.session.b_2.h((Message) second, (Function0) this.first, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 13: {
                changed.getClass();
                int updatedFlags = V.d_2.S(flags | 1);
                i3.f_2.g((androidx.compose.ui.Modifier) this.first, (Function2) second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 14: {
                changed.intValue();
                int updatedFlags = V.d_2.S(flags | 1);
                ColumnHelper.FeedbackItem((FeedbackDto) second, (Function0) this.first, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 15: {
                changed.getClass();
                int updatedFlags = V.d_2.S(flags | 1);
                ColumnHelper.FeedbackScreen((ScreenState) this.first, (FeedbackViewModel) second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 16: {
                changed.intValue();
                int updatedFlags = V.d_2.S(flags | 1);
                AudioPlayerCompose.NotificationItem((NotificationDto) second, (Function0) this.first, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 17: {
                changed.getClass();
                int updatedFlags = V.d_2.S(flags | 1);
                DiaryScreensKt.DiaryRoute((androidx.navigation.NavHostController) this.first, (Function1) second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 18: {
                changed.getClass();
                int updatedFlags = V.d_2.S(flags | 1);
                AudioPlayerScreensKt.PlaybackScreen((ScreenState) this.first, (BackupViewModel) second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 19: {
                changed.intValue();
                int updatedFlags = V.d_2.S(flags | 1);
                // first is cast to Function1 here, not Function0, so an instance built with the
                // second constructor cannot serve this kind.
                RecordScreensKt.showVipCard((Function1) this.first, (LoginViewModel) second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                changed.getClass();
                int updatedFlags = V.d_2.S(flags | 1);
                // Reached for any kind outside 0 to 19. It expects a RecordEntity in first and a
                // Modifier in second.
                RecordScreensKt.showMediaThumbnail((RecordEntity) this.first, (androidx.compose.ui.Modifier) second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
