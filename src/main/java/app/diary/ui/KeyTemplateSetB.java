package app.diary.ui;

public abstract class KeyTemplateSetB {
    public static final d0.a_2 orderDetailLambda = new d0.a_2(2045902394, OrderPageContent.OrderDetail, false);
    public static final d0.a_2 returnLabelLambda = new d0.a_2(-1959718021, OrderPageContent.ReturnLabel, false);
    public static final d0.a_2 cartIconLambda = new d0.a_2(-2135950549, OrderPageContent.CartIcon, false);
    public static final d0.a_2 viewLogisticsButtonLambda = new d0.a_2(975078812, ComposeSlotLambda.viewLogisticsButton, false);
}
