package app.solnodor.ui;

public final class NavigateAction implements p5.a_2 {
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
                this.navigator.clearMessage();
                this.navController.navigate("vip_upgrade");
                return b5.q_2.a;
            case 1:
                this.navigator.clearMessage();
                this.navController.navigate("storage");
                return b5.q_2.a;
            default:
                this.navigator.clearMessage();
                this.navController.navigate("vip_upgrade");
                return b5.q_2.a;
        }
    }
}
