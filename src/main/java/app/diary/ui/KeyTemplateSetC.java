package app.diary.ui;

public abstract class KeyTemplateSetC {
    public static final d0.a_2 myOrdersLambda = new d0.a_2(1470108505, OrderPageContent.MyOrders, false);
    public static final d0.a_2 returnNavLambda = new d0.a_2(1215661274, OrderPageContent.ReturnNav, false);
    public static final d0.a_2 refreshButtonLambda = new d0.a_2(727060075, OrderPageContent.RefreshButton, false);
}
