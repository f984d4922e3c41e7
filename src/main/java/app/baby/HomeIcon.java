package app.baby;

import V.T0_2;

import o0.T_2;

/**
 * Single shared instance. equals treats all HomeIcon objects as equal, matching the constant
 * hashCode.
 */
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
      return -1203966238;
   }

   @Override
   public final String toString() {
      return "Home";
   }

   static {
      // Both icons are cached in shared static fields and built on first use
      androidx.compose.ui.graphics.vector.ImageVector filled = r5.a_2.f;
      // The filled variant is built only when the shared field is still null, then stored for
      // reuse.
      if (filled == null) {
         t0.e_2 builder = new t0.e_2("Filled.Home", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
         int fillType = t0.G_2.a;
         T_2 brush = new T_2(o0.s_2.b);
         T0_2 path = new T0_2(2);
         path.h(10.0F, 20.0F);
         path.l(-6.0F);
         path.e(4.0F);
         path.l(6.0F);
         path.e(5.0F);
         path.l(-8.0F);
         path.e(3.0F);
         path.f(12.0F, 3.0F);
         path.f(2.0F, 12.0F);
         path.e(3.0F);
         path.l(8.0F);
         path.a();
         t0.e_2.a(builder, path.a, brush);
         filled = builder.b();
         r5.a_2.f = filled;
      }

      androidx.compose.ui.graphics.vector.ImageVector outlined = G2.b_2.n;
      // This check is separate from the filled one and uses its own shared field.
      if (outlined == null) {
         t0.e_2 builder = new t0.e_2("Outlined.Home", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
         int fillType = t0.G_2.a;
         T_2 brush = new T_2(o0.s_2.b);
         T0_2 path = new T0_2(2);
         // Both subpaths go into one list in call order, so the inner outline and the outer
         // outline must stay in this sequence.
         path.h(12.0F, 5.69F);
         path.g(5.0F, 4.5F);
         path.k(18.0F);
         path.e(-2.0F);
         path.l(-6.0F);
         path.d(9.0F);
         path.l(6.0F);
         path.d(7.0F);
         path.l(-7.81F);
         path.g(5.0F, -4.5F);
         path.h(12.0F, 3.0F);
         path.f(2.0F, 12.0F);
         path.e(3.0F);
         path.l(8.0F);
         path.e(6.0F);
         path.l(-6.0F);
         path.e(2.0F);
         path.l(6.0F);
         path.e(6.0F);
         path.l(-8.0F);
         path.e(3.0F);
         path.f(12.0F, 3.0F);
         path.a();
         t0.e_2.a(builder, path.a, brush);
         outlined = builder.b();
         G2.b_2.n = outlined;
      }

      // The name and both vectors are fixed once this initializer finishes.
      instance = new HomeIcon("首页", filled, outlined);
   }
}
