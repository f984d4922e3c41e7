/*
 * Renders a top app bar whose action slot holds an icon button, and the same class serves as both
 * pieces. Any non-zero kind builds the bar. It passes a title from ContentLambda and, as the
 * action content, a new kind-0 FormContent built from its own fields. Kind 0 draws the icon button
 * only when itemId is set or the colors state has a value, and a click runs a DebouncedSaveAction
 * bound to the view model and onClick.
 */
package app.avatar;

import app.recorder.ActionRunner;
import app.recorder.ContentLambda;

import material.AppColors;
import material.ColorsLocal;
import material.MaterialTheme;
import material.TopAppBars;
import material.TopBarDefaults;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class FormContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Long itemId;
    public final BabySettingsViewModel viewModel;
    public final ActionRunner onClick;
    public final MutableState colors;

    public FormContent(Long value, BabySettingsViewModel viewModel, ActionRunner onClick, MutableState colors, int kind) {
        this.kind = kind;
        this.itemId = value;
        this.viewModel = viewModel;
        this.onClick = onClick;
        this.colors = colors;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0: {
                final Composer composer$1 = (Composer) composer;
                final int flags = ((Number) changed).intValue();
                // When the low two bits of the mask are 2 and the composer is skipping, the group
                // is skipped. A mask of 3 (3 & 3 = 3) always runs the body.
                if ((flags & 3) == 2 && composer$1.getSkipping()) {
                    composer$1.skipToGroupEnd();
                } else if (itemId != null || theme.ComposeTheme.hasValue(colors)) {
                    // The remembered action sits in its own replace group, so it is stored only
                    // when the button is shown. The non-short-circuit | makes both changed checks
                    // run on every pass. A new action replaces the remembered one when either
                    // input changed or nothing was stored yet.
                    composer$1.startReplaceGroup(-805686728);
                    final boolean viewModelChanged = composer$1.changedInstance(viewModel);
                    final boolean shouldTrigger = viewModelChanged | composer$1.changed(onClick);
                    Object currentValue = composer$1.rememberedValue();
                    if (shouldTrigger || currentValue == runtime.ComposerEmpty.INSTANCE) {
                        currentValue = new DebouncedSaveAction(viewModel, onClick, 0);
                        composer$1.updateRememberedValue(currentValue);
                    }
                    final kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) currentValue;
                    composer$1.endReplaceGroup();
                    MaterialTheme.iconButton(action, null, false, null, null, ComposableSingletons.composableA, composer$1, 196608, 30);
                }
                return unit;
            }
            default: {
                final Composer composer$2 = (Composer) composer;
                final int flags = ((Number) changed).intValue();
                if ((flags & 3) == 2 && composer$2.getSkipping()) {
                    composer$2.skipToGroupEnd();
                } else {
                    final ComposableLambda title = composable.ComposableLambdaKt.rememberComposableLambda(747083551, new ContentLambda(9, itemId), composer$2);
                    final ComposableLambda content = composable.ComposableLambdaKt.rememberComposableLambda(673498973, new FormContent(itemId, viewModel, onClick, colors, 0), composer$2);
                    final float barHeight = TopBarDefaults.height;
                    // The bar's container colour is the current surface colour at half alpha. The
                    // remaining arguments are passed as given.
                    TopAppBars.topAppBar(title, null, content, null, 0.0f, null, TopBarDefaults.colors(graphics.ColorValues.copyWithAlpha(0.5f, ((AppColors) composer$2.consume(ColorsLocal.current)).surface), 0L, composer$2, 30), null, composer$2, 390, 186);
                }
                return unit;
            }
        }
    }
}
