/*
 * Holds shared values for data migration: batch sizes, a timeout, a progress interval, preference
 * key names and table names, all read as static constants through the class or INSTANCE.
 */
package com.lorvera.solnodor.data.migration;

public final class MigrationConstants {
    public static final int $stable = 0;
    /**
     * Three batch sizes are offered, 50, 100 and 500 rows, with this one as the default.
     */
    public static final int DEFAULT_BATCH_SIZE = 100;
    public static final int LARGE_BATCH_SIZE = 500;

    public static final String MIGRATION_REPORT_FILENAME = "migration_report.json";
    /**
     * 1,800,000 ms equals 30 minutes.
     */
    public static final long MIGRATION_TIMEOUT_MS = 1800000;
    public static final int PROGRESS_UPDATE_INTERVAL = 10;

    /**
     * These keys are matched by exact string, so renaming one stops reads from finding values
     * stored under the old name.
     */
    public static final String PREF_MIGRATION_COMPLETED = "migration_completed";

    public static final String PREF_MIGRATION_COMPLETED_TABLES = "migration_completed_tables";

    public static final String PREF_MIGRATION_FAILED_TABLES = "migration_failed_tables";

    public static final String PREF_MIGRATION_LAST_ATTEMPT = "migration_last_attempt";
    public static final int SMALL_BATCH_SIZE = 50;

    /**
     * Table names used as plain strings, so each must match the stored table name exactly.
     */
    public static final String TABLE_BABIES = "babies";

    public static final String TABLE_BIG_DAYS = "big_days";

    public static final String TABLE_DELETIONS = "deletions";

    public static final String TABLE_RECORDS = "records";

    public static final String TABLE_RECORDSHIPS = "recordships";

    public static final String TABLE_USER_DATA = "user_data";

    public static final MigrationConstants INSTANCE = new MigrationConstants();
    public static final int VERSION_TAP_COUNT = 7;

    private MigrationConstants() {
    }
}
