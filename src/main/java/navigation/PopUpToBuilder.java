/*
 * Holds the two flags that a popUpTo configure block sets; NavOptionsBuilder copies them after the
 * block runs.
 */
package navigation;

public final class PopUpToBuilder {

    public boolean inclusive;
    public boolean saveState;
}
