/*
 * Base holder that pairs a display name with a filled and an outlined vector. The icon subclasses
 * below pass all three through this constructor.
 */
package app.baby;

public abstract class AppIcon {
   public final String name;
   public final androidx.compose.ui.graphics.vector.ImageVector filledIcon;
   public final androidx.compose.ui.graphics.vector.ImageVector outlinedIcon;

   public AppIcon(String str, androidx.compose.ui.graphics.vector.ImageVector imageVector, androidx.compose.ui.graphics.vector.ImageVector imageVector2) {
      this.name = str;
      this.filledIcon = imageVector;
      this.outlinedIcon = imageVector2;
   }
}
