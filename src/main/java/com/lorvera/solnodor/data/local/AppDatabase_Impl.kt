/*
 * Implements the AppDatabase contract on top of Room for a schema at version 7 with eleven tables:
 * ten plain tables plus an FTS4 index over the note and value columns of records. Room calls
 * createOpenHelper to get an open helper. The helper's delegate does three jobs: it creates every
 * table on a new file, checks each table against an expected shape when an existing file is
 * opened, and removes and restores the full-text sync triggers around migrations.
 * createInvalidationTracker lists the tables that observers can watch. Each DAO is built once, on
 * first use, and shares this database instance. clearAllTables empties every table in one
 * transaction and then compacts the file.
 */
package com.lorvera.solnodor.`data`.local

import Q1.f_2
import Q1.*
import androidx.room.util.FtsTableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import T1.*
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.Migration
import com.lorvera.solnodor.`data`.local.dao.BabyDao
import com.lorvera.solnodor.`data`.local.dao.BabyDao_Impl
import com.lorvera.solnodor.`data`.local.dao.BigDayDao
import com.lorvera.solnodor.`data`.local.dao.BigDayDao_Impl
import com.lorvera.solnodor.`data`.local.dao.CartItemDao
import com.lorvera.solnodor.`data`.local.dao.CartItemDao_Impl
import com.lorvera.solnodor.`data`.local.dao.DeletionDao
import com.lorvera.solnodor.`data`.local.dao.DeletionDao_Impl
import com.lorvera.solnodor.`data`.local.dao.RecordDao
import com.lorvera.solnodor.`data`.local.dao.RecordDao_Impl
import com.lorvera.solnodor.`data`.local.dao.RecordshipDao
import com.lorvera.solnodor.`data`.local.dao.RecordshipDao_Impl
import com.lorvera.solnodor.`data`.local.dao.SearchDao
import com.lorvera.solnodor.`data`.local.dao.SearchDao_Impl
import com.lorvera.solnodor.`data`.local.dao.SearchHistoryDao
import com.lorvera.solnodor.`data`.local.dao.SearchHistoryDao_Impl
import com.lorvera.solnodor.`data`.local.dao.SearchSuggestionDao
import com.lorvera.solnodor.`data`.local.dao.SearchSuggestionDao_Impl
import com.lorvera.solnodor.`data`.local.dao.ShippingAddressDao
import com.lorvera.solnodor.`data`.local.dao.ShippingAddressDao_Impl
import com.lorvera.solnodor.`data`.local.dao.SynonymMappingDao
import com.lorvera.solnodor.`data`.local.dao.SynonymMappingDao_Impl
import androidx.room.RoomDatabase

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_CALL_OF_CONVERSION_METHOD")
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Kotlin's default lazy is synchronized. The DAO implementation is therefore built on the first
   * call to its accessor, and every later call gets the same instance, even if several threads
   * make the first call at once. The same holds for each DAO field below, and each implementation
   * is handed this database instance.
   */
  private val _babyDao: Lazy<BabyDao> = lazy {
    BabyDao_Impl(this)
  }

  private val _recordDao: Lazy<RecordDao> = lazy {
    RecordDao_Impl(this)
  }

  private val _recordshipDao: Lazy<RecordshipDao> = lazy {
    RecordshipDao_Impl(this)
  }

  private val _deletionDao: Lazy<DeletionDao> = lazy {
    DeletionDao_Impl(this)
  }

  private val _shippingAddressDao: Lazy<ShippingAddressDao> = lazy {
    ShippingAddressDao_Impl(this)
  }

  private val _cartItemDao: Lazy<CartItemDao> = lazy {
    CartItemDao_Impl(this)
  }

  private val _bigDayDao: Lazy<BigDayDao> = lazy {
    BigDayDao_Impl(this)
  }

  private val _searchDao: Lazy<SearchDao> = lazy {
    SearchDao_Impl(this)
  }

  private val _searchHistoryDao: Lazy<SearchHistoryDao> = lazy {
    SearchHistoryDao_Impl(this)
  }

  private val _searchSuggestionDao: Lazy<SearchSuggestionDao> = lazy {
    SearchSuggestionDao_Impl(this)
  }

  private val _synonymMappingDao: Lazy<SynonymMappingDao> = lazy {
    SynonymMappingDao_Impl(this)
  }

  /**
   * Wraps the schema delegate in a RoomOpenHelper that is keyed by two hash strings. It then asks
   * the factory from config to build the actual SQLite helper around that callback. The delegate
   * methods run later, when the helper opens the file, not during this call.
   */
  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The 7 passed to Delegate is the schema version. RoomOpenHelper compares it with the version
    // stored in the file to choose between creating the tables, running migrations or just opening
    // the file.
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(7) {
      // Runs only on a brand-new file. It creates every table and index, then the FTS table and
      // its four sync triggers, and last writes the identity hash. Keep the column lists and
      // indexes here in step with the expected shapes in onValidateSchema, because that method
      // checks existing files against the same layout.
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // Every table in this schema declares id as INTEGER PRIMARY KEY AUTOINCREMENT. SQLite
        // therefore records the largest id used in sqlite_sequence and never hands out the id of a
        // deleted row again. Emptying a table with DELETE, as clearAllTables does, does not
        // restart the numbering.
        db.execSQL("CREATE TABLE IF NOT EXISTS `babies` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `name` TEXT NOT NULL, `gender` INTEGER NOT NULL, `birth` TEXT, `presetBirth` TEXT, `photoUrl` TEXT, `updatedAt` INTEGER, `createdAt` INTEGER, `modifiedAt` INTEGER)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_babies_serverId` ON `babies` (`serverId`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_babies_userId` ON `babies` (`userId`)")
        // records carries seven indexes: four on single columns and three composites that lead
        // with babyId. SQLite can use a composite index for any leading prefix of its columns. For
        // example, a query filtering on babyId and recordTypeId and ordering by startAt can be
        // served by the three-column index created below.
        db.execSQL("CREATE TABLE IF NOT EXISTS `records` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverId` INTEGER NOT NULL, `babyId` INTEGER NOT NULL, `recordTypeId` INTEGER NOT NULL, `startAt` INTEGER, `endAt` INTEGER, `value` TEXT, `valueEn` TEXT, `note` TEXT, `sourceUri` TEXT, `processedPath` TEXT, `localThumbnailPath` TEXT, `metadata` TEXT, `attaches` TEXT, `updatedAt` INTEGER, `createdAt` INTEGER, `modifiedAt` INTEGER, `attachedId` TEXT)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_records_serverId` ON `records` (`serverId`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_records_babyId` ON `records` (`babyId`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_records_recordTypeId` ON `records` (`recordTypeId`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_records_startAt` ON `records` (`startAt`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_records_babyId_startAt` ON `records` (`babyId`, `startAt`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_records_babyId_recordTypeId` ON `records` (`babyId`, `recordTypeId`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_records_babyId_recordTypeId_startAt` ON `records` (`babyId`, `recordTypeId`, `startAt`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `recordships` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recordshipId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `hostId` INTEGER NOT NULL, `attachId` INTEGER NOT NULL, `rtype` INTEGER NOT NULL, `metadata` TEXT, `createdAt` INTEGER, `updatedAt` INTEGER)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_recordships_recordshipId` ON `recordships` (`recordshipId`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_recordships_userId` ON `recordships` (`userId`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_recordships_hostId` ON `recordships` (`hostId`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_recordships_attachId` ON `recordships` (`attachId`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `deletions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverId` INTEGER NOT NULL, `deletedAt` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `shipping_addresses` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `name` TEXT NOT NULL, `phone` TEXT NOT NULL, `provinceId` INTEGER NOT NULL, `cityId` INTEGER NOT NULL, `districtId` INTEGER NOT NULL, `provinceName` TEXT NOT NULL, `cityName` TEXT NOT NULL, `districtName` TEXT NOT NULL, `detail` TEXT NOT NULL, `isDefault` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `cart_items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `printableBookId` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `addedAt` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `big_days` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverId` INTEGER NOT NULL, `babyId` INTEGER NOT NULL, `bigDate` TEXT NOT NULL, `title` TEXT NOT NULL, `bigDayId` INTEGER NOT NULL, `updatedAt` INTEGER)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_big_days_serverId` ON `big_days` (`serverId`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_big_days_babyId` ON `big_days` (`babyId`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_big_days_bigDate` ON `big_days` (`bigDate`)")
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
        // records_fts is an FTS4 table with external content. It keeps only the full-text index
        // for note and value, and it reads row text from records, matching docid to the rowid of
        // records. The table holds nothing until the triggers below copy rows into it.
        db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `records_fts` USING FTS4(`note` TEXT, `value` TEXT, content=`records`)")
        // The four triggers keep the index in step with records. Before an update or delete, the
        // old entry is removed. This must happen before the change, because SQLite reads the old
        // text from records to know which terms to remove. After an insert or update, the new
        // values are indexed under the same rowid. For example, editing note on row 5 first
        // deletes docid 5 and then inserts docid 5 again with the new note and value.
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_records_fts_BEFORE_UPDATE BEFORE UPDATE ON `records` BEGIN DELETE FROM `records_fts` WHERE `docid`=OLD.`rowid`; END")
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_records_fts_BEFORE_DELETE BEFORE DELETE ON `records` BEGIN DELETE FROM `records_fts` WHERE `docid`=OLD.`rowid`; END")
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_records_fts_AFTER_UPDATE AFTER UPDATE ON `records` BEGIN INSERT INTO `records_fts`(`docid`, `note`, `value`) VALUES (NEW.`rowid`, NEW.`note`, NEW.`value`); END")
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_records_fts_AFTER_INSERT AFTER INSERT ON `records` BEGIN INSERT INTO `records_fts`(`docid`, `note`, `value`) VALUES (NEW.`rowid`, NEW.`note`, NEW.`value`); END")
        // room_master_table keeps the schema's identity hash. The string written on the next line
        // must be identical to the first hash passed to RoomOpenHelper at the end of the delegate,
        // because later opens compare the stored value against that string. RoomOpenHelper also
        // accepts the second string passed to it as a legacy form of the hash.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '39b0a243207e7498ba1ab45e849ef22b')")
      }

      // Room uses this when it falls back to destructive migration. It drops all eleven tables,
      // and IF EXISTS lets it run without throwing on a file where some of them are missing.
      // SQLite drops a table's triggers together with the table, so the four sync triggers
      // disappear along with records.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `babies`")
        db.execSQL("DROP TABLE IF EXISTS `records`")
        db.execSQL("DROP TABLE IF EXISTS `recordships`")
        db.execSQL("DROP TABLE IF EXISTS `deletions`")
        db.execSQL("DROP TABLE IF EXISTS `shipping_addresses`")
        db.execSQL("DROP TABLE IF EXISTS `cart_items`")
        db.execSQL("DROP TABLE IF EXISTS `big_days`")
        db.execSQL("DROP TABLE IF EXISTS `search_history`")
        db.execSQL("DROP TABLE IF EXISTS `search_suggestions`")
        db.execSQL("DROP TABLE IF EXISTS `synonym_mappings`")
        db.execSQL("DROP TABLE IF EXISTS `records_fts`")
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            // Callbacks take no action on destructive migration.
          }
        }
      }

      // Called after createAllTables on a new file. It hands the new database to each registered
      // callback in list order. When no callbacks were registered, the list is null and nothing
      // runs.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      // The order of steps matters here. This method first stores db as the live database and then
      // starts the invalidation tracker on it, and only after that does it call each callback's
      // onOpen. Any query a callback makes from onOpen therefore already goes through a database
      // whose changes are tracked.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      // Drops the room_fts_content_sync_ triggers before any migration step runs. Statements that
      // rebuild or copy records then cannot fire triggers against a records_fts whose shape may be
      // changing at that moment. onPostMigrate puts the triggers back.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        androidx.room.util.dropFtsSyncTriggers(db)
      }

      // Recreates the four triggers with exactly the same text as createAllTables. Because of IF
      // NOT EXISTS, running this when a trigger already exists does nothing and does not throw.
      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_records_fts_BEFORE_UPDATE BEFORE UPDATE ON `records` BEGIN DELETE FROM `records_fts` WHERE `docid`=OLD.`rowid`; END")
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_records_fts_BEFORE_DELETE BEFORE DELETE ON `records` BEGIN DELETE FROM `records_fts` WHERE `docid`=OLD.`rowid`; END")
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_records_fts_AFTER_UPDATE AFTER UPDATE ON `records` BEGIN INSERT INTO `records_fts`(`docid`, `note`, `value`) VALUES (NEW.`rowid`, NEW.`note`, NEW.`value`); END")
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_records_fts_AFTER_INSERT AFTER INSERT ON `records` BEGIN INSERT INTO `records_fts`(`docid`, `note`, `value`) VALUES (NEW.`rowid`, NEW.`note`, NEW.`value`); END")
      }

      // Checks the tables one by one, in the order they are created. For each table it builds the
      // expected description from its column map, foreign-key set and index set, and compares it
      // with equals against the value read from db for that table name. The first mismatch returns
      // a failed result, and no later table is checked. For example, if babies differs, the
      // message names BabyEntity, and records is never looked at. A passing result is returned
      // only when all eleven tables match.
      public override fun onValidateSchema(db: SupportSQLiteDatabase):
          RoomOpenHelper.ValidationResult {
        // The initial capacity of 11 equals the number of columns put in below. The map is keyed
        // by column name, so the order in which entries are added carries no meaning.
        val _columnsBabies: HashMap<String, Q1.b_2> = HashMap<String, Q1.b_2>(11)
        _columnsBabies.put("id", Q1.b_2(1, "id", "INTEGER", null, true, 1))
        _columnsBabies.put("serverId", Q1.b_2(0, "serverId", "INTEGER", null, true, 1))
        _columnsBabies.put("userId", Q1.b_2(0, "userId", "INTEGER", null, true, 1))
        _columnsBabies.put("name", Q1.b_2(0, "name", "TEXT", null, true, 1))
        _columnsBabies.put("gender", Q1.b_2(0, "gender", "INTEGER", null, true, 1))
        _columnsBabies.put("birth", Q1.b_2(0, "birth", "TEXT", null, false, 1))
        _columnsBabies.put("presetBirth", Q1.b_2(0, "presetBirth", "TEXT", null, false, 1))
        _columnsBabies.put("photoUrl", Q1.b_2(0, "photoUrl", "TEXT", null, false, 1))
        _columnsBabies.put("updatedAt", Q1.b_2(0, "updatedAt", "INTEGER", null, false, 1))
        _columnsBabies.put("createdAt", Q1.b_2(0, "createdAt", "INTEGER", null, false, 1))
        _columnsBabies.put("modifiedAt", Q1.b_2(0, "modifiedAt", "INTEGER", null, false, 1))
        // No table in this schema declares foreign keys, so each table gets an empty set here.
        // Each table also gets an index set sized to its index count.
        val _foreignKeysBabies: HashSet<Any> = HashSet<Any>(0)
        val _indicesBabies: HashSet<Q1.e_2> = HashSet<Q1.e_2>(2)
        _indicesBabies.add(Q1.e_2(false, listOf("serverId"), listOf("ASC"),
            "index_babies_serverId"))
        _indicesBabies.add(Q1.e_2(false, listOf("userId"), listOf("ASC"),
            "index_babies_userId"))
        val _infoBabies: f_2 = f_2("babies", _columnsBabies, _foreignKeysBabies,
            _indicesBabies)
        val _existingBabies: f_2 = f_2.a(db, "babies")
        // A mismatch stops validation with a message that shows the table name, its entity class
        // and the string forms of both descriptions. trimMargin removes everything up to and
        // including each | character, so the Expected and Found blocks start at the beginning of
        // their lines.
        if (!_infoBabies.equals(_existingBabies)) {
          return RoomOpenHelper.ValidationResult(false, """
              |babies(com.lorvera.solnodor.data.local.entity.BabyEntity).
              | Expected:
              |${_infoBabies}
              | Found:
              |${_existingBabies}
              """.trimMargin())
        }
        // records has 18 columns. The map holds one entry per column of the CREATE statement for
        // records, with attachedId last in both places. Keep the two lists in step when a column
        // is added.
        val _columnsRecords: HashMap<String, Q1.b_2> = HashMap<String, Q1.b_2>(18)
        _columnsRecords.put("id", Q1.b_2(1, "id", "INTEGER", null, true, 1))
        _columnsRecords.put("serverId", Q1.b_2(0, "serverId", "INTEGER", null, true, 1))
        _columnsRecords.put("babyId", Q1.b_2(0, "babyId", "INTEGER", null, true, 1))
        _columnsRecords.put("recordTypeId", Q1.b_2(0, "recordTypeId", "INTEGER", null, true,
            1))
        _columnsRecords.put("startAt", Q1.b_2(0, "startAt", "INTEGER", null, false, 1))
        _columnsRecords.put("endAt", Q1.b_2(0, "endAt", "INTEGER", null, false, 1))
        _columnsRecords.put("value", Q1.b_2(0, "value", "TEXT", null, false, 1))
        _columnsRecords.put("valueEn", Q1.b_2(0, "valueEn", "TEXT", null, false, 1))
        _columnsRecords.put("note", Q1.b_2(0, "note", "TEXT", null, false, 1))
        _columnsRecords.put("sourceUri", Q1.b_2(0, "sourceUri", "TEXT", null, false, 1))
        _columnsRecords.put("processedPath", Q1.b_2(0, "processedPath", "TEXT", null, false,
            1))
        _columnsRecords.put("localThumbnailPath", Q1.b_2(0, "localThumbnailPath", "TEXT",
            null, false, 1))
        _columnsRecords.put("metadata", Q1.b_2(0, "metadata", "TEXT", null, false, 1))
        _columnsRecords.put("attaches", Q1.b_2(0, "attaches", "TEXT", null, false, 1))
        _columnsRecords.put("updatedAt", Q1.b_2(0, "updatedAt", "INTEGER", null, false, 1))
        _columnsRecords.put("createdAt", Q1.b_2(0, "createdAt", "INTEGER", null, false, 1))
        _columnsRecords.put("modifiedAt", Q1.b_2(0, "modifiedAt", "INTEGER", null, false,
            1))
        _columnsRecords.put("attachedId", Q1.b_2(0, "attachedId", "TEXT", null, false, 1))
        val _foreignKeysRecords: HashSet<Any> = HashSet<Any>(0)
        // There are seven expected index entries, matching the seven CREATE INDEX statements for
        // records. Each entry lists its columns in the same order as its statement, with one ASC
        // for each column. This means an index on babyId then startAt is a different entry from
        // one on startAt then babyId.
        val _indicesRecords: HashSet<Q1.e_2> = HashSet<Q1.e_2>(7)
        _indicesRecords.add(Q1.e_2(false, listOf("serverId"), listOf("ASC"),
            "index_records_serverId"))
        _indicesRecords.add(Q1.e_2(false, listOf("babyId"), listOf("ASC"),
            "index_records_babyId"))
        _indicesRecords.add(Q1.e_2(false, listOf("recordTypeId"), listOf("ASC"),
            "index_records_recordTypeId"))
        _indicesRecords.add(Q1.e_2(false, listOf("startAt"), listOf("ASC"),
            "index_records_startAt"))
        _indicesRecords.add(Q1.e_2(false, listOf("babyId", "startAt"), listOf("ASC", "ASC"),
            "index_records_babyId_startAt"))
        _indicesRecords.add(Q1.e_2(false, listOf("babyId", "recordTypeId"),
            listOf("ASC", "ASC"), "index_records_babyId_recordTypeId"))
        _indicesRecords.add(Q1.e_2(false, listOf("babyId", "recordTypeId", "startAt"),
            listOf("ASC", "ASC", "ASC"), "index_records_babyId_recordTypeId_startAt"))
        val _infoRecords: f_2 = f_2("records", _columnsRecords, _foreignKeysRecords,
            _indicesRecords)
        val _existingRecords: f_2 = f_2.a(db, "records")
        if (!_infoRecords.equals(_existingRecords)) {
          return RoomOpenHelper.ValidationResult(false, """
              |records(com.lorvera.solnodor.data.local.entity.RecordEntity).
              | Expected:
              |${_infoRecords}
              | Found:
              |${_existingRecords}
              """.trimMargin())
        }
        // recordships has four single-column indexes and no composite one, matching the statements
        // that create it.
        val _columnsRecordships: HashMap<String, Q1.b_2> = HashMap<String, Q1.b_2>(9)
        _columnsRecordships.put("id", Q1.b_2(1, "id", "INTEGER", null, true, 1))
        _columnsRecordships.put("recordshipId", Q1.b_2(0, "recordshipId", "INTEGER", null,
            true, 1))
        _columnsRecordships.put("userId", Q1.b_2(0, "userId", "INTEGER", null, true, 1))
        _columnsRecordships.put("hostId", Q1.b_2(0, "hostId", "INTEGER", null, true, 1))
        _columnsRecordships.put("attachId", Q1.b_2(0, "attachId", "INTEGER", null, true, 1))
        _columnsRecordships.put("rtype", Q1.b_2(0, "rtype", "INTEGER", null, true, 1))
        _columnsRecordships.put("metadata", Q1.b_2(0, "metadata", "TEXT", null, false, 1))
        _columnsRecordships.put("createdAt", Q1.b_2(0, "createdAt", "INTEGER", null, false,
            1))
        _columnsRecordships.put("updatedAt", Q1.b_2(0, "updatedAt", "INTEGER", null, false,
            1))
        val _foreignKeysRecordships: HashSet<Any> = HashSet<Any>(0)
        val _indicesRecordships: HashSet<Q1.e_2> = HashSet<Q1.e_2>(4)
        _indicesRecordships.add(Q1.e_2(false, listOf("recordshipId"), listOf("ASC"),
            "index_recordships_recordshipId"))
        _indicesRecordships.add(Q1.e_2(false, listOf("userId"), listOf("ASC"),
            "index_recordships_userId"))
        _indicesRecordships.add(Q1.e_2(false, listOf("hostId"), listOf("ASC"),
            "index_recordships_hostId"))
        _indicesRecordships.add(Q1.e_2(false, listOf("attachId"), listOf("ASC"),
            "index_recordships_attachId"))
        val _infoRecordships: f_2 = f_2("recordships", _columnsRecordships,
            _foreignKeysRecordships, _indicesRecordships)
        val _existingRecordships: f_2 = f_2.a(db, "recordships")
        if (!_infoRecordships.equals(_existingRecordships)) {
          return RoomOpenHelper.ValidationResult(false, """
              |recordships(com.lorvera.solnodor.data.local.entity.RecordshipEntity).
              | Expected:
              |${_infoRecordships}
              | Found:
              |${_existingRecordships}
              """.trimMargin())
        }
        // createAllTables creates no index for deletions, shipping_addresses or cart_items. Their
        // expected index sets are therefore left empty, with capacity 0.
        val _columnsDeletions: HashMap<String, Q1.b_2> = HashMap<String, Q1.b_2>(3)
        _columnsDeletions.put("id", Q1.b_2(1, "id", "INTEGER", null, true, 1))
        _columnsDeletions.put("serverId", Q1.b_2(0, "serverId", "INTEGER", null, true, 1))
        _columnsDeletions.put("deletedAt", Q1.b_2(0, "deletedAt", "INTEGER", null, true, 1))
        val _foreignKeysDeletions: HashSet<Any> = HashSet<Any>(0)
        val _indicesDeletions: HashSet<Q1.e_2> = HashSet<Q1.e_2>(0)
        val _infoDeletions: f_2 = f_2("deletions", _columnsDeletions,
            _foreignKeysDeletions, _indicesDeletions)
        val _existingDeletions: f_2 = f_2.a(db, "deletions")
        if (!_infoDeletions.equals(_existingDeletions)) {
          return RoomOpenHelper.ValidationResult(false, """
              |deletions(com.lorvera.solnodor.data.local.entity.DeletionEntity).
              | Expected:
              |${_infoDeletions}
              | Found:
              |${_existingDeletions}
              """.trimMargin())
        }
        // There are thirteen entries, one for each column of shipping_addresses. Every column in
        // this table is declared NOT NULL in its CREATE statement, updatedAt included. For
        // big_days, by contrast, updatedAt may be null.
        val _columnsShippingAddresses: HashMap<String, Q1.b_2> = HashMap<String,
            Q1.b_2>(13)
        _columnsShippingAddresses.put("id", Q1.b_2(1, "id", "INTEGER", null, true, 1))
        _columnsShippingAddresses.put("userId", Q1.b_2(0, "userId", "INTEGER", null, true,
            1))
        _columnsShippingAddresses.put("name", Q1.b_2(0, "name", "TEXT", null, true, 1))
        _columnsShippingAddresses.put("phone", Q1.b_2(0, "phone", "TEXT", null, true, 1))
        _columnsShippingAddresses.put("provinceId", Q1.b_2(0, "provinceId", "INTEGER", null,
            true, 1))
        _columnsShippingAddresses.put("cityId", Q1.b_2(0, "cityId", "INTEGER", null, true,
            1))
        _columnsShippingAddresses.put("districtId", Q1.b_2(0, "districtId", "INTEGER", null,
            true, 1))
        _columnsShippingAddresses.put("provinceName", Q1.b_2(0, "provinceName", "TEXT", null,
            true, 1))
        _columnsShippingAddresses.put("cityName", Q1.b_2(0, "cityName", "TEXT", null, true,
            1))
        _columnsShippingAddresses.put("districtName", Q1.b_2(0, "districtName", "TEXT", null,
            true, 1))
        _columnsShippingAddresses.put("detail", Q1.b_2(0, "detail", "TEXT", null, true, 1))
        _columnsShippingAddresses.put("isDefault", Q1.b_2(0, "isDefault", "INTEGER", null,
            true, 1))
        _columnsShippingAddresses.put("updatedAt", Q1.b_2(0, "updatedAt", "INTEGER", null,
            true, 1))
        val _foreignKeysShippingAddresses: HashSet<Any> = HashSet<Any>(0)
        val _indicesShippingAddresses: HashSet<Q1.e_2> = HashSet<Q1.e_2>(0)
        val _infoShippingAddresses: f_2 = f_2("shipping_addresses",
            _columnsShippingAddresses, _foreignKeysShippingAddresses, _indicesShippingAddresses)
        val _existingShippingAddresses: f_2 = f_2.a(db, "shipping_addresses")
        if (!_infoShippingAddresses.equals(_existingShippingAddresses)) {
          return RoomOpenHelper.ValidationResult(false, """
              |shipping_addresses(com.lorvera.solnodor.data.local.entity.ShippingAddressEntity).
              | Expected:
              |${_infoShippingAddresses}
              | Found:
              |${_existingShippingAddresses}
              """.trimMargin())
        }
        val _columnsCartItems: HashMap<String, Q1.b_2> = HashMap<String, Q1.b_2>(5)
        _columnsCartItems.put("id", Q1.b_2(1, "id", "INTEGER", null, true, 1))
        _columnsCartItems.put("userId", Q1.b_2(0, "userId", "INTEGER", null, true, 1))
        _columnsCartItems.put("printableBookId", Q1.b_2(0, "printableBookId", "INTEGER",
            null, true, 1))
        _columnsCartItems.put("quantity", Q1.b_2(0, "quantity", "INTEGER", null, true, 1))
        _columnsCartItems.put("addedAt", Q1.b_2(0, "addedAt", "INTEGER", null, true, 1))
        val _foreignKeysCartItems: HashSet<Any> = HashSet<Any>(0)
        val _indicesCartItems: HashSet<Q1.e_2> = HashSet<Q1.e_2>(0)
        val _infoCartItems: f_2 = f_2("cart_items", _columnsCartItems,
            _foreignKeysCartItems, _indicesCartItems)
        val _existingCartItems: f_2 = f_2.a(db, "cart_items")
        if (!_infoCartItems.equals(_existingCartItems)) {
          return RoomOpenHelper.ValidationResult(false, """
              |cart_items(com.lorvera.solnodor.data.local.entity.CartItemEntity).
              | Expected:
              |${_infoCartItems}
              | Found:
              |${_existingCartItems}
              """.trimMargin())
        }
        // The expected shape of big_days covers seven columns and three single-column indexes, on
        // serverId, babyId and bigDate.
        val _columnsBigDays: HashMap<String, Q1.b_2> = HashMap<String, Q1.b_2>(7)
        _columnsBigDays.put("id", Q1.b_2(1, "id", "INTEGER", null, true, 1))
        _columnsBigDays.put("serverId", Q1.b_2(0, "serverId", "INTEGER", null, true, 1))
        _columnsBigDays.put("babyId", Q1.b_2(0, "babyId", "INTEGER", null, true, 1))
        _columnsBigDays.put("bigDate", Q1.b_2(0, "bigDate", "TEXT", null, true, 1))
        _columnsBigDays.put("title", Q1.b_2(0, "title", "TEXT", null, true, 1))
        _columnsBigDays.put("bigDayId", Q1.b_2(0, "bigDayId", "INTEGER", null, true, 1))
        _columnsBigDays.put("updatedAt", Q1.b_2(0, "updatedAt", "INTEGER", null, false, 1))
        val _foreignKeysBigDays: HashSet<Any> = HashSet<Any>(0)
        val _indicesBigDays: HashSet<Q1.e_2> = HashSet<Q1.e_2>(3)
        _indicesBigDays.add(Q1.e_2(false, listOf("serverId"), listOf("ASC"),
            "index_big_days_serverId"))
        _indicesBigDays.add(Q1.e_2(false, listOf("babyId"), listOf("ASC"),
            "index_big_days_babyId"))
        _indicesBigDays.add(Q1.e_2(false, listOf("bigDate"), listOf("ASC"),
            "index_big_days_bigDate"))
        val _infoBigDays: f_2 = f_2("big_days", _columnsBigDays, _foreignKeysBigDays,
            _indicesBigDays)
        val _existingBigDays: f_2 = f_2.a(db, "big_days")
        if (!_infoBigDays.equals(_existingBigDays)) {
          return RoomOpenHelper.ValidationResult(false, """
              |big_days(com.lorvera.solnodor.data.local.entity.BigDayEntity).
              | Expected:
              |${_infoBigDays}
              | Found:
              |${_existingBigDays}
              """.trimMargin())
        }
        // search_history is indexed on createdAt and queryText. Both columns are declared NOT NULL
        // in its CREATE statement.
        val _columnsSearchHistory: HashMap<String, Q1.b_2> = HashMap<String,
            Q1.b_2>(6)
        _columnsSearchHistory.put("id", Q1.b_2(1, "id", "INTEGER", null, true, 1))
        _columnsSearchHistory.put("queryText", Q1.b_2(0, "queryText", "TEXT", null, true, 1))
        _columnsSearchHistory.put("searchType", Q1.b_2(0, "searchType", "TEXT", null, true,
            1))
        _columnsSearchHistory.put("resultCount", Q1.b_2(0, "resultCount", "INTEGER", null,
            true, 1))
        _columnsSearchHistory.put("searchTime", Q1.b_2(0, "searchTime", "INTEGER", null,
            true, 1))
        _columnsSearchHistory.put("createdAt", Q1.b_2(0, "createdAt", "INTEGER", null, true,
            1))
        val _foreignKeysSearchHistory: HashSet<Any> = HashSet<Any>(0)
        val _indicesSearchHistory: HashSet<Q1.e_2> = HashSet<Q1.e_2>(2)
        _indicesSearchHistory.add(Q1.e_2(false, listOf("createdAt"), listOf("ASC"),
            "index_search_history_createdAt"))
        _indicesSearchHistory.add(Q1.e_2(false, listOf("queryText"), listOf("ASC"),
            "index_search_history_queryText"))
        val _infoSearchHistory: f_2 = f_2("search_history", _columnsSearchHistory,
            _foreignKeysSearchHistory, _indicesSearchHistory)
        val _existingSearchHistory: f_2 = f_2.a(db, "search_history")
        if (!_infoSearchHistory.equals(_existingSearchHistory)) {
          return RoomOpenHelper.ValidationResult(false, """
              |search_history(com.lorvera.solnodor.data.local.entity.SearchHistoryEntity).
              | Expected:
              |${_infoSearchHistory}
              | Found:
              |${_existingSearchHistory}
              """.trimMargin())
        }
        // search_suggestions has three single-column indexes, including one on usageCount.
        val _columnsSearchSuggestions: HashMap<String, Q1.b_2> = HashMap<String,
            Q1.b_2>(5)
        _columnsSearchSuggestions.put("id", Q1.b_2(1, "id", "INTEGER", null, true, 1))
        _columnsSearchSuggestions.put("suggestionText", Q1.b_2(0, "suggestionText", "TEXT",
            null, true, 1))
        _columnsSearchSuggestions.put("suggestionType", Q1.b_2(0, "suggestionType", "TEXT",
            null, true, 1))
        _columnsSearchSuggestions.put("usageCount", Q1.b_2(0, "usageCount", "INTEGER", null,
            true, 1))
        _columnsSearchSuggestions.put("lastUsed", Q1.b_2(0, "lastUsed", "INTEGER", null,
            true, 1))
        val _foreignKeysSearchSuggestions: HashSet<Any> = HashSet<Any>(0)
        val _indicesSearchSuggestions: HashSet<Q1.e_2> = HashSet<Q1.e_2>(3)
        _indicesSearchSuggestions.add(Q1.e_2(false, listOf("suggestionText"), listOf("ASC"),
            "index_search_suggestions_suggestionText"))
        _indicesSearchSuggestions.add(Q1.e_2(false, listOf("suggestionType"), listOf("ASC"),
            "index_search_suggestions_suggestionType"))
        _indicesSearchSuggestions.add(Q1.e_2(false, listOf("usageCount"), listOf("ASC"),
            "index_search_suggestions_usageCount"))
        val _infoSearchSuggestions: f_2 = f_2("search_suggestions",
            _columnsSearchSuggestions, _foreignKeysSearchSuggestions, _indicesSearchSuggestions)
        val _existingSearchSuggestions: f_2 = f_2.a(db, "search_suggestions")
        if (!_infoSearchSuggestions.equals(_existingSearchSuggestions)) {
          return RoomOpenHelper.ValidationResult(false, """
              |search_suggestions(com.lorvera.solnodor.data.local.entity.SearchSuggestionEntity).
              | Expected:
              |${_infoSearchSuggestions}
              | Found:
              |${_existingSearchSuggestions}
              """.trimMargin())
        }
        // synonym_mappings holds the only REAL column in the schema, confidenceScore. Every other
        // numeric column is INTEGER.
        val _columnsSynonymMappings: HashMap<String, Q1.b_2> = HashMap<String,
            Q1.b_2>(4)
        _columnsSynonymMappings.put("id", Q1.b_2(1, "id", "INTEGER", null, true, 1))
        _columnsSynonymMappings.put("originalWord", Q1.b_2(0, "originalWord", "TEXT", null,
            true, 1))
        _columnsSynonymMappings.put("synonymWord", Q1.b_2(0, "synonymWord", "TEXT", null,
            true, 1))
        _columnsSynonymMappings.put("confidenceScore", Q1.b_2(0, "confidenceScore", "REAL",
            null, true, 1))
        val _foreignKeysSynonymMappings: HashSet<Any> = HashSet<Any>(0)
        val _indicesSynonymMappings: HashSet<Q1.e_2> = HashSet<Q1.e_2>(2)
        _indicesSynonymMappings.add(Q1.e_2(false, listOf("originalWord"), listOf("ASC"),
            "index_synonym_mappings_originalWord"))
        _indicesSynonymMappings.add(Q1.e_2(false, listOf("synonymWord"), listOf("ASC"),
            "index_synonym_mappings_synonymWord"))
        val _infoSynonymMappings: f_2 = f_2("synonym_mappings", _columnsSynonymMappings,
            _foreignKeysSynonymMappings, _indicesSynonymMappings)
        val _existingSynonymMappings: f_2 = f_2.a(db, "synonym_mappings")
        if (!_infoSynonymMappings.equals(_existingSynonymMappings)) {
          return RoomOpenHelper.ValidationResult(false, """
              |synonym_mappings(com.lorvera.solnodor.data.local.entity.SynonymMappingEntity).
              | Expected:
              |${_infoSynonymMappings}
              | Found:
              |${_existingSynonymMappings}
              """.trimMargin())
        }
        // records_fts is a virtual table, so it is checked differently from the tables above. The
        // check uses the set of its column names together with the options that
        // FtsTableInfo.parseOptions extracts from its CREATE statement, such as content=`records`.
        // The expected options are parsed from the same statement that createAllTables runs.
        val _columnsRecordsFts: HashSet<String> = HashSet<String>(2)
        _columnsRecordsFts.add("note")
        _columnsRecordsFts.add("value")
        val _infoRecordsFts: FtsTableInfo = FtsTableInfo("records_fts", _columnsRecordsFts,
            FtsTableInfo.parseOptions("CREATE VIRTUAL TABLE IF NOT EXISTS `records_fts` USING FTS4(`note` TEXT, `value` TEXT, content=`records`)"))
        // Read the existing FTS table's columns and its creation SQL.
        val _existingColumnsRecordsFts: Set<String> = buildSet {
          db.query("PRAGMA table_info(`records_fts`)").use { cursor ->
            if (cursor.columnCount > 0) {
              val nameIndex: Int = cursor.getColumnIndex("name")
              while (cursor.moveToNext()) {
                add(cursor.getString(nameIndex))
              }
            }
          }
        }
        // sqlite_master stores the CREATE text of every schema object. If no row is named
        // records_fts, a fallback value is used instead of throwing, and the comparison below
        // reports the difference.
        val _existingSqlRecordsFts: String =
            db.query("SELECT * FROM sqlite_master WHERE `name` = 'records_fts'").use { cursor ->
          if (cursor.moveToFirst()) {
            cursor.getString(cursor.getColumnIndexOrThrow("sql"))
          } else {
            ""
          }
        }
        // The actual description is built the same way as the expected one, but from the column
        // names and SQL read from the file. The two are therefore compared on equal terms.
        val _existingRecordsFts: FtsTableInfo = FtsTableInfo("records_fts", _existingColumnsRecordsFts,
            FtsTableInfo.parseOptions(_existingSqlRecordsFts))
        if (!_infoRecordsFts.equals(_existingRecordsFts)) {
          return RoomOpenHelper.ValidationResult(false, """
              |records_fts(com.lorvera.solnodor.data.local.entity.RecordFtsEntity).
              | Expected:
              |${_infoRecordsFts}
              | Found:
              |${_existingRecordsFts}
              """.trimMargin())
        }
        // Reached only after all eleven comparisons have matched.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "39b0a243207e7498ba1ab45e849ef22b", "e3ca5f1bac3d99b125ad3bc1109ce609")
    // The configuration combines the context, the file name from config and the callback built
    // above. In Room, a null config.name means an in-memory database.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback)
    return config.sqliteOpenHelperFactory.create(_sqliteConfig)
  }

  /**
   * Lists every table whose changes can notify observers. The shadow map links records_fts to
   * records, so an observer registered on records_fts is also told about changes to records, which
   * is where writes land and the triggers fire. The schema defines no views, so the view map is
   * empty.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(1)
    _shadowTablesMap.put("records_fts", "records")
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "babies", "records", "recordships", "deletions",
        "shipping_addresses", "cart_items", "big_days", "search_history", "search_suggestions",
        "synonym_mappings", "records_fts")
  }

  /**
   * assertNotMainThread throws on the main thread unless main-thread queries were allowed when the
   * database was built. All eleven tables are emptied inside one transaction, so a failure
   * part-way leaves every row in place. The finally block ends the transaction even when a delete
   * throws.
   */
  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `babies`")
      // Deleting from records fires the BEFORE DELETE trigger once per row, so the matching
      // records_fts entries are removed as each row goes.
      _db.execSQL("DELETE FROM `records`")
      _db.execSQL("DELETE FROM `recordships`")
      _db.execSQL("DELETE FROM `deletions`")
      _db.execSQL("DELETE FROM `shipping_addresses`")
      _db.execSQL("DELETE FROM `cart_items`")
      _db.execSQL("DELETE FROM `big_days`")
      _db.execSQL("DELETE FROM `search_history`")
      _db.execSQL("DELETE FROM `search_suggestions`")
      _db.execSQL("DELETE FROM `synonym_mappings`")
      _db.execSQL("DELETE FROM `records_fts`")
      super.setTransactionSuccessful()
    } finally {
      // Ending the transaction comes first, because the checkpoint and VACUUM below need the write
      // transaction to be closed.
      super.endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite refuses to run VACUUM inside a transaction. If this call happened while an outer
      // transaction was still open, the file is left uncompacted instead of throwing.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes that its implementation reports as required.
   * Room checks that every listed class was supplied when the database was built.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>,
        List<Class<*>>>()
    _typeConvertersMap.put(BabyDao::class.java, BabyDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RecordDao::class.java, RecordDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RecordshipDao::class.java, RecordshipDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DeletionDao::class.java, DeletionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ShippingAddressDao::class.java,
        ShippingAddressDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CartItemDao::class.java, CartItemDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(BigDayDao::class.java, BigDayDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SearchDao::class.java, SearchDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SearchHistoryDao::class.java, SearchHistoryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SearchSuggestionDao::class.java,
        SearchSuggestionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SynonymMappingDao::class.java,
        SynonymMappingDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs are declared, so the set is empty and Room has nothing to build from
   * the map it passes to getAutoMigrations.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out androidx.room.migration.AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out androidx.room.migration.AutoMigrationSpec>> = HashSet<Class<out androidx.room.migration.AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * The list of automatic migrations is empty. Moving from an older schema version to 7 therefore
   * has to rely on migrations supplied when the database is built, or on destructive fallback
   * through dropAllTables.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each accessor returns the instance held by the matching lazy field, and that instance is built
   * on the first call.
   */
  public override fun babyDao(): BabyDao = _babyDao.value

  public override fun recordDao(): RecordDao = _recordDao.value

  public override fun recordshipDao(): RecordshipDao = _recordshipDao.value

  public override fun deletionDao(): DeletionDao = _deletionDao.value

  public override fun shippingAddressDao(): ShippingAddressDao = _shippingAddressDao.value

  public override fun cartItemDao(): CartItemDao = _cartItemDao.value

  public override fun bigDayDao(): BigDayDao = _bigDayDao.value

  public override fun searchDao(): SearchDao = _searchDao.value

  public override fun searchHistoryDao(): SearchHistoryDao = _searchHistoryDao.value

  public override fun searchSuggestionDao(): SearchSuggestionDao = _searchSuggestionDao.value

  public override fun synonymMappingDao(): SynonymMappingDao = _synonymMappingDao.value
}
