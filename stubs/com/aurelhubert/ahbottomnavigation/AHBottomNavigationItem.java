// Stand-in for AHBottomNavigation's AHBottomNavigationItem (com.aurelhubert.ahbottomnavigation): the
// served 2.2.0 is built on the pre-AndroidX support library, which this build cannot use. One tab: its
// title, icon and colour resources.
package com.aurelhubert.ahbottomnavigation;

public class AHBottomNavigationItem {
    final int titleRes, drawableRes, colorRes;

    public AHBottomNavigationItem(int titleRes, int drawableRes, int colorRes) {
        this.titleRes = titleRes;
        this.drawableRes = drawableRes;
        this.colorRes = colorRes;
    }
}
