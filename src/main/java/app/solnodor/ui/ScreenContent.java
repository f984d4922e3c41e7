/*
 * Serves as a Compose content lambda that draws one of thirty variants chosen by kind, all driven
 * by the same stored click action. Each variant first skips through skipToGroupEnd when the change
 * stamp and the composer allow it. Otherwise most variants call S.a3.j with the action and a fixed
 * composable. Kinds 4, 6, 9, 15, 17, 20, 23 and 25 instead call S.F_2.b with a title or token and
 * a nested ScreenContent of a lower kind that holds the same action.
 */
package app.solnodor.ui;

import app.account.screens.AccountScreenIcons;
import app.actions.ClickAction;
import app.appbar.AppBarContent;
import app.audio.PlayerStyles;
import app.avatar.ThrottledAction;
import app.diary.ui.ActionIcons;
import app.diary.ui.ColorTokens;
import app.diary.ui.ElevationTokens;
import app.diary.ui.IconPack;
import app.diary.ui.IconTokens;
import app.diary.ui.KeyTemplateSetA;
import app.diary.ui.KeyTemplateSetB;
import app.diary.ui.KeyTemplateSetC;
import app.diary.ui.ScreenComposables;
import app.diary.ui.ShapeTokens;
import app.diary.ui.ShareAction;
import app.diary.ui.SpacingTokens;
import app.diary.ui2.ComposeLambdaKeysC;
import app.diary.ui2.ComposeLambdaKeysD;
import app.storage.StorageTopBar;
import app.titlebar.TitleBarContent;
import app.topbar.TopBarIcons;
import app.vip.SettingsIcons;
import androidx.compose.runtime.Composer;

public final class ScreenContent implements kotlin.jvm.functions.Function2 {
    /**
     * The click action every variant forwards: it goes straight to S.a3.j, is handed on to nested
     * instances, or is wrapped in a remembered ThrottledAction for kind 27.
     */
    public final ClickAction content;
    /**
     * Values 0 to 28 pick the numbered cases; 29 and any other value fall to the default.
     */
    public final int kind;

    public ScreenContent(ClickAction content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object ctx, Object component) {
        // The first argument must be the Composer and each case casts the second to Number, so
        // other types throw ClassCastException.
        Composer composer = (Composer) ctx;
        // Each case skips its content when nothing changed and the composer can skip.
        switch (this.kind) {
            case 0: {
                // Only the low two bits of the stamp are tested: 2 or 6 give 2 and may skip, while
                // 0, 1 or 3 always draw.
                int stamp = ((Number) component).intValue();
                // Both conditions must hold; when the composer is not skipping, a stamp of 2 still
                // draws.
                if ((stamp & 0x3) == 0x2 && composer.getSkipping()) {
                    // Skipping jumps past this group, so nothing below runs and the earlier output
                    // stays in place.
                    composer.skipToGroupEnd();
                } else {
                    // Every S.a3.j call here passes the click action first, the composable to show
                    // sixth, null or false in the other slots, and the same constants 196608 and
                    // 0x1e.
                    S.a3.j(this.content, null, false, null, null, ComposableSingletons.backButtonContent, composer, 196608, 0x1e);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                int stamp = ((Number) component).intValue();
                if ((stamp & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // No case in this class nests kind 1; it only shows TopBarIcons.iconContent.
                    S.a3.j(this.content, null, false, null, null, TopBarIcons.iconContent, composer, 196608, 0x1e);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                int stamp = ((Number) component).intValue();
                if ((stamp & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kinds 0, 1 and 2 differ only in the composable passed sixth.
                    S.a3.j(this.content, null, false, null, null, ScreenComposables.snackbarContent, composer, 196608, 0x1e);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                int stamp = ((Number) component).intValue();
                if ((stamp & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 3 is drawn on its own or as the inner content that kind 4 builds.
                    S.a3.j(this.content, null, false, null, null, ColorTokens.secondaryColor, composer, 196608, 0x1e);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                int stamp = ((Number) component).intValue();
                if ((stamp & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // On every pass that is not skipped, this builds a new kind 3 instance with
                    // the same action and wraps it with d0.f_2.b under its own integer key and the
                    // composer. It passes that wrapper third to S.F_2.b after
                    // ColorTokens.primaryColor, with constants 390 and 0xfa.
                    S.F_2.b(ColorTokens.primaryColor, null, d0.f_2.b((-986353839), new ScreenContent(this.content, 3), composer), null, 0.0f, null, null, null, composer, 390, 0xfa);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                int stamp = ((Number) component).intValue();
                if ((stamp & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 5 is the inner content that kind 6 builds.
                    S.a3.j(this.content, null, false, null, null, SpacingTokens.spaceSm, composer, 196608, 0x1e);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                int stamp = ((Number) component).intValue();
                if ((stamp & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same shape as kind 4, nesting kind 5 under SpacingTokens.spaceXs; each
                    // nesting case passes a different d0.f_2.b key.
                    S.F_2.b(SpacingTokens.spaceXs, null, d0.f_2.b(2064169254, new ScreenContent(this.content, 5), composer), null, 0.0f, null, null, null, composer, 390, 0xfa);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                int stamp = ((Number) component).intValue();
                if ((stamp & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 7 draws ShapeTokens.defaultShape and is not nested by any case here.
                    S.a3.j(this.content, null, false, null, null, ShapeTokens.defaultShape, composer, 196608, 0x1e);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                int stamp = ((Number) component).intValue();
                if ((stamp & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 8 is the inner content that kind 9 builds.
                    S.a3.j(this.content, null, false, null, null, ElevationTokens.elevationLevel1, composer, 196608, 0x1e);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                int stamp = ((Number) component).intValue();
                if ((stamp & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Nests kind 8 under ElevationTokens.elevationLevel0 with the same constants
                    // as kind 4.
                    S.F_2.b(ElevationTokens.elevationLevel0, null, d0.f_2.b(727464261, new ScreenContent(this.content, 8), composer), null, 0.0f, null, null, null, composer, 390, 0xfa);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                int stamp = ((Number) component).intValue();
                if ((stamp & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kinds 10 to 13 are standalone variants that only swap the composable passed
                    // sixth.
                    S.a3.j(this.content, null, false, null, null, IconTokens.moduleIcon, composer, 196608, 0x1e);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                int stamp = ((Number) component).intValue();
                if ((stamp & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    S.a3.j(this.content, null, false, null, null, ShareAction.shareIcon, composer, 196608, 0x1e);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                int stamp = ((Number) component).intValue();
                if ((stamp & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    S.a3.j(this.content, null, false, null, null, IconPack.packIcon, composer, 196608, 0x1e);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                int stamp = ((Number) component).intValue();
                if ((stamp & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    S.a3.j(this.content, null, false, null, null, ActionIcons.iconContent, composer, 196608, 0x1e);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                int stamp = ((Number) component).intValue();
                if ((stamp & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 14 is the inner content of kind 15.
                    S.a3.j(this.content, null, false, null, null, KeyTemplateSetA.defaultTemplate, composer, 196608, 0x1e);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                int stamp = ((Number) component).intValue();
                if ((stamp & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Nests kind 14 under KeyTemplateSetA.templateLambda; kinds 16 and 17 repeat
                    // this pairing with KeyTemplateSetB.
                    S.F_2.b(KeyTemplateSetA.templateLambda, null, d0.f_2.b((-437806896), new ScreenContent(this.content, 14), composer), null, 0.0f, null, null, null, composer, 390, 0xfa);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                int stamp = ((Number) component).intValue();
                if ((stamp & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 16 is the inner content of kind 17.
                    S.a3.j(this.content, null, false, null, null, KeyTemplateSetB.defaultTemplate, composer, 196608, 0x1e);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                int stamp = ((Number) component).intValue();
                if ((stamp & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    S.F_2.b(KeyTemplateSetB.templateLambda, null, d0.f_2.b(115400568, new ScreenContent(this.content, 16), composer), null, 0.0f, null, null, null, composer, 390, 0xfa);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                int stamp = ((Number) component).intValue();
                if ((stamp & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 18 uses KeyTemplateSetC.defaultTemplate, but no case here nests it the
                    // way kinds 15 and 17 nest 14 and 16.
                    S.a3.j(this.content, null, false, null, null, KeyTemplateSetC.defaultTemplate, composer, 196608, 0x1e);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                int stamp = ((Number) component).intValue();
                if ((stamp & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 19 is the inner content of kind 20.
                    S.a3.j(this.content, null, false, null, null, StorageTopBar.navigationIcon, composer, 196608, 0x1e);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 20: {
                int stamp = ((Number) component).intValue();
                if ((stamp & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    float defaultHeight = S.G6.a;
                    // This is the only S.F_2.b call with a seventh argument, and the only one
                    // ending in 0xba rather than 0xfa. That argument comes from S.G6.b, applied to
                    // S.K0_2Kt.getP of the ColorScheme read through composer.consume(S.M0_2.a).
                    S.F_2.b(StorageTopBar.title, null, d0.f_2.b((-953929955), new ScreenContent(this.content, 19), composer), null, 0.0f, null, S.G6.b(S.K0_2Kt.getP((androidx.compose.material3.ColorScheme) composer.consume(S.M0_2.a)), 0L, composer, 0x1e), null, composer, 390, 0xba);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 21: {
                int stamp = ((Number) component).intValue();
                if ((stamp & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 21 is standalone and draws SettingsIcons.settingsIcon.
                    S.a3.j(this.content, null, false, null, null, SettingsIcons.settingsIcon, composer, 196608, 0x1e);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 22: {
                int stamp = ((Number) component).intValue();
                if ((stamp & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 22 is the inner content of kind 23.
                    S.a3.j(this.content, null, false, null, null, AppBarContent.navigationIcon, composer, 196608, 0x1e);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 23: {
                int stamp = ((Number) component).intValue();
                if ((stamp & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Nests kind 22 under AppBarContent.title with the usual constants 390 and
                    // 0xfa.
                    S.F_2.b(AppBarContent.title, null, d0.f_2.b(1821738624, new ScreenContent(this.content, 22), composer), null, 0.0f, null, null, null, composer, 390, 0xfa);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 24: {
                int stamp = ((Number) component).intValue();
                if ((stamp & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 24 is the inner content of kind 25.
                    S.a3.j(this.content, null, false, null, null, TitleBarContent.navigationIcon, composer, 196608, 0x1e);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 25: {
                int stamp = ((Number) component).intValue();
                if ((stamp & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Nests kind 24 under TitleBarContent.title.
                    S.F_2.b(TitleBarContent.title, null, d0.f_2.b((-341863759), new ScreenContent(this.content, 24), composer), null, 0.0f, null, null, null, composer, 390, 0xfa);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 26: {
                int stamp = ((Number) component).intValue();
                if ((stamp & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 26 passes the raw action, unlike kind 27, which wraps it.
                    S.a3.j(this.content, null, false, null, null, ComposeLambdaKeysC.key2, composer, 196608, 0x1e);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 27: {
                int stamp = ((Number) component).intValue();
                if ((stamp & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Remembers the throttled click action until the content changes.
                    composer.startReplaceGroup(134327894);
                    // A new wrapper is built when content differs from the last composition or
                    // when rememberedValue returns V.l_2.a. Otherwise the stored ThrottledAction
                    // is reused, so the same instance is kept across recompositions.
                    boolean changed = composer.changed(this.content);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == V.l_2.a) {
                        remembered = new ThrottledAction(this.content, 3);
                        composer.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) remembered;
                    // endReplaceGroup must pair with startReplaceGroup before drawing, or the
                    // composer's groups go out of balance.
                    composer.endReplaceGroup();
                    // Unlike the other S.a3.j calls, this one gets the remembered wrapper instead
                    // of the raw content.
                    S.a3.j(action, null, false, null, null, ComposeLambdaKeysD.key1, composer, 196608, 0x1e);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 28: {
                int stamp = ((Number) component).intValue();
                if ((stamp & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 28 is standalone and draws PlayerStyles.tokenB.
                    S.a3.j(this.content, null, false, null, null, PlayerStyles.tokenB, composer, 196608, 0x1e);
                }
                return kotlin.Unit.INSTANCE;
            }
            // Handles kind 29 and every value outside 0 to 28, drawing
            // AccountScreenIcons.iconContent.
            default: {
                int stamp = ((Number) component).intValue();
                if ((stamp & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    S.a3.j(this.content, null, false, null, null, AccountScreenIcons.iconContent, composer, 196608, 0x1e);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
