package app.solnodor.ui;

public final class NavigateAction implements p5.a_2 {
    public final int variant;
    public final PhotoImportViewModel navigator;
    public final M1.F_2 navController;

    public NavigateAction(PhotoImportViewModel navigator, M1.F_2 navController, int variant) {
        this.variant = variant;
        this.navigator = navigator;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.navigator.clearMessage();
                M1.F_2.q(this.navController, "vip_upgrade", null, 6);
                return b5.q_2.a;
            case 1:
                this.navigator.clearMessage();
                M1.F_2.q(this.navController, "storage", null, 6);
                return b5.q_2.a;
            default:
                this.navigator.clearMessage();
                M1.F_2.q(this.navController, "vip_upgrade", null, 6);
                return b5.q_2.a;
        }
    }
}
