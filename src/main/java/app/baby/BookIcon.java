/*
 * Defines the single BookIcon instance. Its static initialiser gets a filled and an outlined
 * vector, building each from path commands only when its shared holder returns null, then wraps
 * both with a name label. equals treats every BookIcon as equal and hashCode returns a constant,
 * so any two instances compare and hash the same. toString returns "Book", which is separate from
 * the name label passed to the constructor.
 */
package app.baby;

import androidx.compose.ui.graphics.vector.PathBuilder;

import androidx.compose.ui.graphics.SolidColor;

public final class BookIcon extends AppIcon {
   public static final BookIcon instance;

   public BookIcon(String str, androidx.compose.ui.graphics.vector.ImageVector imageVector, androidx.compose.ui.graphics.vector.ImageVector imageVector2) {
      super(str, imageVector, imageVector2);
   }

   @Override
   public final boolean equals(Object other) {
      // Identity short-circuits to true; otherwise only the type is checked. Any BookIcon
      // therefore equals any other, whatever its name or vectors.
      if (this != other) {
         if (!(other instanceof BookIcon)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // A fixed value keeps hashCode consistent with the type-only equals above.
      return -1204144916;
   }

   @Override
   public final String toString() {
      return "Book";
   }

   static {
      // Both icons are cached in shared static fields and built on first use
      androidx.compose.ui.graphics.vector.ImageVector filled = c4.c_2.getD();
      // A null result means the vector is built here and handed to c4.c_2.setD. A non-null result
      // skips the whole build.
      if (filled == null) {
         androidx.compose.ui.graphics.vector.ImageVector.Builder builder = t0.e_2.invoke("Filled.AutoStories", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
         int fillType = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
         SolidColor brush = o0.T_2Kt.T_2(graphics.ColorValues.BLACK);
         PathBuilder path = new PathBuilder();
         // Trace: (19,1) to (14,6), down to (14,17), to (19,12.5), and straight back to (19,1), a
         // closed four-corner shape.
         path.moveTo(19.0F, 1.0F);
         path.lineToRelative(-5.0F, 5.0F);
         path.verticalLineToRelative(11.0F);
         path.lineToRelative(5.0F, -4.5F);
         path.lineTo(19.0F, 1.0F);
         path.close();
         // The second subpath starts at (1,6) and drops 14.65 units to (1,20.65) before the
         // curves. The reflectiveCurveTo further down ends back at (1,6).
         path.moveTo(1.0F, 6.0F);
         path.verticalLineToRelative(14.65F);
         path.curveToRelative(0.0F, 0.25F, 0.25F, 0.5F, 0.5F, 0.5F);
         path.curveToRelative(0.1F, 0.0F, 0.15F, -0.05F, 0.25F, -0.05F);
         path.curveTo(3.1F, 20.45F, 5.05F, 20.0F, 6.5F, 20.0F);
         path.curveToRelative(1.95F, 0.0F, 4.05F, 0.4F, 5.5F, 1.5F);
         // lineTo is absolute, so wherever the preceding relative curve ended, the path goes
         // straight to (12,6).
         path.lineTo(12.0F, 6.0F);
         path.curveToRelative(-1.45F, -1.1F, -3.55F, -1.5F, -5.5F, -1.5F);
         path.reflectiveCurveTo(2.45F, 4.9F, 1.0F, 6.0F);
         B.a_2.q(path, 23.0F, 19.5F, 23.0F, 6.0F);
         path.curveToRelative(-0.6F, -0.45F, -1.25F, -0.75F, -2.0F, -1.0F);
         path.verticalLineToRelative(13.5F);
         path.curveToRelative(-1.1F, -0.35F, -2.3F, -0.5F, -3.5F, -0.5F);
         path.curveToRelative(-1.7F, 0.0F, -4.15F, 0.65F, -5.5F, 1.5F);
         path.verticalLineToRelative(2.0F);
         path.curveToRelative(1.35F, -0.85F, 3.8F, -1.5F, 5.5F, -1.5F);
         path.curveToRelative(1.65F, 0.0F, 3.35F, 0.3F, 4.75F, 1.05F);
         path.curveToRelative(0.1F, 0.05F, 0.15F, 0.05F, 0.25F, 0.05F);
         path.curveToRelative(0.25F, 0.0F, 0.5F, -0.25F, 0.5F, -0.5F);
         path.verticalLineToRelative(-1.1F);
         path.close();
         // Nodes are handed over only after the last close(), so every subpath above is included.
         t0.e_2.a(builder, path.getNodes(), brush);
         filled = builder.build();
         c4.c_2.setD(filled);
      }

      androidx.compose.ui.graphics.vector.ImageVector outlined = E2.a_2.getH();
      if (outlined == null) {
         androidx.compose.ui.graphics.vector.ImageVector.Builder builder = t0.e_2.invoke("Outlined.AutoStories", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
         int fillType = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
         SolidColor brush = o0.T_2Kt.T_2(graphics.ColorValues.BLACK);
         PathBuilder path = B.a_2.f(22.47F, 5.2F);
         path.curveTo(22.0F, 4.96F, 21.51F, 4.76F, 21.0F, 4.59F);
         path.verticalLineToRelative(12.03F);
         path.curveTo(19.86F, 16.21F, 18.69F, 16.0F, 17.5F, 16.0F);
         path.curveToRelative(-1.9F, 0.0F, -3.78F, 0.54F, -5.5F, 1.58F);
         path.verticalLineTo(5.48F);
         path.curveTo(10.38F, 4.55F, 8.51F, 4.0F, 6.5F, 4.0F);
         path.curveTo(4.71F, 4.0F, 3.02F, 4.44F, 1.53F, 5.2F);
         path.curveTo(1.2F, 5.36F, 1.0F, 5.71F, 1.0F, 6.08F);
         path.verticalLineToRelative(12.08F);
         path.curveToRelative(0.0F, 0.58F, 0.47F, 0.99F, 1.0F, 0.99F);
         path.curveToRelative(0.16F, 0.0F, 0.32F, -0.04F, 0.48F, -0.12F);
         path.curveTo(3.69F, 18.4F, 5.05F, 18.0F, 6.5F, 18.0F);
         path.curveToRelative(2.07F, 0.0F, 3.98F, 0.82F, 5.5F, 2.0F);
         path.curveToRelative(1.52F, -1.18F, 3.43F, -2.0F, 5.5F, -2.0F);
         path.curveToRelative(1.45F, 0.0F, 2.81F, 0.4F, 4.02F, 1.04F);
         path.curveToRelative(0.16F, 0.08F, 0.32F, 0.12F, 0.48F, 0.12F);
         path.curveToRelative(0.52F, 0.0F, 1.0F, -0.41F, 1.0F, -0.99F);
         path.verticalLineTo(6.08F);
         // Ends at (22.47,5.2), the coordinates given to B.a_2.f above, before close().
         path.curveTo(23.0F, 5.71F, 22.8F, 5.36F, 22.47F, 5.2F);
         path.close();
         // Trace: (10,16.62) curves to (6.5,16), then relatively to (3,16.62), up to (3,6.71),
         // across to (6.5,6) and (10,6.72), and back down to (10,16.62).
         path.moveTo(10.0F, 16.62F);
         path.curveTo(8.86F, 16.21F, 7.69F, 16.0F, 6.5F, 16.0F);
         path.curveToRelative(-1.19F, 0.0F, -2.36F, 0.21F, -3.5F, 0.62F);
         path.verticalLineTo(6.71F);
         path.curveTo(4.11F, 6.24F, 5.28F, 6.0F, 6.5F, 6.0F);
         path.curveTo(7.7F, 6.0F, 8.89F, 6.25F, 10.0F, 6.72F);
         path.verticalLineTo(16.62F);
         path.close();
         // Same four-corner shape as in the filled vector, raised half a unit and shortened:
         // (19,0.5), (14,5.5), (14,15), (19,10.5), back to (19,0.5).
         path.moveTo(19.0F, 0.5F);
         path.lineToRelative(-5.0F, 5.0F);
         path.verticalLineTo(15.0F);
         path.lineToRelative(5.0F, -4.5F);
         path.verticalLineTo(0.5F);
         path.close();
         t0.e_2.a(builder, path.getNodes(), brush);
         outlined = builder.build();
         E2.a_2.setH(outlined);
      }

      // Built last because it reads both vectors. If either build throws, class initialisation
      // fails and BookIcon.instance cannot be used.
      instance = new BookIcon("成长书", filled, outlined);
   }
}
