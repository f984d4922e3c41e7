/*
 * Renders a small tinted icon through ActionButton.Icon, as a two-argument function that takes a
 * Composer and an int changed mask. The variant chooses the image: 0 takes the theme icon from
 * ComposeTheme.getIcon(), and any other value uses a forward arrow that is built on first use and
 * then read from the static AnimatedPageContent.cachedIcon. Both branches share the same skip
 * test, the same tint rule inside a replace group and the same call into ActionButton.Icon.
 */
package app.diary.page;

import material.ActionButton;

import androidx.compose.material3.ColorScheme;

import material.ColorsLocal;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.graphics.vector.PathBuilder;

import widgets.ComposeTheme;

import graphics.ColorValues;

import androidx.compose.ui.graphics.SolidColor;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.vector.ImageVector;

import vector.ImageVectorBuilder;

import androidx.compose.ui.graphics.vector.VectorKt;

import icons.AnimatedPageContent;

import androidx.compose.foundation.layout.c_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ArrowIconContent implements Function2 {
    /**
     * Only 0 is matched explicitly, so every non-zero value, negative ones included, draws the
     * cached arrow.
     */
    public final int variant;
    /**
     * Read together with suppressed: only enabled true with suppressed false gives the
     * color-scheme tint.
     */
    public final boolean enabled;
    public final boolean suppressed;

    public ArrowIconContent(boolean enabled, boolean suppressed, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.suppressed = suppressed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        Modifier.Companion modifier = Modifier.Companion;
        boolean suppressed = this.suppressed;
        boolean enabled = this.enabled;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) p1;
                // The body is skipped only when the low two bits of the mask equal 2 and the
                // composer reports skipping. For example, a mask of 6 gives 6 & 3 = 2 and may
                // skip, while a mask of 7 gives 3 and always draws.
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ImageVector icon = ComposeTheme.getIcon();
                    // The read of the composition local sits between startReplaceGroup and
                    // endReplaceGroup, so the two calls must stay paired or the composer's groups
                    // become unbalanced.
                    composer.startReplaceGroup(-2080612228);
                    // With enabled true and suppressed false, the tint comes from the ColorScheme
                    // read through ColorsLocal.local. Any other combination, for example enabled
                    // true with suppressed true, gives ColorValues.disabledBase at 0.3 alpha.
                    long tint = enabled && !suppressed ? S.K0_2Kt.getA((ColorScheme) composer.consume(ColorsLocal.local)) : ColorValues.copyWithAlpha(0.3F, ColorValues.disabledBase);
                    composer.endReplaceGroup();
                    ActionButton.Icon(432, 0, tint, composer, c_2.o(modifier, 16), null, icon);
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The arrow icon is built once and cached.
                    ImageVector icon = AnimatedPageContent.cachedIcon;
                    // Only a call that finds the cache null builds the vector. Every later call
                    // reuses that same ImageVector instance.
                    if (icon == null) {
                        androidx.compose.ui.graphics.vector.ImageVector.Builder builder = ImageVectorBuilder.invoke("Filled.ArrowForward", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorKt.getDefaultFillType();
                        // The path is filled black, and the tint computed below is passed to
                        // ActionButton.Icon as a separate argument.
                        SolidColor brush = graphics.SolidColorKt.SolidColor(ColorValues.black);
                        PathBuilder path = new PathBuilder();
                        // The path runs in a 24 by 24 viewport. From (12,4) it steps to
                        // (10.59,5.41) and then to (16.17,11). It draws a shaft 2 units tall from
                        // x 4 to 16.17 between y 11 and 13, drops to (10.59,18.59) and then
                        // (12,20), and reaches the tip at (20,12) through the relative step
                        // (8,-8). close() then returns to (12,4).
                        path.moveTo(12.0F, 4.0F);
                        path.lineToRelative(-1.41F, 1.41F);
                        path.lineTo(16.17F, 11.0F);
                        path.horizontalLineTo(4.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(12.17F);
                        path.lineToRelative(-5.58F, 5.59F);
                        path.lineTo(12.0F, 20.0F);
                        path.lineToRelative(8.0F, -8.0F);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.getNodes(), brush);
                        icon = builder.build();
                        // Storing the built vector here is what makes later calls skip the path
                        // construction.
                        AnimatedPageContent.cachedIcon = icon;
                    }
                    // This group key differs from the one in variant 0, so the two branches use
                    // separate replace groups around the same tint logic.
                    composer.startReplaceGroup(-2080588803);
                    long tint = enabled && !suppressed ? S.K0_2Kt.getA((ColorScheme) composer.consume(ColorsLocal.local)) : ColorValues.copyWithAlpha(0.3F, ColorValues.disabledBase);
                    composer.endReplaceGroup();
                    ActionButton.Icon(432, 0, tint, composer, c_2.o(modifier, 16), null, icon);
                }
                return unit;
            }
        }
    }
}
