package app.diary.ui;

public abstract class KeyTemplateSetA {
    public static final d0.a_2 deliveryInfoLambda = new d0.a_2(1347596366, OrderPageContent.DeliveryInfo, false);
    public static final d0.a_2 returnButtonLambda = new d0.a_2(-2134207955, OrderPageContent.ReturnButton, false);
    public static final d0.a_2 retryButtonLambda = new d0.a_2(633487439, ComposeSlotLambda.retryButton, false);
}
