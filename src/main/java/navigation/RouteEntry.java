package navigation;

import M1.h_2;

/**
 * Fixed pairing of a route string with its destination; neither field can be reassigned.
 */
public final class RouteEntry {

    public final String route;
    public final h_2 destination;

    public RouteEntry(String route, h_2 destination) {
        this.route = route;
        this.destination = destination;
    }
}
