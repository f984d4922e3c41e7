package app.baby;

/**
 * Holds a display name and a filled and an outlined vector. Subclasses supply all three.
 */
public abstract class AppIcon {
   public final String name;
   public final t0.f_2 filledIcon;
   public final t0.f_2 outlinedIcon;

   public AppIcon(String str, t0.f_2 imageVector, t0.f_2 imageVector2) {
      this.name = str;
      this.filledIcon = imageVector;
      this.outlinedIcon = imageVector2;
   }
}
