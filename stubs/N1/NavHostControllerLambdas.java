// Not a join: reaches two lambdas of navigation-compose 2.8.5's NavHostController.kt, whose classes are
// package-private in the served jar, for the joins A.E_2 and C.e0_2: the restore lambda of NavControllerSaver
// (NavHostControllerKt$NavControllerSaver$2, Bundle -> NavHostController) and the factory lambda of
// rememberNavController (NavHostControllerKt$rememberNavController$1$1, () -> NavHostController).
package N1;

import android.content.Context;
import java.lang.reflect.Constructor;

public final class NavHostControllerLambdas {
    private NavHostControllerLambdas() {
    }

    public static Object restoreLambda(Context context) {
        return create("androidx.navigation.compose.NavHostControllerKt$NavControllerSaver$2", context);
    }

    public static Object factoryLambda(Context context) {
        return create("androidx.navigation.compose.NavHostControllerKt$rememberNavController$1$1", context);
    }

    private static Object create(String className, Context context) {
        try {
            Constructor<?> constructor = Class.forName(className).getDeclaredConstructor(Context.class);
            constructor.setAccessible(true);
            return constructor.newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(className, e);
        }
    }
}
