/*
 * Supplies fixed pieces of dialog content as composable lambdas: a back icon button and several
 * one-line texts, one piece per kind. Ten shared instances, one per kind from 0 to 9, are created
 * once and wrapped by ComposableSingletons, and invoke switches on kind to choose what to draw.
 * Every branch first applies the same skip check on the changed mask. Kind 3 does nothing beyond
 * that check, which gives empty content.
 */
package app.avatar;

import material.ActionButton;
import material.AppText;

import app.ui.diary.DiaryUiUtils;
import androidx.compose.runtime.Composer;

public final class ProfileDialogContent implements kotlin.jvm.functions.Function2 {
    /**
     * These instances hold no state besides kind, so one of each is enough and every composition
     * can share them. The field names describe the intended use, but the drawn content is decided
     * by kind.
     */
    public static final ProfileDialogContent backIcon = new ProfileDialogContent(0);
    public static final ProfileDialogContent deleteTitle = new ProfileDialogContent(1);
    public static final ProfileDialogContent confirmNamePrompt = new ProfileDialogContent(2);
    public static final ProfileDialogContent empty = new ProfileDialogContent(3);
    public static final ProfileDialogContent avatarTitle = new ProfileDialogContent(4);
    public static final ProfileDialogContent imageUrlLabel = new ProfileDialogContent(5);
    public static final ProfileDialogContent imageUrlHint = new ProfileDialogContent(6);
    public static final ProfileDialogContent nameLabel = new ProfileDialogContent(7);
    public static final ProfileDialogContent cannotDeleteTitle = new ProfileDialogContent(8);
    public static final ProfileDialogContent cannotDeleteMessage = new ProfileDialogContent(9);
    /**
     * Selects the branch in invoke. Values 0 to 8 each have their own case, and 9 or any other
     * value falls to the default.
     */
    public final int kind;

    public ProfileDialogContent(int kind) {
        this.kind = kind;
    }

    /**
     * The first argument must be a Composer and the second a Number holding the changed mask;
     * other types make the casts throw. Each case returns Unit whether or not it drew anything.
     */
    @Override
    public final Object invoke(final Object obj1, final Object obj2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj1;
                // This skip check is shared by all cases. A mask of 2 (2 & 3 = 2) with a skipping
                // composer jumps to the group end. A mask of 0 or 1, or a composer that is not
                // skipping, draws the content.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Draws an icon button built from the arrow-back vector, with a fixed content
                    // description; the numeric arguments are passed as given.
                    ActionButton.icon(48, 12, 0L, composer, null, "\u8fd4\u56de", DiaryUiUtils.createArrowBackIcon());
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj1;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kinds 1, 2, 4, 5, 7 and 8 each draw one fixed text this way. All other
                    // arguments are the same null, zero and false values, with the same trailing
                    // integers.
                    AppText.text("\u5220\u9664\u5b9d\u5b9d\u6570\u636e", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj1;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppText.text("\u8bf7\u8f93\u5165\u5b9d\u5b9d\u59d3\u540d\u4ee5\u786e\u8ba4", null, 0L, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj1;
                // There is no else branch, so when the group is not skipped nothing is emitted,
                // and content built from kind 3 is empty.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj1;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppText.text("\u8bbe\u7f6e\u5b9d\u5b9d\u5934\u50cf", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj1;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppText.text("\u56fe\u7247\u7f51\u5740", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 6, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj1;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 6 shows a fixed example address as plain text, drawn the same way as
                    // the other texts.
                    AppText.text("https://example.com/avatar.jpg", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj1;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppText.text("\u5b9d\u5b9d\u540d\u5b57", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 6, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) obj1;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppText.text("\u65e0\u6cd5\u5220\u9664", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 6, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            // The default covers kind 9 and any other value, and draws the longest fixed text.
            default: {
                Composer composer = (Composer) obj1;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppText.text("\u5f53\u524d\u6b63\u5728\u4f7f\u7528\u8be5\u5b9d\u5b9d\u7684\u6570\u636e\uff0c\u8bf7\u5148\u5728\u9996\u9875\u5207\u6362\u5230\u5176\u4ed6\u5b9d\u5b9d\u540e\u518d\u8fdb\u884c\u5220\u9664\u3002",
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6,
                            0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
