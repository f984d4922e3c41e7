/*
 * Click action that clears the view model's current message and then navigates to a fixed route
 * chosen by variant: 1 goes to "storage", while 0 and every other value go to "vip_upgrade".
 */
package app.solnodor.ui;

public final class NavigateAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final PhotoImportViewModel navigator;
    public final androidx.navigation.NavHostController navController;

    public NavigateAction(PhotoImportViewModel navigator, androidx.navigation.NavHostController navController, int variant) {
        this.variant = variant;
        this.navigator = navigator;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // In every branch the message is cleared before the route changes.
                this.navigator.clearMessage();
                this.navController.navigate("vip_upgrade");
                return kotlin.Unit.INSTANCE;
            case 1:
                this.navigator.clearMessage();
                this.navController.navigate("storage");
                return kotlin.Unit.INSTANCE;
            // Variant 2, built by ActionButtonContent's default branch, reaches here and behaves
            // exactly like variant 0.
            default:
                this.navigator.clearMessage();
                this.navController.navigate("vip_upgrade");
                return kotlin.Unit.INSTANCE;
        }
    }
}
