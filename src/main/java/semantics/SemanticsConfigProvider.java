package semantics;

import M0.k;
import h0.o_2;

/**
 * Provides a semantics configuration.
 */
public interface SemanticsConfigProvider extends o_2 {

    /**
     * Implementations return their configuration as an M0.k instance.
     */
    k getSemanticsConfig();
}
