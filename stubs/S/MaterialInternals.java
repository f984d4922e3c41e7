// Not a join: reaches material3 1.3.1 declarations that are Kotlin-internal but public in bytecode
// (LocalColorScheme, LocalTypography, fromToken), for the joins S.M0_2 and S.K6; and, for S.K0_2's W and U.p_2,
// ColorScheme's cache of the filled tonal icon button colours and FilledTonalIconButtonTokens.
package S;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.FilledTonalIconButtonTokens;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class MaterialInternals {
    private MaterialInternals() {
    }

    public static ProvidableCompositionLocal<ColorScheme> localColorScheme() {
        return ColorSchemeKt.getLocalColorScheme();
    }

    public static ProvidableCompositionLocal<Typography> localTypography() {
        return TypographyKt.getLocalTypography();
    }

    public static long fromToken(ColorScheme scheme, String tokenName) {
        return ColorSchemeKt.fromToken(scheme, ColorSchemeKeyTokens.valueOf(tokenName));
    }

    public static long fromTokenOrdinal(ColorScheme scheme, int ordinal) {
        return ColorSchemeKt.fromToken(scheme, ColorSchemeKeyTokens.values()[ordinal]);
    }

    public static IconButtonColors filledTonalIconButtonColorsCache(ColorScheme scheme) {
        return scheme.getDefaultFilledTonalIconButtonColorsCached$material3_release();
    }

    public static void setFilledTonalIconButtonColorsCache(ColorScheme scheme, IconButtonColors colors) {
        scheme.setDefaultFilledTonalIconButtonColorsCached$material3_release(colors);
    }

    public static Object filledTonalIconButtonTokens() {
        return FilledTonalIconButtonTokens.INSTANCE;
    }
}
