package app.baby;

import app.navigation.EditorRoute;

/**
 * action picks the destination. Values 0 through 2 go to editor routes; any other value goes to
 * baby settings.
 */
public final class NavigationAction implements p5.a_2 {
   public final int action;
   public final p5.c_2 onDismiss;
   public final androidx.navigation.NavHostController $navController;

   public NavigationAction(p5.c_2 onDismiss, androidx.navigation.NavHostController navController, int action) {
      this.action = action;
      this.onDismiss = onDismiss;
      this.$navController = navController;
   }

   @Override
   public final Object invoke() {
      // Each action closes the menu and then navigates to its route
      switch (this.action) {
         case 0: {
            this.onDismiss.invoke(Boolean.FALSE);
            String route = EditorRoute.createRoute(12, null, null, false, null, 30);
            this.$navController.navigate(route);
            return b5.q_2.a;
         }
         case 1: {
            this.onDismiss.invoke(Boolean.FALSE);
            // Cases 1 and 2 build the same route, so both open the same screen.
            String route = EditorRoute.createRoute(11, null, null, false, null, 30);
            this.$navController.navigate(route);
            return b5.q_2.a;
         }
         case 2: {
            this.onDismiss.invoke(Boolean.FALSE);
            String route = EditorRoute.createRoute(11, null, null, false, null, 30);
            this.$navController.navigate(route);
            return b5.q_2.a;
         }
         default: {
            this.onDismiss.invoke(Boolean.FALSE);
            // The route string carries a fixed babyId of -1.
            this.$navController.navigate("baby_settings?babyId=-1");
            return b5.q_2.a;
         }
      }
   }
}
