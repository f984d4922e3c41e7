/*
 * Lets one Kotlin Function1 object stand in for either completion handler; the int fixed at
 * construction picks both the static handler and the type that the argument is cast to.
 */
package com.lorvera.solnodor.data.migration.startup;

import kotlin.jvm.functions.Function1;

/* Dispatches to one of the migration-completed lambdas, chosen by callbackType. */
public final class MigrationCompletedAdapter implements Function1 {
    public final int callbackType;

    public MigrationCompletedAdapter(int callbackType) {
        this.callbackType = callbackType;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (callbackType) {
            case 0:
                return MigrationStartupManager$startAutomaticMigration$1$onMigrationCompleted$1.handleIntegerResult((Integer) p0);
            // Every value other than 0 lands here, so p0 must then be a String or the cast throws
            // ClassCastException.
            default:
                return MigrationStartupManager$startAutomaticMigration$1$onMigrationCompleted$1.handleStringResult((String) p0);
        }
    }
}
