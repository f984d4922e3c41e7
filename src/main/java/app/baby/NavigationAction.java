/*
 * Runs one of four menu actions, chosen by the action code fixed at construction. Every branch
 * first calls onDismiss with false and then navigates the captured controller to a route.
 */
package app.baby;

import app.navigation.EditorRoute;

public final class NavigationAction implements kotlin.jvm.functions.Function0 {
   public final int action;
   public final kotlin.jvm.functions.Function1 onDismiss;
   public final androidx.navigation.NavHostController $navController;

   public NavigationAction(kotlin.jvm.functions.Function1 onDismiss, androidx.navigation.NavHostController navController, int action) {
      this.action = action;
      this.onDismiss = onDismiss;
      this.$navController = navController;
   }

   @Override
   public final Object invoke() {
      // Each action closes the menu and then navigates to its route
      switch (this.action) {
         // Code 0 builds its route with 12, while codes 1 and 2 both build the same route with 11.
         // Any other code, negatives included, falls to the default branch.
         case 0: {
            this.onDismiss.invoke(Boolean.FALSE);
            String route = EditorRoute.INSTANCE.createRoute(12, null, null, false, null);
            this.$navController.navigate(route);
            return kotlin.Unit.INSTANCE;
         }
         case 1: {
            this.onDismiss.invoke(Boolean.FALSE);
            String route = EditorRoute.INSTANCE.createRoute(11, null, null, false, null);
            this.$navController.navigate(route);
            return kotlin.Unit.INSTANCE;
         }
         case 2: {
            this.onDismiss.invoke(Boolean.FALSE);
            String route = EditorRoute.INSTANCE.createRoute(11, null, null, false, null);
            this.$navController.navigate(route);
            return kotlin.Unit.INSTANCE;
         }
         default: {
            this.onDismiss.invoke(Boolean.FALSE);
            // A fixed string route, not one produced by EditorRoute.
            this.$navController.navigate("baby_settings?babyId=-1");
            return kotlin.Unit.INSTANCE;
         }
      }
   }
}
