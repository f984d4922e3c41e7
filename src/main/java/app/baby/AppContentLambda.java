/*
 * Wraps a call to DiaryScreensKt.DiaryContent as a two-argument function object. The constructor
 * captures twenty-three values plus three flag ints. invoke, given a Composer, replays those
 * values to DiaryContent in constructor order, then the composer, then the three flag values after
 * each passes through V.d_2.S. The fields are final and set once, so every invoke forwards the
 * same captured objects and only the Composer varies. The second argument to invoke is never read.
 */
package app.baby;

import androidx.compose.material3.DrawerState;

import androidx.lifecycle.SavedStateHandle;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import app.diary.ui2.HomeViewModel;
import app.diary.ui2.HomeViewModel2;
import app.diary.ui2.MediaViewerState;
import app.diary.ui2.SearchViewModel;
import app.diary.ui2.SummaryViewModel;
import app.diary.ui2.TimelineViewModel2;
import app.login.DiaryScreensKt;
import androidx.compose.runtime.Composer;

public final class AppContentLambda implements kotlin.jvm.functions.Function2 {
   /**
    * Stored exactly as given. The low bit is forced on only inside invoke, so reading this field
    * yields the unmodified constructor value.
    */
   public final int $$changed;
   /**
    * Second flag word. invoke forwards it through V.d_2.S without changing any bit first.
    */
   public final int $$changed1;
   /**
    * Set from the constructor's defaultMask parameter and passed, after V.d_2.S, as DiaryContent's
    * final argument.
    */
   public final int $$default;
   public final HomeViewModel2 appState;
   /**
    * Untyped List forwarded as DiaryContent's tenth argument; nothing here checks its element
    * type.
    */
   public final List content;
   public final SavedStateHandle destinations;
   public final HomeViewModel drawerState;
   public final SearchViewModel scaffoldState;
   public final TimelineViewModel2 settings;
   public final SummaryViewModel userState;
   public final MediaViewerState themeState;
   public final int screenHeightDp;
   public final CoroutineScope scope;
   public final DrawerState colorScheme;
   public final androidx.navigation.NavHostController navController;
   public final kotlin.jvm.functions.Function1 onBack;
   public final kotlin.jvm.functions.Function1 onNavigate;
   public final int padding;
   public final kotlin.jvm.functions.Function1 onSelect;
   public final boolean visible;
   public final kotlin.jvm.functions.Function2 onDismiss;
   public final boolean snackbarVisible;
   public final kotlin.jvm.functions.Function1 onEvent;
   public final kotlin.jvm.functions.Function1 onRefresh;
   public final boolean snackbarMessage;
   public final kotlin.jvm.functions.Function1 onUpdate;

   /**
    * Several parameters share a type (Function1, boolean, int). Swapping two at a call site still
    * compiles but crosses callbacks or flags.
    */
   public AppContentLambda(
      androidx.navigation.NavHostController navController,
      HomeViewModel2 appState,
      HomeViewModel drawerState,
      SearchViewModel scaffoldState,
      TimelineViewModel2 settings,
      SummaryViewModel userState,
      MediaViewerState themeState,
      int screenHeightDp,
      kotlin.jvm.functions.Function1 onNavigate,
      List content,
      DrawerState colorScheme,
      CoroutineScope scope,
      int padding,
      kotlin.jvm.functions.Function1 onBack,
      SavedStateHandle destinations,
      kotlin.jvm.functions.Function2 onDismiss,
      boolean visible,
      kotlin.jvm.functions.Function1 onSelect,
      boolean snackbarVisible,
      kotlin.jvm.functions.Function1 onEvent,
      boolean snackbarMessage,
      kotlin.jvm.functions.Function1 onRefresh,
      kotlin.jvm.functions.Function1 onUpdate,
      int changed,
      int changed1,
      int defaultMask
   ) {
      // Assignments follow the parameter list, not the field declaration order above, so match by
      // name rather than position when adding a parameter.
      this.navController = navController;
      this.appState = appState;
      this.drawerState = drawerState;
      this.scaffoldState = scaffoldState;
      this.settings = settings;
      this.userState = userState;
      this.themeState = themeState;
      this.screenHeightDp = screenHeightDp;
      this.onNavigate = onNavigate;
      this.content = content;
      this.colorScheme = colorScheme;
      this.scope = scope;
      this.padding = padding;
      this.onBack = onBack;
      this.destinations = destinations;
      this.onDismiss = onDismiss;
      this.visible = visible;
      this.onSelect = onSelect;
      this.snackbarVisible = snackbarVisible;
      this.onEvent = onEvent;
      this.snackbarMessage = snackbarMessage;
      this.onRefresh = onRefresh;
      this.onUpdate = onUpdate;
      // The three flag ints are stored last and are the only captured values that invoke alters
      // before forwarding.
      this.$$changed = changed;
      this.$$changed1 = changed1;
      this.$$default = defaultMask;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The cast throws ClassCastException if the first argument is not a Composer. The second
      // argument is ignored in favour of the stored flags.
      Composer composerImpl = (Composer) composer;
      // Example: with $$changed = 6, the value handed to V.d_2.S is 6 | 1 = 7; with 7 it stays 7.
      int changedFlags = V.d_2.S(this.$$changed | 1);
      int changedFlags1 = V.d_2.S(this.$$changed1);
      int defaultFlags = V.d_2.S(this.$$default);
      // Fields go in the same order as the constructor parameters, followed by the composer and
      // then the three derived flag values.
      DiaryScreensKt.DiaryContent(
         this.navController,
         this.appState,
         this.drawerState,
         this.scaffoldState,
         this.settings,
         this.userState,
         this.themeState,
         this.screenHeightDp,
         this.onNavigate,
         this.content,
         this.colorScheme,
         this.scope,
         this.padding,
         this.onBack,
         this.destinations,
         this.onDismiss,
         this.visible,
         this.onSelect,
         this.snackbarVisible,
         this.onEvent,
         this.snackbarMessage,
         this.onRefresh,
         this.onUpdate,
         composerImpl,
         changedFlags,
         changedFlags1,
         defaultFlags
      );
      // Returns Unit to meet Function2's Object return; any value DiaryContent returns is
      // discarded.
      return kotlin.Unit.INSTANCE;
   }
}
