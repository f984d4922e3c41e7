// Not a join: reaches navigation-common 2.8.5 declarations that are Kotlin-internal but public in bytecode
// (NavigatorProvider.getNameForNavigator), for the join M1.f_2.
package M1;

import androidx.navigation.Navigator;
import androidx.navigation.NavigatorProvider;

public final class NavigationInternals {
    private NavigationInternals() {
    }

    public static String nameForNavigator(Class<? extends Navigator<?>> navigatorClass) {
        return NavigatorProvider.getNameForNavigator$navigation_common_release(navigatorClass);
    }
}
