package app.baby;

import V.T0_2;

import java.util.ArrayList;

import o0.T_2;

/**
 * Single shared instance with a constant hashCode, consistent with equals accepting any
 * PersonIcon.
 */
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
      // The filled variant comes from c4.c_2.D() rather than a null-checked field, so only the
      // outlined one is built here.
      androidx.compose.ui.graphics.vector.ImageVector filled = c4.c_2.D();
      // The outlined icon is cached in a shared static field and built on first use
      androidx.compose.ui.graphics.vector.ImageVector outlined = N2.b_2.j;
      if (outlined == null) {
         t0.e_2 builder = new t0.e_2("Outlined.Person", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
         int fillType = t0.G_2.a;
         T_2 brush = new T_2(o0.s_2.b);
         T0_2 path = B.a_2.f(12.0F, 6.0F);
         path.c(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
         path.j(-0.9F, 2.0F, -2.0F, 2.0F);
         path.j(-2.0F, -0.9F, -2.0F, -2.0F);
         path.j(0.9F, -2.0F, 2.0F, -2.0F);
         // nodes is the list that path appends to. The direct adds below therefore land between
         // the surrounding path calls, in order.
         ArrayList nodes = path.a;
         nodes.add(new t0.v_2(0.0F, 10.0F));
         path.c(2.7F, 0.0F, 5.8F, 1.29F, 6.0F, 2.0F);
         path.f(6.0F, 18.0F);
         path.c(0.23F, -0.72F, 3.31F, -2.0F, 6.0F, -2.0F);
         nodes.add(new t0.v_2(0.0F, -12.0F));
         path.b(9.79F, 4.0F, 8.0F, 5.79F, 8.0F, 8.0F);
         path.j(1.79F, 4.0F, 4.0F, 4.0F);
         path.j(4.0F, -1.79F, 4.0F, -4.0F);
         path.j(-1.79F, -4.0F, -4.0F, -4.0F);
         path.a();
         path.h(12.0F, 14.0F);
         path.c(-2.67F, 0.0F, -8.0F, 1.34F, -8.0F, 4.0F);
         path.l(2.0F);
         path.e(16.0F);
         path.l(-2.0F);
         path.c(0.0F, -2.66F, -5.33F, -4.0F, -8.0F, -4.0F);
         path.a();
         // Passing nodes is the same as passing path.a. It holds every node added above, direct or
         // via path.
         t0.e_2.a(builder, nodes, brush);
         outlined = builder.b();
         N2.b_2.j = outlined;
      }

      instance = new PersonIcon("我的", filled, outlined);
   }
}
