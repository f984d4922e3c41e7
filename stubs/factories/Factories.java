// Joins factories.Factories to the served androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory
// (hilt-navigation-compose 1.2.0): the factory hiltViewModel() builds for its owner, which the first commit calls
// with the composer it is given (R8 inlined hiltViewModel and dropped the constant $changed). The function is
// @PublishedApi internal, public in bytecode, so the forwarder is Java; $changed 0 is "uncertain", always safe.
package factories;

import androidx.compose.runtime.Composer;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class Factories {
    private Factories() {
    }

    public static ViewModelProvider.Factory create(ViewModelStoreOwner owner, Composer composer) {
        return HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
    }
}
