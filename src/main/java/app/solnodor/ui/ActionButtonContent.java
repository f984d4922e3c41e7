/*
 * Draws one of three action buttons, chosen by variant, whose click clears the view model's
 * message and opens another screen. The click action is a NavigateAction held in the composer's
 * remembered slot, so the same instance is reused until the view model or NavHostController
 * instance changes. invoke receives the Composer and the changed bits, skips when allowed, and
 * otherwise passes the remembered action and a label from ButtonTextContent.Companion to S.a3.n.
 */
package app.solnodor.ui;
import androidx.compose.runtime.Composer;

public final class ActionButtonContent implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses the branch in invoke: 0 gives the membership-upgrade label wired to NavigateAction
     * variant 0, 1 gives the storage-pack label wired to variant 1, and any other value gives the
     * variant-B upgrade label wired to variant 2.
     */
    public final int variant;
    /**
     * Captured view model; its instance identity, together with navController's, decides when the
     * remembered click action is rebuilt.
     */
    public final PhotoImportViewModel navigator;
    public final androidx.navigation.NavHostController navController;

    public ActionButtonContent(PhotoImportViewModel navigator, androidx.navigation.NavHostController navController, int variant) {
        this.variant = variant;
        this.navigator = navigator;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // obj2 carries changed bits: when its low two bits equal 2 and the composer can
                // skip, the previous output is kept. For example 2 & 3 = 2 skips, while 3 & 3 = 3
                // draws again.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Each branch opens a replace group with its own fixed key and must close it
                    // with endReplaceGroup before drawing, so each variant's remembered action
                    // lives under its own key.
                    composer.startReplaceGroup(1405802920);
                    PhotoImportViewModel photoImportViewModel = this.navigator;
                    boolean changedInstance = composer.changedInstance(photoImportViewModel);
                    androidx.navigation.NavHostController navController1 = this.navController;
                    // The non-short-circuit | runs both changedInstance calls every time, so each
                    // records its comparison even when the view model already reports a change.
                    boolean invalid = changedInstance | composer.changedInstance(navController1);
                    Object value = composer.rememberedValue();
                    // The action is rebuilt when either captured object is a different instance or
                    // the slot still holds V.l_2.a. Otherwise the same NavigateAction is reused,
                    // which keeps onClick stable across recompositions.
                    if (invalid || value == V.l_2.a) {
                        value = new NavigateAction(photoImportViewModel, navController1, 0);
                        composer.updateRememberedValue(value);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) value;
                    composer.endReplaceGroup();
                    // Only the remembered action and the label are real arguments; the rest are
                    // left at null or false.
                    S.a3.n(onClick, null, false, null, null, null, null, null, null, ButtonTextContent.Companion.getUpgradeMembership(), composer, 805306368, 510);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Same sequence as case 0, with its own group key, NavigateAction variant 1
                    // and the storage-pack label.
                    composer2.startReplaceGroup(1405726917);
                    PhotoImportViewModel photoImportViewModel2 = this.navigator;
                    boolean changedInstance2 = composer2.changedInstance(photoImportViewModel2);
                    androidx.navigation.NavHostController navController2 = this.navController;
                    boolean invalid2 = changedInstance2 | composer2.changedInstance(navController2);
                    Object value2 = composer2.rememberedValue();
                    if (invalid2 || value2 == V.l_2.a) {
                        value2 = new NavigateAction(photoImportViewModel2, navController2, 1);
                        composer2.updateRememberedValue(value2);
                    }
                    kotlin.jvm.functions.Function0 onClick2 = (kotlin.jvm.functions.Function0) value2;
                    composer2.endReplaceGroup();
                    S.a3.n(onClick2, null, false, null, null, null, null, null, null, ButtonTextContent.Companion.getBuyStoragePack(), composer2, 805306368, 510);
                }
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Covers every variant other than 0 and 1. It builds NavigateAction variant 2,
                    // which navigates like variant 0, but shows the variant-B label.
                    composer3.startReplaceGroup(1405764808);
                    PhotoImportViewModel photoImportViewModel3 = this.navigator;
                    boolean changedInstance3 = composer3.changedInstance(photoImportViewModel3);
                    androidx.navigation.NavHostController navController3 = this.navController;
                    boolean invalid3 = changedInstance3 | composer3.changedInstance(navController3);
                    Object value3 = composer3.rememberedValue();
                    if (invalid3 || value3 == V.l_2.a) {
                        value3 = new NavigateAction(photoImportViewModel3, navController3, 2);
                        composer3.updateRememberedValue(value3);
                    }
                    kotlin.jvm.functions.Function0 onClick3 = (kotlin.jvm.functions.Function0) value3;
                    composer3.endReplaceGroup();
                    S.a3.n(onClick3, null, false, null, null, null, null, null, null, ButtonTextContent.Companion.getUpgradeMembershipVariantB(), composer3, 805306368, 510);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
