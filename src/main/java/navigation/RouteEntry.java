/*
 * Pairs a route string with its NavDestination as an unchangeable pair; neither field is checked
 * for null.
 */
package navigation;

import androidx.navigation.NavDestination;

public final class RouteEntry {

    public final String route;
    public final NavDestination destination;

    public RouteEntry(String route, NavDestination destination) {
        this.route = route;
        this.destination = destination;
    }
}
