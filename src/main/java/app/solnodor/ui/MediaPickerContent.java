/*
 * Provides ten stateless composable bodies as shared singletons, one per variant, each drawing a
 * fixed piece of picker UI with the Composer passed to invoke. Every branch first applies the same
 * skip test to the changed bits in the second argument, and draws only when that test fails.
 * Variants 1, 3, 7, 8 and the default pass a fixed message string to S.a6.b. Variants 0, 2, 4 and
 * 6 pass a label and an icon to S.C2_2.a, and variant 5 passes colors and
 * BabyStateOwner.cardContent to S.u5_2.a.
 */
package app.solnodor.ui;
import androidx.compose.runtime.Composer;

public final class MediaPickerContent implements kotlin.jvm.functions.Function2 {
    public static final MediaPickerContent backButton = new MediaPickerContent(0);
    public static final MediaPickerContent importedMediaToast = new MediaPickerContent(1);
    public static final MediaPickerContent backButtonContent = new MediaPickerContent(2);
    public static final MediaPickerContent batchLimitToast = new MediaPickerContent(3);
    public static final MediaPickerContent closeButton = new MediaPickerContent(4);
    public static final MediaPickerContent emptyContent = new MediaPickerContent(5);
    public static final MediaPickerContent selectedLabel = new MediaPickerContent(6);
    public static final MediaPickerContent storageFullToast = new MediaPickerContent(7);
    public static final MediaPickerContent photoLimitToast = new MediaPickerContent(8);
    public static final MediaPickerContent videoLimitToast = new MediaPickerContent(9);
    /**
     * Selects the branch in invoke: values 0 to 8 map to their own cases, and every other value,
     * including 9, takes the default branch.
     */
    public final int variant;

    public MediaPickerContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i8 = this.variant;
        // The Composer is cast once before the switch, since every branch needs it.
        Composer composer = (Composer) obj;
        switch (i8) {
            case 0:
                // With changed bits 2 and a skipping composer, 2 & 3 = 2 keeps the previous
                // content; bits 3 or 0 fall through and draw.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Draws with the value returned by c4.c_2.B(), a fixed label string and the
                    // numeric arguments 48 and 12.
                    S.C2_2.a(48, 12, 0L, composer, null, "\u8fd4\u56de", c4.c_2.B());
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The message string is the only varying argument; the 6 and 131070 are passed
                    // the same way in every text branch.
                    S.a6.b("\u9009\u62e9\u5df2\u5bfc\u5165\u7684\u7167\u7247/\u89c6\u9891", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Repeats case 0 exactly, so backButton and backButtonContent draw identical
                    // content.
                    S.C2_2.a(48, 12, 0L, composer, null, "\u8fd4\u56de", c4.c_2.B());
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    S.a6.b("\u6279\u91cf\u5bfc\u5165\u6570\u91cf\u8d85\u9650", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    androidx.compose.ui.graphics.vector.ImageVector imageVector = G2.b_2.r();
                    // Unlike the other icon branches, the tint here is WHITE at 0.8 alpha, and the
                    // modifier is built from h0.n_2.a with the values 4 and 28.
                    S.C2_2.a(3504, 0, graphics.ColorValues.withAlpha(0.8F, graphics.ColorValues.WHITE), composer, androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.a_2.l(h0.n_2.a, 4), 28), "\u5173\u95ed", imageVector);
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Draws with H.e_2.a, BLACK at 0.3 alpha and BabyStateOwner.cardContent as its
                    // body, so this variant's look depends on that shared content object.
                    S.u5_2.a(null, H.e_2.a, graphics.ColorValues.withAlpha(0.3F, graphics.ColorValues.BLACK), 0L, 0.0F, 0.0F, null, BabyStateOwner.cardContent, composer, 12583296, 121);
                }
                return kotlin.Unit.INSTANCE;
            case 6:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    androidx.compose.ui.graphics.vector.ImageVector imageVector2 = N2.e_2.z();
                    androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.a_2.l(h0.n_2.a, 2), 16);
                    // The tint is read from the current ColorScheme via composer.consume on
                    // S.M0_2.a, so it follows the theme in effect rather than a fixed color; the
                    // modifier uses 2 and 16.
                    S.C2_2.a(432, 0, S.K0_2Kt.getB((androidx.compose.material3.ColorScheme) composer.consume(S.M0_2.a)), composer, modifier, "\u5df2\u9009\u62e9", imageVector2);
                }
                return kotlin.Unit.INSTANCE;
            case 7:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    S.a6.b("\u5b58\u50a8\u7a7a\u95f4\u4e0d\u8db3", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            case 8:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    S.a6.b("\u7167\u7247\u6570\u91cf\u8d85\u9650", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            default:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Also handles any variant above 9, which shows this same message.
                    S.a6.b("\u89c6\u9891\u6570\u91cf\u8d85\u9650", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
