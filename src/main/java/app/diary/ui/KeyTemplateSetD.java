package app.diary.ui;

public abstract class KeyTemplateSetD {
    public static final d0.a_2 babyGrowthBookLambda = new d0.a_2(-463118912, OrderPageContent.BabyGrowthBook, false);
    public static final d0.a_2 backTopLambda = new d0.a_2(362638470, OrderPageContent.BackTop, false);
    public static final d0.a_2 myOrdersButtonLambda = new d0.a_2(-563073230, ComposeSlotLambda.myOrdersButton, false);
    public static final d0.a_2 shoppingCartButtonLambda = new d0.a_2(227243160, OrderPageContent.ShoppingCartButton, false);
    public static final d0.a_2 emptyIconLambda = new d0.a_2(-2078524186, OrderPageContent.EmptyIcon, false);
    public static final d0.a_2 draftsButtonLambda = new d0.a_2(-589565779, ComposeSlotLambda.draftsButton, false);
    public static final d0.a_2 deleteLabel2Lambda = new d0.a_2(727502307, ComposeSlotLambda.deleteLabel2, false);
    public static final d0.a_2 cancelDefaultLambda = new d0.a_2(-1122259739, ComposeSlotLambda.cancelDefault, false);
    public static final d0.a_2 deleteConfirmLambda = new d0.a_2(-300808470, OrderPageContent.DeleteConfirm, false);
}
