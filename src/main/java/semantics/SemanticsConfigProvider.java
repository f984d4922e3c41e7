/*
 * A Modifier element that exposes its SemanticsConfiguration through a single getter.
 */
package semantics;

import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.Modifier;

/**
 * Provides a semantics configuration.
 */
public interface SemanticsConfigProvider extends Modifier.Element {

    SemanticsConfiguration getSemanticsConfig();
}
