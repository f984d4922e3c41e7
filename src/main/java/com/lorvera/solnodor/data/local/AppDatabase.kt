/*
 * Declares the Room schema as eleven entity classes and one abstract accessor per DAO, eleven in
 * all; Room's implementation class supplies the bodies. Callers get a DAO from the database
 * instance and run queries through it instead of touching tables directly. The entity list and DAO
 * list need not match one to one: RecordFtsEntity has no DAO of its own, and SearchDao has no
 * entity of the same name. Changing any listed entity changes the schema Room validates on open,
 * so the version number and the implementation's hashes have to change with it.
 */
package com.lorvera.solnodor.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.lorvera.solnodor.data.local.dao.BabyDao
import com.lorvera.solnodor.data.local.dao.BigDayDao
import com.lorvera.solnodor.data.local.dao.CartItemDao
import com.lorvera.solnodor.data.local.dao.DeletionDao
import com.lorvera.solnodor.data.local.dao.RecordDao
import com.lorvera.solnodor.data.local.dao.RecordshipDao
import com.lorvera.solnodor.data.local.dao.SearchDao
import com.lorvera.solnodor.data.local.dao.SearchHistoryDao
import com.lorvera.solnodor.data.local.dao.SearchSuggestionDao
import com.lorvera.solnodor.data.local.dao.ShippingAddressDao
import com.lorvera.solnodor.data.local.dao.SynonymMappingDao
import com.lorvera.solnodor.data.local.entity.BabyEntity
import com.lorvera.solnodor.data.local.entity.BigDayEntity
import com.lorvera.solnodor.data.local.entity.CartItemEntity
import com.lorvera.solnodor.data.local.entity.DeletionEntity
import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.local.entity.RecordFtsEntity
import com.lorvera.solnodor.data.local.entity.RecordshipEntity
import com.lorvera.solnodor.data.local.entity.SearchHistoryEntity
import com.lorvera.solnodor.data.local.entity.SearchSuggestionEntity
import com.lorvera.solnodor.data.local.entity.ShippingAddressEntity
import com.lorvera.solnodor.data.local.entity.SynonymMappingEntity

/**
 * The app's Room database, file solnodor.db at schema version 7. Room.databaseBuilder finds the
 * implementation by name (AppDatabase_Impl beside this class); its tables, hashes and DAO list
 * are there.
 */
@Database(
    entities = [
        BabyEntity::class, RecordEntity::class, RecordshipEntity::class, DeletionEntity::class,
        ShippingAddressEntity::class, CartItemEntity::class, BigDayEntity::class,
        SearchHistoryEntity::class, SearchSuggestionEntity::class, SynonymMappingEntity::class,
        RecordFtsEntity::class,
    ],
    version = 7,
)
/**
 * Converters applies to every entity and DAO in this database, which is how LocalDate and Instant
 * fields are stored as columns. BabyDao_Impl keeps its own Converters instance for the same
 * conversions.
 */
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun babyDao(): BabyDao

    abstract fun recordDao(): RecordDao

    abstract fun recordshipDao(): RecordshipDao

    abstract fun deletionDao(): DeletionDao

    abstract fun shippingAddressDao(): ShippingAddressDao

    abstract fun cartItemDao(): CartItemDao

    abstract fun bigDayDao(): BigDayDao

    abstract fun searchDao(): SearchDao

    abstract fun searchHistoryDao(): SearchHistoryDao

    abstract fun searchSuggestionDao(): SearchSuggestionDao

    abstract fun synonymMappingDao(): SynonymMappingDao
}
