/*
 * Composable bodies for the stats screens packed into one Function2 class: each public constant is
 * an instance with its own kind, and invoke switches on that kind to emit an icon, a single text
 * label, or nothing. Every branch first checks the changed flags and the composer's skipping
 * state, and calls skipToGroupEnd instead of emitting when both allow it. Kinds 0 to 3 are wrapped
 * by ComposableLambdaCache; the icon branches go through C2_2.a and the label branches through
 * a6.b, each with fixed argument values. The vector drawn for kind 16 is built on first use and
 * kept in a static slot of N2.e_2.
 */
package app.diary.stats;

import app.theme.ThemeColors;

import S.C2_2;
import androidx.compose.material3.ColorScheme;
import S.M0_2;
import S.a6;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.PathBuilder;

public final class ComposableSingletons implements kotlin.jvm.functions.Function2 {
    public final /* synthetic */ int kind;
    /**
     * Each constant's number is the kind its invoke switches on; the numbers run from 0 to 17 with
     * no gaps or repeats.
     */
    public static final ComposableSingletons backButton = new ComposableSingletons(0);
    public static final ComposableSingletons emptyContent = new ComposableSingletons(1);
    public static final ComposableSingletons heightEntry = new ComposableSingletons(2);
    public static final ComposableSingletons weightEntry = new ComposableSingletons(3);
    public static final ComposableSingletons backButton2 = new ComposableSingletons(4);
    public static final ComposableSingletons emptyContent2 = new ComposableSingletons(5);
    public static final ComposableSingletons illnessEntry = new ComposableSingletons(6);
    public static final ComposableSingletons injuryEntry = new ComposableSingletons(7);
    public static final ComposableSingletons heightRecord = new ComposableSingletons(8);
    public static final ComposableSingletons calendarIcon = new ComposableSingletons(9);
    public static final ComposableSingletons injuryRecord = new ComposableSingletons(10);
    public static final ComposableSingletons calendarIcon2 = new ComposableSingletons(11);
    public static final ComposableSingletons rotatedIcon = new ComposableSingletons(12);
    public static final ComposableSingletons weightRecord = new ComposableSingletons(13);
    public static final ComposableSingletons actionIcon = new ComposableSingletons(14);
    public static final ComposableSingletons emptyContent3 = new ComposableSingletons(15);
    public static final ComposableSingletons addIcon = new ComposableSingletons(16);
    public static final ComposableSingletons illnessRecord = new ComposableSingletons(17);

    public /* synthetic */ ComposableSingletons(int i) {
        this.kind = i;
    }

    /**
     * The two arguments arrive as Object: the first must be the Composer and the second a Number
     * carrying the changed flags, otherwise the casts below throw.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // i and i2 hold the fixed second arguments passed to C2_2.a by kinds 14 and 16; the other
        // icon branches write theirs inline.
        int i = 12;
        int i2 = 4;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The body is skipped only when the low two bits of the flags equal 2 and the
                // composer reports skipping; for example flags 6 give 6 & 3 = 2, so a skipping
                // composer jumps to the group end, while flags 7 give 7 & 3 = 3 and always run the
                // body.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The vector comes from N2.g.U() and the color from the getQ entry of the
                    // ColorScheme read through the M0_2.a composition local, so the icon follows
                    // the current theme; a fixed string is passed alongside.
                    androidx.compose.ui.graphics.vector.ImageVector U = N2.g.U();
                    C2_2.a(48, 4, S.K0_2Kt.getQ((ColorScheme) composer.consume(M0_2.a)), composer, null, "\u8fd4\u56de", U);
                }
                return unit;
            // Kinds 1, 5 and 15 emit nothing beyond the skip check, giving an empty body.
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Each label branch (kinds 2, 3, 6, 7, 8, 10, 13 and the default) passes only
                    // its own fixed text and the composer to a6.b, with nulls, zeros and false for
                    // every other parameter and the same trailing values 6, 0 and 131070.
                    a6.b("身高", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    a6.b("体重", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                }
                return unit;
            // Kind 4 repeats kind 0 with the same vector source and the same themed color.
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    androidx.compose.ui.graphics.vector.ImageVector U2 = N2.g.U();
                    C2_2.a(48, 4, S.K0_2Kt.getQ((ColorScheme) composer5.consume(M0_2.a)), composer5, null, "返回", U2);
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    a6.b("生病", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131070);
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    a6.b("受伤", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 6, 0, 131070);
                }
                return unit;
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    a6.b("身高记录", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 131070);
                }
                return unit;
            case 9:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    // Kinds 9, 11 and 14 each draw from a different vector source (a.a_2.I,
                    // i3.f_2.w and N2.e_2.A), with 0L as the color argument and null for both the
                    // string and the object argument before it.
                    androidx.compose.ui.graphics.vector.ImageVector I = a.a_2.I();
                    C2_2.a(48, 12, 0L, composer10, null, null, I);
                }
                return unit;
            case 10:
                Composer composer11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    a6.b("受伤记录", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 6, 0, 131070);
                }
                return unit;
            case 11:
                Composer composer12 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                } else {
                    androidx.compose.ui.graphics.vector.ImageVector I2 = i3.f_2.w();
                    C2_2.a(48, 12, 0L, composer12, null, null, I2);
                }
                return unit;
            case 12:
                Composer composer13 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                } else {
                    androidx.compose.ui.graphics.vector.ImageVector w = android.support.v4.media.session.b_2.v();
                    // Kind 12 differs from the other icons by passing a modifier built from
                    // h0.n_2.a and 90.0f, and 432 and 8 as the leading numbers.
                    C2_2.a(432, 8, 0L, composer13, N2.c_2.J(h0.n_2.a, 90.0f), null, w);
                }
                return unit;
            case 13:
                Composer composer14 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                } else {
                    a6.b("体重记录", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 6, 0, 131070);
                }
                return unit;
            case 14:
                Composer composer15 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer15.getSkipping()) {
                    composer15.skipToGroupEnd();
                } else {
                    androidx.compose.ui.graphics.vector.ImageVector A = N2.e_2.A();
                    C2_2.a(48, i, 0L, composer15, null, null, A);
                }
                return unit;
            case 15:
                Composer composer16 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer16.getSkipping()) {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 16:
                Composer composer17 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer17.getSkipping()) {
                    composer17.skipToGroupEnd();
                } else {
                    // the AddCircle vector is built once and cached
                    androidx.compose.ui.graphics.vector.ImageVector imageVector = N2.e_2.getD_3();
                    // On a miss the vector is assembled from scratch: a builder named
                    // "Filled.AddCircle" sized by the four 24.0f values, a black solid brush, the
                    // default fill type, and then the path below.
                    if (imageVector == null) {
                        androidx.compose.ui.graphics.vector.ImageVector.Builder imageVectorBuilder = t0.e_2.invoke("Filled.AddCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i4 = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
                        androidx.compose.ui.graphics.SolidColor solidBrush = o0.T_2Kt.T_2(graphics.ColorValues.BLACK);
                        PathBuilder f = B.a_2.f(12.0f, 2.0f);
                        // The first subpath traces a circle of radius 10 around (12, 12): a curve
                        // ends at (2, 12), relative reflections by (10, 10) and (10, -10) reach
                        // (12, 22) and (22, 12), and the last reflection returns to (12, 2).
                        f.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        f.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                        f.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                        f.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                        f.close();
                        // The second subpath outlines a plus sign with arms 2 units thick reaching
                        // from 7 to 17 on each axis; for example the right arm runs from (17, 13)
                        // left to (13, 13), and the top arm spans x 11 to 13 between y 7 and 11.
                        f.moveTo(17.0f, 13.0f);
                        f.horizontalLineToRelative(-4.0f);
                        f.verticalLineToRelative(4.0f);
                        f.horizontalLineToRelative(-2.0f);
                        f.verticalLineToRelative(-4.0f);
                        f.lineTo(7.0f, 13.0f);
                        f.verticalLineToRelative(-2.0f);
                        f.horizontalLineToRelative(4.0f);
                        f.lineTo(11.0f, 7.0f);
                        f.horizontalLineToRelative(2.0f);
                        f.verticalLineToRelative(4.0f);
                        f.horizontalLineToRelative(4.0f);
                        f.verticalLineToRelative(2.0f);
                        f.close();
                        // The collected path nodes and the black brush must be added to the
                        // builder before build() is called, so that they are part of the stored
                        // vector.
                        t0.e_2.a(imageVectorBuilder, f.getNodes(), solidBrush);
                        imageVector = imageVectorBuilder.build();
                        // Storing the vector is what lets the next composition skip the whole
                        // block above.
                        N2.e_2.setD_3(imageVector);
                    }
                    // Unlike the other icons, the color here comes from ThemeColors.iconTint and
                    // the string argument is "Add".
                    C2_2.a(48, i2, ThemeColors.iconTint(composer17), composer17, null, "Add", imageVector);
                }
                return unit;
            // Reached by kind 17 and by any kind with no case of its own.
            default:
                Composer composer18 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer18.getSkipping()) {
                    composer18.skipToGroupEnd();
                } else {
                    a6.b("生病记录", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 6, 0, 131070);
                }
                return unit;
        }
    }
}
