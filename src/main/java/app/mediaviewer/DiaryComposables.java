/*
 * Provides eight composable bodies in one Function2 class, chosen by the index given at
 * construction. The static instances cover indexes 0 through 7 and are wrapped by the two lambda
 * holders. Every branch first checks the change mask: when its low two bits equal 2 and the
 * Composer reports skipping, the group is skipped; otherwise the branch emits its content. The
 * branches draw close or cancel vectors or fixed Chinese labels, emit nothing, or make a u5_2.a
 * call that nests the index 6 content.
 */
package app.mediaviewer;

import S.C2_2;
import androidx.compose.material3.Typography;
import androidx.compose.material3.ColorScheme;
import S.K6;
import S.M0_2;
import S.a6;
import S.u5_2;

import androidx.compose.runtime.Composer;

import app.security.info.AppHelper;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class DiaryComposables implements Function2 {
    /**
     * Index 0. Like every constant here, it is initialised in textual order during class load.
     */
    public static final DiaryComposables CLOSE_ICON = new DiaryComposables(0);

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        switch (index) {
            case 0: {
                Composer composer = (Composer) composerObject;
                // With a mask of 2 and skipping on, this goes to skipToGroupEnd. A mask of 3, or 2
                // with skipping off, draws the icon.
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ImageVector closeIcon = CloseKt.getClose(Icons.Filled.INSTANCE);
                    // Differs from index 2 only by its full-white color and its content
                    // description.
                    C2_2.a(3120, 4, graphics.ColorValues.WHITE, composer, null, "Close", closeIcon);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            }

            case 1: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    androidx.compose.ui.Modifier it = androidx.compose.foundation.layout.a_2.p(h0.n_2.a, 24, 16, 0.0f, 0.0f, 12);
                    // The style comes from the Typography provided through K6.a, so a different
                    // provided Typography changes this label on recomposition.
                    androidx.compose.ui.text.TextStyle textStyle2 = ((Typography) composer.consume(K6.a)).getLabelLarge();
                    // The color is S.K0_2Kt.getA applied to the ColorScheme read from M0_2.a, so
                    // it follows whichever scheme is provided above this point.
                    a6.b("修改照片日期", it, S.K0_2Kt.getA((ColorScheme) composer.consume(M0_2.a)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 54, 0, 65528);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            }

            case 2: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ImageVector closeIcon2 = CloseKt.getClose(Icons.Filled.INSTANCE);
                    // The same close vector as index 0, but white at 0.8 alpha, with 关闭 as the
                    // content description.
                    C2_2.a(3120, 4, graphics.ColorValues.withAlpha(0.8f, graphics.ColorValues.WHITE), composer, null, "关闭", closeIcon2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            }

            case 3: {
                Composer composer = (Composer) composerObject;
                // Indexes 3 and 4 emit nothing; outside the skip case the branch just returns
                // Unit.
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }


            case 4: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }


            case 5: {
                Composer $composer = (Composer) composerObject;
                if ((((Number) changed).intValue() & 3) != 2 || !$composer.getSkipping()) {
                    // Only the 删除附件 string is set; every other argument is null, zero or false.
                    a6.b("删除附件", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            }

            case 6: {
                Composer $composer = (Composer) composerObject;
                if ((((Number) changed).intValue() & 3) != 2 || !$composer.getSkipping()) {
                    // Uses the cancel vector from AppHelper instead of the Material close icon,
                    // with 0.8-alpha white and the modifier chain built from c_2.o over a_2.l.
                    ImageVector cancelIcon = AppHelper.Companion.getCancelIcon();
                    C2_2.a(3504, 0, graphics.ColorValues.withAlpha(0.8f, graphics.ColorValues.WHITE), $composer, androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.a_2.l(h0.n_2.a, 4), 28), "关闭", cancelIcon);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            }

            // Reached for index 7 and for any index not matched above.
            default: {
                Composer $composer = (Composer) composerObject;
                if ((((Number) changed).intValue() & 3) != 2 || !$composer.getSkipping()) {
                    // Passes ComposableLambdaHolderTwo.closePadded, which wraps index 6, as
                    // content with black at 0.3 alpha, so this branch nests the cancel icon.
                    u5_2.a(null, H.e_2.a, graphics.ColorValues.withAlpha(0.3f, graphics.ColorValues.BLACK), 0L, 0.0f, 0.0f, null, ComposableLambdaHolderTwo.closePadded, $composer, 12583296, 121);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            }

        }
    }

    public static final DiaryComposables EDIT_DATE_ICON = new DiaryComposables(1);

    public static final DiaryComposables CLOSE_TEXT = new DiaryComposables(2);
    public static final DiaryComposables EMPTY_SLOT = new DiaryComposables(3);
    public static final DiaryComposables SECOND_EMPTY_SLOT = new DiaryComposables(4);
    public static final DiaryComposables DELETE_ATTACHMENT = new DiaryComposables(5);

    public static final DiaryComposables CLOSE_PADDED = new DiaryComposables(6);

    public static final DiaryComposables DEFAULT_SLOT = new DiaryComposables(7);
    /**
     * Set at construction and read only by the switch in invoke. Values outside 0 to 6 fall to the
     * default branch.
     */
    public final int index;

    public DiaryComposables(int i) {
        this.index = i;
    }
}
