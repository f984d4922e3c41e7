package database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migrations of solnodor.db (AppDatabase). SwitchingProvider registers MIGRATION_6_7 alone.
 */
object DatabaseMigrations {
    /**
     * Version 7 holds the search tables (search_history, search_suggestions, synonym_mappings)
     * and the FTS4 index records_fts over records with its sync triggers. Every statement is
     * the one AppDatabase_Impl creates the version 7 schema with, and all are IF NOT EXISTS, so
     * a file that already has some of them is left as it is. The FTS index is then rebuilt from
     * the records already stored.
     */
    @JvmField
    val MIGRATION_6_7: Migration = object : Migration(6, 7) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `queryText` TEXT NOT NULL, `searchType` TEXT NOT NULL, `resultCount` INTEGER NOT NULL, `searchTime` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL)")
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_search_history_createdAt` ON `search_history` (`createdAt`)")
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_search_history_queryText` ON `search_history` (`queryText`)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `search_suggestions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `suggestionText` TEXT NOT NULL, `suggestionType` TEXT NOT NULL, `usageCount` INTEGER NOT NULL, `lastUsed` INTEGER NOT NULL)")
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_search_suggestions_suggestionText` ON `search_suggestions` (`suggestionText`)")
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_search_suggestions_suggestionType` ON `search_suggestions` (`suggestionType`)")
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_search_suggestions_usageCount` ON `search_suggestions` (`usageCount`)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `synonym_mappings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `originalWord` TEXT NOT NULL, `synonymWord` TEXT NOT NULL, `confidenceScore` REAL NOT NULL)")
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_synonym_mappings_originalWord` ON `synonym_mappings` (`originalWord`)")
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_synonym_mappings_synonymWord` ON `synonym_mappings` (`synonymWord`)")
            db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `records_fts` USING FTS4(`note` TEXT, `value` TEXT, content=`records`)")
            db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_records_fts_BEFORE_UPDATE BEFORE UPDATE ON `records` BEGIN DELETE FROM `records_fts` WHERE `docid`=OLD.`rowid`; END")
            db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_records_fts_BEFORE_DELETE BEFORE DELETE ON `records` BEGIN DELETE FROM `records_fts` WHERE `docid`=OLD.`rowid`; END")
            db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_records_fts_AFTER_UPDATE AFTER UPDATE ON `records` BEGIN INSERT INTO `records_fts`(`docid`, `note`, `value`) VALUES (NEW.`rowid`, NEW.`note`, NEW.`value`); END")
            db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_records_fts_AFTER_INSERT AFTER INSERT ON `records` BEGIN INSERT INTO `records_fts`(`docid`, `note`, `value`) VALUES (NEW.`rowid`, NEW.`note`, NEW.`value`); END")
            db.execSQL("INSERT INTO `records_fts`(`records_fts`) VALUES ('rebuild')")
        }
    }
}
