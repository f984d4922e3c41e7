package app.baby;

import V.T0_2;

import o0.T_2;

/**
 * Single shared instance. equals accepts any QueryStatsIcon, so hashCode returns one fixed value.
 */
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
      androidx.compose.ui.graphics.vector.ImageVector filled = E2.a_2.f;
      // The filled variant is built only when its shared field is null. After storing it, later
      // classes reuse the same vector.
      if (filled == null) {
         t0.e_2 builder = new t0.e_2("Filled.QueryStats", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
         int fillType = t0.G_2.a;
         T_2 brush = new T_2(o0.s_2.b);
         // The four subpaths are appended in order to one list. Each is ended by path.a() before
         // the next starts with a new origin.
         T0_2 path = B.a_2.f(19.88F, 18.47F);
         path.c(0.44F, -0.7F, 0.7F, -1.51F, 0.7F, -2.39F);
         path.c(0.0F, -2.49F, -2.01F, -4.5F, -4.5F, -4.5F);
         path.j(-4.5F, 2.01F, -4.5F, 4.5F);
         path.j(2.01F, 4.5F, 4.49F, 4.5F);
         path.c(0.88F, 0.0F, 1.7F, -0.26F, 2.39F, -0.7F);
         path.f(21.58F, 23.0F);
         path.f(23.0F, 21.58F);
         path.f(19.88F, 18.47F);
         path.a();
         path.h(16.08F, 18.58F);
         path.c(-1.38F, 0.0F, -2.5F, -1.12F, -2.5F, -2.5F);
         path.c(0.0F, -1.38F, 1.12F, -2.5F, 2.5F, -2.5F);
         path.j(2.5F, 1.12F, 2.5F, 2.5F);
         path.b(18.58F, 17.46F, 17.46F, 18.58F, 16.08F, 18.58F);
         path.a();
         path.h(15.72F, 10.08F);
         path.c(-0.74F, 0.02F, -1.45F, 0.18F, -2.1F, 0.45F);
         path.g(-0.55F, -0.83F);
         path.g(-3.8F, 6.18F);
         path.g(-3.01F, -3.52F);
         path.g(-3.63F, 5.81F);
         path.f(1.0F, 17.0F);
         path.g(5.0F, -8.0F);
         path.g(3.0F, 3.5F);
         path.f(13.0F, 6.0F);
         path.b(13.0F, 6.0F, 15.72F, 10.08F, 15.72F, 10.08F);
         path.a();
         path.h(18.31F, 10.58F);
         path.c(-0.64F, -0.28F, -1.33F, -0.45F, -2.05F, -0.49F);
         path.c(0.0F, 0.0F, 5.12F, -8.09F, 5.12F, -8.09F);
         path.f(23.0F, 3.18F);
         path.f(18.31F, 10.58F);
         path.a();
         t0.e_2.a(builder, path.a, brush);
         filled = builder.b();
         // Stored before the outlined check so the filled build never runs twice once it succeeds.
         E2.a_2.f = filled;
      }

      // The outlined variant repeats the filled path data exactly; only the name and the cache
      // field differ. A shape edit must be made in both blocks to keep them matching.
      androidx.compose.ui.graphics.vector.ImageVector outlined = N2.c_2.j;
      if (outlined == null) {
         t0.e_2 builder = new t0.e_2("Outlined.QueryStats", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
         int fillType = t0.G_2.a;
         T_2 brush = new T_2(o0.s_2.b);
         T0_2 path = B.a_2.f(19.88F, 18.47F);
         path.c(0.44F, -0.7F, 0.7F, -1.51F, 0.7F, -2.39F);
         path.c(0.0F, -2.49F, -2.01F, -4.5F, -4.5F, -4.5F);
         path.j(-4.5F, 2.01F, -4.5F, 4.5F);
         path.j(2.01F, 4.5F, 4.49F, 4.5F);
         path.c(0.88F, 0.0F, 1.7F, -0.26F, 2.39F, -0.7F);
         path.f(21.58F, 23.0F);
         path.f(23.0F, 21.58F);
         path.f(19.88F, 18.47F);
         path.a();
         path.h(16.08F, 18.58F);
         path.c(-1.38F, 0.0F, -2.5F, -1.12F, -2.5F, -2.5F);
         path.c(0.0F, -1.38F, 1.12F, -2.5F, 2.5F, -2.5F);
         path.j(2.5F, 1.12F, 2.5F, 2.5F);
         path.b(18.58F, 17.46F, 17.46F, 18.58F, 16.08F, 18.58F);
         path.a();
         path.h(15.72F, 10.08F);
         path.c(-0.74F, 0.02F, -1.45F, 0.18F, -2.1F, 0.45F);
         path.g(-0.55F, -0.83F);
         path.g(-3.8F, 6.18F);
         path.g(-3.01F, -3.52F);
         path.g(-3.63F, 5.81F);
         path.f(1.0F, 17.0F);
         path.g(5.0F, -8.0F);
         path.g(3.0F, 3.5F);
         path.f(13.0F, 6.0F);
         path.b(13.0F, 6.0F, 15.72F, 10.08F, 15.72F, 10.08F);
         path.a();
         path.h(18.31F, 10.58F);
         path.c(-0.64F, -0.28F, -1.33F, -0.45F, -2.05F, -0.49F);
         path.c(0.0F, 0.0F, 5.12F, -8.09F, 5.12F, -8.09F);
         path.f(23.0F, 3.18F);
         path.f(18.31F, 10.58F);
         path.a();
         t0.e_2.a(builder, path.a, brush);
         outlined = builder.b();
         N2.c_2.j = outlined;
      }

      // Both variants here come either from their cache field or from the builds above.
      instance = new QueryStatsIcon("统计", filled, outlined);
   }
}
