/*
 * Defines the single HomeIcon instance. The static initialiser reads a filled and an outlined
 * vector from shared holders, builds each from path commands when its holder returns null, passes
 * it to the matching setter, then wraps both with a name label. equals depends only on the type
 * and hashCode is a constant, so all HomeIcon instances are interchangeable; toString returns
 * "Home".
 */
package app.baby;

import androidx.compose.ui.graphics.vector.PathBuilder;

import androidx.compose.ui.graphics.SolidColor;

public final class HomeIcon extends AppIcon {
   public static final HomeIcon instance;

   public HomeIcon(String str, androidx.compose.ui.graphics.vector.ImageVector imageVector, androidx.compose.ui.graphics.vector.ImageVector imageVector2) {
      super(str, imageVector, imageVector2);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof HomeIcon)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // A constant hash matches the type-only equals.
      return -1203966238;
   }

   @Override
   public final String toString() {
      return "Home";
   }

   static {
      // Both icons are cached in shared static fields and built on first use
      androidx.compose.ui.graphics.vector.ImageVector filled = r5.a_2.getF();
      if (filled == null) {
         androidx.compose.ui.graphics.vector.ImageVector.Builder builder = t0.e_2.invoke("Filled.Home", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
         int fillType = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
         SolidColor brush = o0.T_2Kt.T_2(graphics.ColorValues.BLACK);
         PathBuilder path = new PathBuilder();
         // Trace: (10,20) up to (10,14), right to (14,14), down to (14,20), right to (19,20), up
         // to (19,12), right to (22,12), to the peak (12,3), to (2,12), right to (5,12), down to
         // (5,20), and close() returns to (10,20).
         path.moveTo(10.0F, 20.0F);
         path.verticalLineToRelative(-6.0F);
         path.horizontalLineToRelative(4.0F);
         path.verticalLineToRelative(6.0F);
         path.horizontalLineToRelative(5.0F);
         path.verticalLineToRelative(-8.0F);
         path.horizontalLineToRelative(3.0F);
         path.lineTo(12.0F, 3.0F);
         path.lineTo(2.0F, 12.0F);
         path.horizontalLineToRelative(3.0F);
         path.verticalLineToRelative(8.0F);
         path.close();
         t0.e_2.a(builder, path.getNodes(), brush);
         filled = builder.build();
         r5.a_2.setF(filled);
      }

      androidx.compose.ui.graphics.vector.ImageVector outlined = G2.b_2.getN();
      if (outlined == null) {
         androidx.compose.ui.graphics.vector.ImageVector.Builder builder = t0.e_2.invoke("Outlined.Home", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
         int fillType = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
         SolidColor brush = o0.T_2Kt.T_2(graphics.ColorValues.BLACK);
         PathBuilder path = new PathBuilder();
         // Inner outline: (12,5.69) to (17,10.19), down to (17,18), left to (15,18), up to
         // (15,12), left to (9,12), down to (9,18), left to (7,18), up to (7,10.19) and back to
         // (12,5.69). It ends where it starts, so no close() precedes the next moveTo.
         path.moveTo(12.0F, 5.69F);
         path.lineToRelative(5.0F, 4.5F);
         path.verticalLineTo(18.0F);
         path.horizontalLineToRelative(-2.0F);
         path.verticalLineToRelative(-6.0F);
         path.horizontalLineTo(9.0F);
         path.verticalLineToRelative(6.0F);
         path.horizontalLineTo(7.0F);
         path.verticalLineToRelative(-7.81F);
         path.lineToRelative(5.0F, -4.5F);
         path.moveTo(12.0F, 3.0F);
         path.lineTo(2.0F, 12.0F);
         path.horizontalLineToRelative(3.0F);
         path.verticalLineToRelative(8.0F);
         path.horizontalLineToRelative(6.0F);
         path.verticalLineToRelative(-6.0F);
         path.horizontalLineToRelative(2.0F);
         path.verticalLineToRelative(6.0F);
         path.horizontalLineToRelative(6.0F);
         path.verticalLineToRelative(-8.0F);
         path.horizontalLineToRelative(3.0F);
         path.lineTo(12.0F, 3.0F);
         path.close();
         t0.e_2.a(builder, path.getNodes(), brush);
         outlined = builder.build();
         G2.b_2.setN(outlined);
      }

      instance = new HomeIcon("首页", filled, outlined);
   }
}
