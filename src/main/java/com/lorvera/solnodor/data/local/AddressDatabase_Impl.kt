/*
 * Builds the open helper, invalidation tracker and DAO for the districts database.
 * createOpenHelper wraps a RoomOpenHelper whose delegate creates, drops, opens and validates the
 * schema at version 1. Room runs onValidateSchema on the file it opens, and any mismatch with the
 * five NOT NULL columns and the primary key on id makes opening fail. The DAO is made lazily, once
 * per database instance. clearAllTables empties districts off the main thread.
 */
package com.lorvera.solnodor.`data`.local

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.lorvera.solnodor.`data`.local.dao.AddressDao
import com.lorvera.solnodor.`data`.local.dao.AddressDao_Impl

/**
 * Room database for AddressDatabase: the single districts table (id, district_id, parent_id,
 * name, code) that AddressDao_Impl reads, in the shape of AppDatabase_Impl beside it. The file is
 * meant to come from the bundled asset databases/district.sqlite3 (see the builder in
 * SwitchingProvider); the table, hash and validation here describe what that file must hold.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_CALL_OF_CONVERSION_METHOD")
public class AddressDatabase_Impl : AddressDatabase() {
  /**
   * Created on the first addressDao() call and reused after that. Kotlin's lazy is synchronized by
   * default, so concurrent first calls still get one instance.
   */
  private val _addressDao: Lazy<AddressDao> = lazy {
    AddressDao_Impl(this)
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The 1 given to Delegate is the schema version Room compares with the file's own version when
    // opening.
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `districts` (`id` INTEGER NOT NULL, `district_id` INTEGER NOT NULL, `parent_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `code` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The hash written here equals the identity hash passed to RoomOpenHelper below. Room
        // compares the two when it opens the file, so they have to change together.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '10360fc97582f0b74cfab9708aa59685')")
      }

      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `districts`")
        // After the table is dropped, callbacks registered on the builder are told about the
        // destructive migration.
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // The database is stored and the invalidation tracker set up before user callbacks run, so
        // an onOpen callback can already query through Room.
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        androidx.room.util.dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsDistricts: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        // The fourth argument is the column's position in the primary key: 1 for id and 0 for the
        // four columns outside it.
        _columnsDistricts.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDistricts.put("district_id", TableInfo.Column("district_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDistricts.put("parent_id", TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDistricts.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDistricts.put("code", TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDistricts: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesDistricts: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoDistricts: TableInfo = TableInfo("districts", _columnsDistricts, _foreignKeysDistricts, _indicesDistricts)
        // TableInfo.read inspects the districts table actually in the file. The comparison covers
        // column names, types, nullability, primary-key positions, foreign keys and indices, and
        // any difference fails validation.
        val _existingDistricts: TableInfo = TableInfo.read(db, "districts")
        if (!_infoDistricts.equals(_existingDistricts)) {
          // The message names the table and its entity class and prints both table descriptions,
          // so the difference can be read off directly.
          return RoomOpenHelper.ValidationResult(false, """
              |districts(com.lorvera.solnodor.data.local.entity.DistrictEntity).
              | Expected:
              |${_infoDistricts}
              | Found:
              |${_existingDistricts}
              """.trimMargin())
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "10360fc97582f0b74cfab9708aa59685", "10360fc97582f0b74cfab9708aa59685")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    return config.sqliteOpenHelperFactory.create(_sqliteConfig)
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // districts is the only observed table. The empty maps mean there are no FTS shadow tables or
    // views to track.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "districts")
  }

  public override fun clearAllTables() {
    // Throws when called on the main thread, because the delete and VACUUM below block.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `districts`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // After the delete, a full WAL checkpoint and VACUUM shrink the file. VACUUM is skipped
      // while a transaction is still open, since SQLite refuses it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(AddressDao::class.java, AddressDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migrations or specs are declared, matching the single schema version above.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = HashSet()

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
      mutableListOf()

  public override fun addressDao(): AddressDao = _addressDao.value
}
