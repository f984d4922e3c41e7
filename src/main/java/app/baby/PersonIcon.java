/*
 * Defines the single PersonIcon instance. The filled vector comes straight from c4.c_2.D(), with
 * no null check here. The outlined vector is built from path commands only when its shared holder
 * returns null, and is then handed to N2.b_2.setJ. equals compares type only and hashCode is
 * constant; toString returns "Me".
 */
package app.baby;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.ArrayList;

import androidx.compose.ui.graphics.SolidColor;

public final class PersonIcon extends AppIcon {
   public static final PersonIcon instance;

   public PersonIcon(String str, androidx.compose.ui.graphics.vector.ImageVector imageVector, androidx.compose.ui.graphics.vector.ImageVector imageVector2) {
      super(str, imageVector, imageVector2);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof PersonIcon)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return -1011307429;
   }

   @Override
   public final String toString() {
      return "Me";
   }

   static {
      androidx.compose.ui.graphics.vector.ImageVector filled = c4.c_2.D();
      // The outlined icon is cached in a shared static field and built on first use
      androidx.compose.ui.graphics.vector.ImageVector outlined = N2.b_2.getJ();
      if (outlined == null) {
         androidx.compose.ui.graphics.vector.ImageVector.Builder builder = t0.e_2.invoke("Outlined.Person", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
         int fillType = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
         SolidColor brush = o0.T_2Kt.T_2(graphics.ColorValues.BLACK);
         PathBuilder path = B.a_2.f(12.0F, 6.0F);
         // The four relative segments move by (2,2), (-2,2), (-2,-2) and (2,-2), which sum to
         // zero, so this small loop ends at its own start point.
         path.curveToRelative(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
         path.reflectiveCurveToRelative(-0.9F, 2.0F, -2.0F, 2.0F);
         path.reflectiveCurveToRelative(-2.0F, -0.9F, -2.0F, -2.0F);
         path.reflectiveCurveToRelative(0.9F, -2.0F, 2.0F, -2.0F);
         // nodes is the builder's own list, so adding to it directly interleaves the
         // RelativeMoveTo nodes in order with the builder calls. The cast throws
         // ClassCastException during class initialisation if getNodes returns another list type.
         ArrayList nodes = (ArrayList) path.getNodes();
         nodes.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo(0.0F, 10.0F));
         path.curveToRelative(2.7F, 0.0F, 5.8F, 1.29F, 6.0F, 2.0F);
         path.lineTo(6.0F, 18.0F);
         path.curveToRelative(0.23F, -0.72F, 3.31F, -2.0F, 6.0F, -2.0F);
         nodes.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo(0.0F, -12.0F));
         // From here the path curves to (8,8), then relatively to (12,12), (16,8) and (12,4): a
         // loop of radius 4 around (12,8).
         path.curveTo(9.79F, 4.0F, 8.0F, 5.79F, 8.0F, 8.0F);
         path.reflectiveCurveToRelative(1.79F, 4.0F, 4.0F, 4.0F);
         path.reflectiveCurveToRelative(4.0F, -1.79F, 4.0F, -4.0F);
         path.reflectiveCurveToRelative(-1.79F, -4.0F, -4.0F, -4.0F);
         path.close();
         // Trace: (12,14) to (4,18), down to (4,20), right to (20,20), up to (20,18), and a curve
         // back to (12,14).
         path.moveTo(12.0F, 14.0F);
         path.curveToRelative(-2.67F, 0.0F, -8.0F, 1.34F, -8.0F, 4.0F);
         path.verticalLineToRelative(2.0F);
         path.horizontalLineToRelative(16.0F);
         path.verticalLineToRelative(-2.0F);
         path.curveToRelative(0.0F, -2.66F, -5.33F, -4.0F, -8.0F, -4.0F);
         path.close();
         // Passing nodes is the same as passing path.getNodes(). It holds every node added above, direct or
         // via path.
         t0.e_2.a(builder, nodes, brush);
         outlined = builder.build();
         N2.b_2.setJ(outlined);
      }

      instance = new PersonIcon("我的", filled, outlined);
   }
}
