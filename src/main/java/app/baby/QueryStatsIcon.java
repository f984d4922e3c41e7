/*
 * Defines the single QueryStatsIcon instance. The static initialiser takes a filled and an
 * outlined vector from shared holders, building each when its holder returns null and handing it
 * to the matching setter, then wraps both with a name label. The two builds issue an identical
 * command sequence and differ only in builder name and holder, so both vectors have the same
 * shape. equals compares type only, hashCode is constant, and toString returns "Stats".
 */
package app.baby;

import androidx.compose.ui.graphics.vector.PathBuilder;

import androidx.compose.ui.graphics.SolidColor;

public final class QueryStatsIcon extends AppIcon {
   public static final QueryStatsIcon instance;

   public QueryStatsIcon(String str, androidx.compose.ui.graphics.vector.ImageVector imageVector, androidx.compose.ui.graphics.vector.ImageVector imageVector2) {
      super(str, imageVector, imageVector2);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof QueryStatsIcon)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return 1342049020;
   }

   @Override
   public final String toString() {
      return "Stats";
   }

   static {
      // Both icons are cached in shared static fields and built on first use
      androidx.compose.ui.graphics.vector.ImageVector filled = E2.a_2.getF();
      if (filled == null) {
         androidx.compose.ui.graphics.vector.ImageVector.Builder builder = t0.e_2.invoke("Filled.QueryStats", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
         int fillType = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
         SolidColor brush = o0.T_2Kt.T_2(graphics.ColorValues.BLACK);
         // The four subpaths are appended in order to one list. Each is ended by path.close() before
         // the next starts with a new origin.
         PathBuilder path = B.a_2.f(19.88F, 18.47F);
         // From (19.88,18.47), the point passed to f, the segments reach (20.58,16.08),
         // (16.08,11.58), (11.58,16.08), (16.07,20.58) and (18.46,19.88). These are arcs of about
         // radius 4.5 around (16.08,16.08), followed by lines to (21.58,23) and (23,21.58) and
         // back.
         path.curveToRelative(0.44F, -0.7F, 0.7F, -1.51F, 0.7F, -2.39F);
         path.curveToRelative(0.0F, -2.49F, -2.01F, -4.5F, -4.5F, -4.5F);
         path.reflectiveCurveToRelative(-4.5F, 2.01F, -4.5F, 4.5F);
         path.reflectiveCurveToRelative(2.01F, 4.5F, 4.49F, 4.5F);
         path.curveToRelative(0.88F, 0.0F, 1.7F, -0.26F, 2.39F, -0.7F);
         path.lineTo(21.58F, 23.0F);
         path.lineTo(23.0F, 21.58F);
         path.lineTo(19.88F, 18.47F);
         path.close();
         // Trace: (16.08,18.58) to (13.58,16.08), (16.08,13.58), (18.58,16.08) and back, a loop of
         // radius 2.5 around the same centre as the first subpath.
         path.moveTo(16.08F, 18.58F);
         path.curveToRelative(-1.38F, 0.0F, -2.5F, -1.12F, -2.5F, -2.5F);
         path.curveToRelative(0.0F, -1.38F, 1.12F, -2.5F, 2.5F, -2.5F);
         path.reflectiveCurveToRelative(2.5F, 1.12F, 2.5F, 2.5F);
         path.curveTo(18.58F, 17.46F, 17.46F, 18.58F, 16.08F, 18.58F);
         path.close();
         path.moveTo(15.72F, 10.08F);
         // Relative steps from (15.72,10.08) reach (13.62,10.53), (13.07,9.70), (9.27,15.88),
         // (6.26,12.36) and (2.63,18.17), before the absolute jump to (1,17).
         path.curveToRelative(-0.74F, 0.02F, -1.45F, 0.18F, -2.1F, 0.45F);
         path.lineToRelative(-0.55F, -0.83F);
         path.lineToRelative(-3.8F, 6.18F);
         path.lineToRelative(-3.01F, -3.52F);
         path.lineToRelative(-3.63F, 5.81F);
         path.lineTo(1.0F, 17.0F);
         path.lineToRelative(5.0F, -8.0F);
         path.lineToRelative(3.0F, 3.5F);
         path.lineTo(13.0F, 6.0F);
         // The first control point is the current point (13,6) and the second equals the end, so
         // this curve draws a straight segment back to (15.72,10.08).
         path.curveTo(13.0F, 6.0F, 15.72F, 10.08F, 15.72F, 10.08F);
         path.close();
         path.moveTo(18.31F, 10.58F);
         // Trace: (18.31,10.58) to (16.26,10.09), then a relative curve whose controls sit at its
         // ends, giving a straight run to (21.38,2), then (23,3.18) and back to the start.
         path.curveToRelative(-0.64F, -0.28F, -1.33F, -0.45F, -2.05F, -0.49F);
         path.curveToRelative(0.0F, 0.0F, 5.12F, -8.09F, 5.12F, -8.09F);
         path.lineTo(23.0F, 3.18F);
         path.lineTo(18.31F, 10.58F);
         path.close();
         t0.e_2.a(builder, path.getNodes(), brush);
         filled = builder.build();
         E2.a_2.setF(filled);
      }

      // Repeats the filled command list unchanged. A shape edit must be applied to both copies, or
      // the two vectors will differ.
      androidx.compose.ui.graphics.vector.ImageVector outlined = N2.c_2.getJ();
      if (outlined == null) {
         androidx.compose.ui.graphics.vector.ImageVector.Builder builder = t0.e_2.invoke("Outlined.QueryStats", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
         int fillType = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
         SolidColor brush = o0.T_2Kt.T_2(graphics.ColorValues.BLACK);
         PathBuilder path = B.a_2.f(19.88F, 18.47F);
         path.curveToRelative(0.44F, -0.7F, 0.7F, -1.51F, 0.7F, -2.39F);
         path.curveToRelative(0.0F, -2.49F, -2.01F, -4.5F, -4.5F, -4.5F);
         path.reflectiveCurveToRelative(-4.5F, 2.01F, -4.5F, 4.5F);
         path.reflectiveCurveToRelative(2.01F, 4.5F, 4.49F, 4.5F);
         path.curveToRelative(0.88F, 0.0F, 1.7F, -0.26F, 2.39F, -0.7F);
         path.lineTo(21.58F, 23.0F);
         path.lineTo(23.0F, 21.58F);
         path.lineTo(19.88F, 18.47F);
         path.close();
         path.moveTo(16.08F, 18.58F);
         path.curveToRelative(-1.38F, 0.0F, -2.5F, -1.12F, -2.5F, -2.5F);
         path.curveToRelative(0.0F, -1.38F, 1.12F, -2.5F, 2.5F, -2.5F);
         path.reflectiveCurveToRelative(2.5F, 1.12F, 2.5F, 2.5F);
         path.curveTo(18.58F, 17.46F, 17.46F, 18.58F, 16.08F, 18.58F);
         path.close();
         path.moveTo(15.72F, 10.08F);
         path.curveToRelative(-0.74F, 0.02F, -1.45F, 0.18F, -2.1F, 0.45F);
         path.lineToRelative(-0.55F, -0.83F);
         path.lineToRelative(-3.8F, 6.18F);
         path.lineToRelative(-3.01F, -3.52F);
         path.lineToRelative(-3.63F, 5.81F);
         path.lineTo(1.0F, 17.0F);
         path.lineToRelative(5.0F, -8.0F);
         path.lineToRelative(3.0F, 3.5F);
         path.lineTo(13.0F, 6.0F);
         path.curveTo(13.0F, 6.0F, 15.72F, 10.08F, 15.72F, 10.08F);
         path.close();
         path.moveTo(18.31F, 10.58F);
         path.curveToRelative(-0.64F, -0.28F, -1.33F, -0.45F, -2.05F, -0.49F);
         path.curveToRelative(0.0F, 0.0F, 5.12F, -8.09F, 5.12F, -8.09F);
         path.lineTo(23.0F, 3.18F);
         path.lineTo(18.31F, 10.58F);
         path.close();
         t0.e_2.a(builder, path.getNodes(), brush);
         outlined = builder.build();
         N2.c_2.setJ(outlined);
      }

      instance = new QueryStatsIcon("统计", filled, outlined);
   }
}
