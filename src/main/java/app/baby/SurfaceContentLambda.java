/*
 * Composable two-argument function that draws the drawer surface. It either skips its group or
 * calls O3_2.b with the result of d0.f_2.b wrapping a new ModalDrawerSheetContent built from the
 * seven captured values. The captured values are fixed at construction, but each non-skipped
 * invoke allocates a fresh ModalDrawerSheetContent from them.
 */
package app.baby;

import S.O3_2;
import androidx.compose.material3.DrawerState;

import androidx.lifecycle.SavedStateHandle;

import kotlinx.coroutines.CoroutineScope;

import app.diary.ui2.HomeViewModel2;
import androidx.compose.runtime.Composer;

public final class SurfaceContentLambda implements kotlin.jvm.functions.Function2 {
   public final DrawerState $colorScheme;
   public final HomeViewModel2 $appState;
   public final androidx.navigation.NavHostController $navController;
   public final kotlin.jvm.functions.Function1 $onNavigate;
   public final int $padding;
   public final CoroutineScope $scope;
   public final SavedStateHandle $destinations;

   public SurfaceContentLambda(DrawerState colorScheme, HomeViewModel2 appState, kotlin.jvm.functions.Function1 onNavigate, int padding, CoroutineScope scope, SavedStateHandle destinations, androidx.navigation.NavHostController navController) {
      this.$colorScheme = colorScheme;
      this.$appState = appState;
      this.$onNavigate = onNavigate;
      this.$padding = padding;
      this.$scope = scope;
      this.$destinations = destinations;
      this.$navController = navController;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The cast throws ClassCastException if the first argument is not a Composer. The second
      // argument must be a Number carrying the change flags tested below.
      Composer composerImpl = (Composer) composer;
      // Nothing changed and the composer may skip: skip this group
      if ((((Number) changed).intValue() & 3) == 2 && composerImpl.getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         HomeViewModel2 appState = this.$appState;
         SavedStateHandle destinations = this.$destinations;
         androidx.navigation.NavHostController navController = this.$navController;
         DrawerState colorScheme = this.$colorScheme;
         kotlin.jvm.functions.Function1 onNavigate = this.$onNavigate;
         int padding = this.$padding;
         CoroutineScope scope = this.$scope;
         // ModalDrawerSheetContent takes the captured values in the same order as this class's
         // constructor. The composer is passed both to O3_2.b and to d0.f_2.b.
         O3_2.b(
            0.0F,
            1572864,
            0L,
            0L,
            composerImpl,
            d0.f_2.b(-1759602632, new ModalDrawerSheetContent(colorScheme, appState, onNavigate, padding, scope, destinations, navController), composerImpl),
            null,
            null,
            null
         );
      }

      return kotlin.Unit.INSTANCE;
   }
}
