/*
 * Collects navigation option flags and a popUpTo target given by route. It wraps an androidx
 * NavOptions.Builder that is created with popUpTo and both animation ids set to -1.
 */
package navigation;

import androidx.navigation.NavOptions;
import kotlin.jvm.functions.Function1;
import x5.l_2;

public final class NavOptionsBuilder {

    public boolean launchSingleTop;
    public boolean restoreState;
    public boolean popUpToInclusive;
    public int popUpToId;
    public String popUpToRoute;
    public boolean popUpToSaveState;
    public final NavOptions.Builder idHolder;

    public NavOptionsBuilder() {
        NavOptions.Builder holder = new NavOptions.Builder();
        holder.setPopUpTo(-1, false, false);
        holder.setEnterAnim(-1);
        holder.setExitAnim(-1);
        idHolder = holder;
        popUpToId = -1;
    }

    public final void popUpTo(String route, Function1 configure) {
        // A route for which l_2.D returns true is rejected before any field changes, so a failed
        // call leaves earlier settings intact.
        if (l_2.D(route)) {
            throw new IllegalArgumentException("Cannot pop up to an empty route");
        }
        popUpToRoute = route;
        // Choosing a route puts popUpToId back to -1, the constructor's value. The two flags then
        // take whatever configure left on a fresh PopUpToBuilder, which is false for both if it
        // sets nothing.
        popUpToId = -1;
        popUpToInclusive = false;
        PopUpToBuilder builder = new PopUpToBuilder();
        configure.invoke(builder);
        popUpToInclusive = builder.inclusive;
        popUpToSaveState = builder.saveState;
    }
}
