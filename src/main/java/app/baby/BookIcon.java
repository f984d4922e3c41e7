package app.baby;

import V.T0_2;

import o0.T_2;

/**
 * Single shared instance. Every BookIcon equals every other, so hashCode is a constant to stay
 * consistent with equals.
 */
public final class BookIcon extends AppIcon {
   public static final BookIcon instance;

   public BookIcon(String str, androidx.compose.ui.graphics.vector.ImageVector imageVector, androidx.compose.ui.graphics.vector.ImageVector imageVector2) {
      super(str, imageVector, imageVector2);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof BookIcon)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return -1204144916;
   }

   @Override
   public final String toString() {
      return "Book";
   }

   static {
      // Both icons are cached in shared static fields and built on first use
      androidx.compose.ui.graphics.vector.ImageVector filled = c4.c_2.d;
      // The icon is built only while the shared field is null. Once stored, every later reader
      // reuses this vector instead of rebuilding it.
      if (filled == null) {
         t0.e_2 builder = new t0.e_2("Filled.AutoStories", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
         int fillType = t0.G_2.a;
         T_2 brush = new T_2(o0.s_2.b);
         T0_2 path = new T0_2(2);
         // Path calls take effect in the order issued, so reordering any call below changes the
         // drawn outline.
         path.h(19.0F, 1.0F);
         path.g(-5.0F, 5.0F);
         path.l(11.0F);
         path.g(5.0F, -4.5F);
         path.f(19.0F, 1.0F);
         path.a();
         path.h(1.0F, 6.0F);
         path.l(14.65F);
         path.c(0.0F, 0.25F, 0.25F, 0.5F, 0.5F, 0.5F);
         path.c(0.1F, 0.0F, 0.15F, -0.05F, 0.25F, -0.05F);
         path.b(3.1F, 20.45F, 5.05F, 20.0F, 6.5F, 20.0F);
         path.c(1.95F, 0.0F, 4.05F, 0.4F, 5.5F, 1.5F);
         path.f(12.0F, 6.0F);
         path.c(-1.45F, -1.1F, -3.55F, -1.5F, -5.5F, -1.5F);
         path.i(2.45F, 4.9F, 1.0F, 6.0F);
         B.a_2.q(path, 23.0F, 19.5F, 23.0F, 6.0F);
         path.c(-0.6F, -0.45F, -1.25F, -0.75F, -2.0F, -1.0F);
         path.l(13.5F);
         path.c(-1.1F, -0.35F, -2.3F, -0.5F, -3.5F, -0.5F);
         path.c(-1.7F, 0.0F, -4.15F, 0.65F, -5.5F, 1.5F);
         path.l(2.0F);
         path.c(1.35F, -0.85F, 3.8F, -1.5F, 5.5F, -1.5F);
         path.c(1.65F, 0.0F, 3.35F, 0.3F, 4.75F, 1.05F);
         path.c(0.1F, 0.05F, 0.15F, 0.05F, 0.25F, 0.05F);
         path.c(0.25F, 0.0F, 0.5F, -0.25F, 0.5F, -0.5F);
         path.l(-1.1F);
         path.a();
         t0.e_2.a(builder, path.a, brush);
         filled = builder.b();
         // Stored right away so that any other reader of this field skips the build.
         c4.c_2.d = filled;
      }

      // The outlined variant has its own cache field and is checked on its own. One variant can be
      // built while the other is already cached.
      androidx.compose.ui.graphics.vector.ImageVector outlined = E2.a_2.h;
      if (outlined == null) {
         t0.e_2 builder = new t0.e_2("Outlined.AutoStories", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
         int fillType = t0.G_2.a;
         T_2 brush = new T_2(o0.s_2.b);
         // This path starts from B.a_2.f instead of new T0_2(2), unlike the filled one. Keep that
         // start when editing.
         T0_2 path = B.a_2.f(22.47F, 5.2F);
         path.b(22.0F, 4.96F, 21.51F, 4.76F, 21.0F, 4.59F);
         path.l(12.03F);
         path.b(19.86F, 16.21F, 18.69F, 16.0F, 17.5F, 16.0F);
         path.c(-1.9F, 0.0F, -3.78F, 0.54F, -5.5F, 1.58F);
         path.k(5.48F);
         path.b(10.38F, 4.55F, 8.51F, 4.0F, 6.5F, 4.0F);
         path.b(4.71F, 4.0F, 3.02F, 4.44F, 1.53F, 5.2F);
         path.b(1.2F, 5.36F, 1.0F, 5.71F, 1.0F, 6.08F);
         path.l(12.08F);
         path.c(0.0F, 0.58F, 0.47F, 0.99F, 1.0F, 0.99F);
         path.c(0.16F, 0.0F, 0.32F, -0.04F, 0.48F, -0.12F);
         path.b(3.69F, 18.4F, 5.05F, 18.0F, 6.5F, 18.0F);
         path.c(2.07F, 0.0F, 3.98F, 0.82F, 5.5F, 2.0F);
         path.c(1.52F, -1.18F, 3.43F, -2.0F, 5.5F, -2.0F);
         path.c(1.45F, 0.0F, 2.81F, 0.4F, 4.02F, 1.04F);
         path.c(0.16F, 0.08F, 0.32F, 0.12F, 0.48F, 0.12F);
         path.c(0.52F, 0.0F, 1.0F, -0.41F, 1.0F, -0.99F);
         path.k(6.08F);
         path.b(23.0F, 5.71F, 22.8F, 5.36F, 22.47F, 5.2F);
         path.a();
         path.h(10.0F, 16.62F);
         path.b(8.86F, 16.21F, 7.69F, 16.0F, 6.5F, 16.0F);
         path.c(-1.19F, 0.0F, -2.36F, 0.21F, -3.5F, 0.62F);
         path.k(6.71F);
         path.b(4.11F, 6.24F, 5.28F, 6.0F, 6.5F, 6.0F);
         path.b(7.7F, 6.0F, 8.89F, 6.25F, 10.0F, 6.72F);
         path.k(16.62F);
         path.a();
         path.h(19.0F, 0.5F);
         path.g(-5.0F, 5.0F);
         path.k(15.0F);
         path.g(5.0F, -4.5F);
         path.k(0.5F);
         path.a();
         t0.e_2.a(builder, path.a, brush);
         outlined = builder.b();
         E2.a_2.h = outlined;
      }

      // filled and outlined each come either from the cache or from the build above.
      instance = new BookIcon("成长书", filled, outlined);
   }
}
