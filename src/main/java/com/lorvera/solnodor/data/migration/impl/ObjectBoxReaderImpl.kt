/*
 * Opens a legacy ObjectBox store left on the device, if one exists, and copies its entities into
 * plain migration model objects. Every suspend reader first calls initializeIfNeeded on the IO
 * dispatcher. That method checks a fixed list of directories for one holding data.mdb and builds a
 * BoxStore there, storing the outcome in shared fields so later calls skip the search. When no
 * store is found or opening fails, boxStore stays null and each reader returns an empty list or an
 * empty UserData without touching ObjectBox. The baby and record readers rethrow query errors,
 * while the other entity readers log them and return empty lists.
 */
package com.lorvera.solnodor.data.migration.impl

import android.content.Context
import android.util.Log
import com.lorvera.solnodor.data.migration.UserData
import com.lorvera.solnodor.data.migration.ValidationResult
import com.lorvera.solnodor.data.migration.interfaces.ObjectBoxReader
import com.lorvera.solnodor.data.migration.legacy.Baby
import com.lorvera.solnodor.data.migration.legacy.BigDay
import com.lorvera.solnodor.data.migration.legacy.Deletion
import com.lorvera.solnodor.data.migration.legacy.MyObjectBox
import com.lorvera.solnodor.data.migration.legacy.Preference
import com.lorvera.solnodor.data.migration.legacy.Record
import com.lorvera.solnodor.data.migration.legacy.Recordship
import com.lorvera.solnodor.data.migration.model.ObjectBoxBaby
import com.lorvera.solnodor.data.migration.model.ObjectBoxBigDay
import com.lorvera.solnodor.data.migration.model.ObjectBoxDeletion
import com.lorvera.solnodor.data.migration.model.ObjectBoxPreference
import com.lorvera.solnodor.data.migration.model.ObjectBoxRecord
import com.lorvera.solnodor.data.migration.model.ObjectBoxRecordship
import dagger.hilt.android.qualifiers.ApplicationContext
import io.objectbox.BoxStore
import io.objectbox.BoxStoreBuilder
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Injected with the application context, which supplies the directories that are searched and is
 * passed to the BoxStore builder.
 */
class ObjectBoxReaderImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : ObjectBoxReader {
    
    /**
     * Non-null only after a store directory was found and the build succeeded; close() sets it
     * back to null.
     */
    private var boxStore: BoxStore? = null
    /**
     * Set to true after the first search whatever the outcome (store opened, none found, or
     * failure), so the directory search and build run at most once per instance; close() does not
     * clear it.
     */
    private var isInitialized = false
    /**
     * Holds the exception from a failed open; validateDatabaseIntegrity reads it to report the
     * database as invalid.
     */
    private var initializationError: Exception? = null

    // Initialize ObjectBox only when needed (lazy loading)
    private suspend fun initializeIfNeeded() {
        // Checking files and opening the store are disk I/O, so the work runs on the IO
        // dispatcher; callers already on IO simply continue there.
        withContext(Dispatchers.IO) {
            // Any completed earlier search, even one that found nothing or failed, ends the call
            // here.
            if (isInitialized) return@withContext
            
            // Exceptions from the search, reflection or build are caught and recorded rather than
            // thrown, so readers fall back to empty results.
            try {
                // Try multiple potential locations for the ObjectBox database
                val potentialDirs = listOf(
                    File(context.filesDir, "objectbox"),
                    File(context.filesDir, "objectbox/objectbox"),
                    File(context.filesDir.parent, "objectbox"),
                    File(context.filesDir.parent, "app_objectbox"),
                    File(context.filesDir.parent, "databases/objectbox"),
                    File(context.noBackupFilesDir, "objectbox")
                )

                var foundDir: File? = null
                // Order matters: the first directory in the list that contains data.mdb wins. For
                // example, if both filesDir/objectbox and noBackupFilesDir/objectbox hold one, the
                // first is opened.
                for (dir in potentialDirs) {
                    // listFiles() returns null for a directory it cannot read, and the == true
                    // comparison treats that as no match.
                    if (dir.exists() && dir.isDirectory) {
                        // Check for data.mdb which indicates a valid ObjectBox store
                        if (dir.listFiles()?.any { it.name == "data.mdb" } == true) {
                            foundDir = dir
                            break
                        }
                    }
                }

                // With no store on disk, initialization is marked complete with boxStore null and
                // no error. validateDatabaseIntegrity reports this as a warning, and the readers
                // return empty data.
                if (foundDir == null) {
                    isInitialized = true
                    return@withContext
                }

                foundDir.absolutePath
                
                // MyObjectBox.builder() is looked up reflectively
                val builderMethod = MyObjectBox::class.java.getMethod("builder")
                // builder is called as a static method, so invoke gets null as its receiver. A
                // missing method or a return value that is not a BoxStoreBuilder throws here and
                // is recorded by the catch below.
                val builder = builderMethod.invoke(null) as BoxStoreBuilder
                
                // directory() points the builder at the folder found above instead of the default
                // location, so the existing data.mdb is the one opened.
                boxStore = builder
                    .androidContext(context)
                    .directory(foundDir)
                    .build()
                
                isInitialized = true
                foundDir.absolutePath
                
            } catch (e: Exception) {
                // isInitialized is also set here, so a failed open is not retried on later reads.
                initializationError = e
                isInitialized = true
                Log.e("ObjectBoxReader", "Failed to initialize ObjectBox reader", e)
            }
        }
    }
    
    /**
     * Releases the store. Because isInitialized stays true, later reads see a null boxStore and
     * return empty results instead of reopening.
     */
    fun close() {
        boxStore?.close()
        boxStore = null
    }

    // Helper method to get files directory
    fun getFilesDir(): File = context.filesDir

    /**
     * Counts Record entities only in a store that is already open. It does not call
     * initializeIfNeeded, so it returns 0 until a suspend reader has opened the store, and it also
     * returns 0 on any count failure.
     */
    override fun getTotalRecordCount(): Long {
        return try {
            boxStore?.boxFor(Record::class.java)?.count() ?: 0
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Checks if ObjectBox database is available for reading
     */
    suspend fun isDatabaseAvailable(): Boolean {
        // True only when a directory with data.mdb was found and the BoxStore build succeeded.
        return withContext(Dispatchers.IO) {
            initializeIfNeeded()
            boxStore != null
        }
    }
    
    /**
     * Reads ALL Baby data from ObjectBox
     */
    override suspend fun readBabyData(): List<ObjectBoxBaby> {
        return withContext(Dispatchers.IO) {
            initializeIfNeeded()
            // With no open store, the result is an empty list rather than an error.
            val store = boxStore ?: return@withContext emptyList()

            try {
                val babyBox = store.boxFor(Baby::class.java)
                val allBabies = babyBox.getAll()

                // Each entity is copied field by field into the model; a null name becomes
                // "Unknown" and every other field passes through unchanged.
                allBabies.map { baby ->
                    ObjectBoxBaby(
                        id = baby.id,
                        baby_id = baby.baby_id,
                        user_id = baby.user_id,
                        name = baby.name ?: "Unknown",
                        photo_url = baby.photo_url,
                        gender = baby.gender,
                        birth = baby.birth,
                        preset_birth = baby.preset_birth,
                        created_at = baby.created_at,
                        updated_at = baby.updated_at,
                        modified_at = baby.modified_at
                    )
                }
            } catch (e: Exception) {
                android.util.Log.e("ObjectBoxReader", "Error reading baby data", e)
                // Unlike the BigDay, Deletion, Preference and Recordship readers, a query failure
                // here reaches the caller after it is logged.
                throw e
            }
        }
    }
    
    /**
     * Reads ALL BigDay data from ObjectBox
     */
    override suspend fun readBigDayData(): List<ObjectBoxBigDay> {
        return withContext(Dispatchers.IO) {
            initializeIfNeeded()
            val store = boxStore ?: return@withContext emptyList()

            try {
                val bigDayBox = store.boxFor(BigDay::class.java)
                val allBigDays = bigDayBox.getAll()

                allBigDays.map { bigDay ->
                    ObjectBoxBigDay(
                        id = bigDay.id,
                        bigday_id = bigDay.bigday_id,
                        baby_id = bigDay.baby_id,
                        bigdate = bigDay.bigdate,
                        created_at = bigDay.created_at,
                        updated_at = bigDay.updated_at
                    )
                }
            } catch (e: Exception) {
                android.util.Log.e("ObjectBoxReader", "Error reading BigDay data", e)
                // The failure is logged and swallowed, so an unreadable BigDay box looks the same
                // to the caller as an empty one.
                emptyList()
            }
        }
    }
    
    /**
     * Reads ALL Deletion data from ObjectBox
     */
    override suspend fun readDeletionData(): List<ObjectBoxDeletion> {
        return withContext(Dispatchers.IO) {
            initializeIfNeeded()
            val store = boxStore ?: return@withContext emptyList()

            try {
                val deletionBox = store.boxFor(Deletion::class.java)
                val allDeletions = deletionBox.getAll()

                allDeletions.map { deletion ->
                    ObjectBoxDeletion(
                        id = deletion.id,
                        deletion_id = deletion.deletion_id,
                        user_id = deletion.user_id,
                        id_to_delete = deletion.id_to_delete,
                        table_id = deletion.table_id,
                        created_at = deletion.created_at,
                        updated_at = deletion.updated_at
                    )
                }
            } catch (e: Exception) {
                android.util.Log.e("ObjectBoxReader", "Error reading deletion data", e)
                // The failure is logged and swallowed, so an unreadable Deletion box yields an
                // empty list.
                emptyList()
            }
        }
    }

    /**
     * Reads ALL Preference data from ObjectBox
     */
    override suspend fun readPreferenceData(): List<ObjectBoxPreference> {
        return withContext(Dispatchers.IO) {
            initializeIfNeeded()
            val store = boxStore ?: return@withContext emptyList()

            try {
                val preferenceBox = store.boxFor(Preference::class.java)
                val allPreferences = preferenceBox.getAll()

                allPreferences.map { preference ->
                    ObjectBoxPreference(
                        id = preference.id,
                        preference_id = preference.preference_id,
                        user_id = preference.user_id,
                        default_baby_id = preference.default_baby_id,
                        panel_items = preference.panel_items,
                        timezone = preference.timezone,
                        schedule_region = preference.schedule_region,
                        standard = preference.standard,
                        created_at = preference.created_at,
                        updated_at = preference.updated_at,
                        modified_at = preference.modified_at
                    )
                }
            } catch (e: Exception) {
                android.util.Log.e("ObjectBoxReader", "Error reading preference data", e)
                // The failure is logged and swallowed, so an unreadable Preference box yields an
                // empty list.
                emptyList()
            }
        }
    }

    /**
     * Reads ALL Record data from ObjectBox
     */
    override suspend fun readRecordData(): List<ObjectBoxRecord> {
        return withContext(Dispatchers.IO) {
            initializeIfNeeded()
            val store = boxStore ?: return@withContext emptyList()

            try {
                val recordBox = store.boxFor(Record::class.java)
                val allRecords = recordBox.getAll()

                // record_type_id is converted with toInt() for the model; if the source is a Long,
                // values outside the Int range are truncated.
                allRecords.map { record ->
                    ObjectBoxRecord(
                        id = record.id,
                        record_id = record.record_id,
                        baby_id = record.baby_id,
                        record_type_id = record.record_type_id.toInt(),
                        start_at = record.start_at,
                        end_at = record.end_at,
                        value = record.value,
                        value_en = record.value_en,
                        note = record.note,
                        photoPath = record.photoPath,
                        thumbPhotoPath = record.thumbPhotoPath,
                        videoPath = record.videoPath,
                        metadata = record.metadata,
                        attaches = record.attaches,
                        attached_id = record.attached_id,
                        created_at = record.created_at,
                        updated_at = record.updated_at,
                        modified_at = record.modified_at
                    )
                }
            } catch (e: Exception) {
                android.util.Log.e("ObjectBoxReader", "Error reading record data", e)
                // Rethrown as in readBabyData, so a caller sees a failure instead of an empty
                // record list.
                throw e
            }
        }
    }
    
    /**
     * Reads ALL Recordship data from ObjectBox
     */
    override suspend fun readRecordshipData(): List<ObjectBoxRecordship> {
        return withContext(Dispatchers.IO) {
            initializeIfNeeded()
            val store = boxStore ?: return@withContext emptyList()

            try {
                val recordshipBox = store.boxFor(Recordship::class.java)
                val allRecordships = recordshipBox.getAll()
                allRecordships.map { recordship ->
                    ObjectBoxRecordship(
                        id = recordship.id,
                        recordship_id = recordship.recordship_id,
                        user_id = recordship.user_id,
                        host_id = recordship.host_id,
                        attach_id = recordship.attach_id,
                        rtype = recordship.rtype,
                        created_at = recordship.created_at,
                        updated_at = recordship.updated_at
                    )
                }
            } catch (e: Exception) {
                android.util.Log.e("ObjectBoxReader", "Error reading recordship data", e)
                // The failure is logged and swallowed, so an unreadable Recordship box yields an
                // empty list.
                emptyList()
            }
        }
    }

    /**
     * Reads unified UserData from ObjectBox (Preferences and Configuration)
     */
    override suspend fun readUserData(): UserData {
        return withContext(Dispatchers.IO) {
            initializeIfNeeded()
            // Without a store, the result has a null email, user id 0, a null third field and no
            // preferences.
            val store = boxStore ?: return@withContext UserData(null, 0L, null, emptyMap())

            try {
                val preferenceBox = store.boxFor(Preference::class.java)
                // findFirst takes the first Preference from a query with no conditions; any
                // further Preference rows are ignored here.
                val pref = preferenceBox.query().build().findFirst()
                
                // A missing Preference gives 0 for both ids, and the defaultBabyId > 0 check below
                // treats 0 as having no default baby.
                val serverUserId = pref?.user_id ?: 0L
                val defaultBabyId = pref?.default_baby_id ?: 0L
                // Email is not read from the store, so UserData always gets null for it.
                val email: String? = null
                
                // DIAGNOSTIC: List all babies in ObjectBox to see what's available
                try {
                    val babyBox = store.boxFor(Baby::class.java)
                    val allBabies = babyBox.getAll()

                    allBabies.forEach { b ->
                    }
                } catch (e: Exception) {
                    android.util.Log.e("DIAGNOSTIC", "Failed to list ObjectBox babies", e)
                }

                // defaultBabyId is always put in the map. defaultBabyServerId is put only when a
                // matching baby is found. panelItems, timezone and scheduleRegion are put only
                // when non-null, and standard whenever a Preference exists.
                val prefs = buildMap<String, String> {
                    put("defaultBabyId", defaultBabyId.toString())

                    // Resolve defaultBabyId to the baby's server id
                    if (defaultBabyId > 0) {
                        try {
                            val babyBox = store.boxFor(Baby::class.java)
                            // Try finding by Server ID first
                            val query = try {
                                // The stored id is first matched against baby_id by loading every
                                // Baby into memory. For example, defaultBabyId 42 matches a Baby
                                // whose baby_id is 42 whatever its ObjectBox id is.
                                babyBox.all.find { it.baby_id == defaultBabyId }
                            } catch (e: Exception) { null }
                            
                            // If no baby_id matches, the value is tried as the ObjectBox id
                            // through get(). The put below always stores baby_id, so either path
                            // records the server id.
                            val baby = query ?: babyBox.get(defaultBabyId) // Try Legacy
                            if (baby != null) {
                                baby.baby_id // Server ID
                                put("defaultBabyServerId", baby.baby_id.toString())
                            } else {
                                android.util.Log.w("ObjectBoxReader", "Could not find baby with ID (Server or Legacy): $defaultBabyId")
                            }
                        } catch (e: Exception) {
                        }
                    }
                    
                    pref?.panel_items?.let { put("panelItems", it) }
                    pref?.timezone?.let { put("timezone", it) }
                    pref?.schedule_region?.let { put("scheduleRegion", it) }
                    // standard is stored with toString(), so any non-null Preference adds this key
                    // even when the other optional fields are null.
                    pref?.let { put("standard", it.standard.toString()) }
                }
                
                UserData(email, serverUserId, null, prefs)
            } catch (e: Exception) {
                android.util.Log.e("ObjectBoxReader", "Error reading UserData from ObjectBox", e)
                // A failure anywhere in the preference lookup yields the same empty UserData as a
                // missing store.
                UserData(null, 0L, null, emptyMap())
            }
        }
    }

    /**
     * Validates data integrity and returns any issues found
     */
    override suspend fun validateDatabaseIntegrity(): ValidationResult {
        return withContext(Dispatchers.IO) {
            initializeIfNeeded()
            val errors = mutableListOf<String>()
            val warnings = mutableListOf<String>()
            
            // Check initialization error
            if (initializationError != null) {
                // A recorded initialization failure is the only case reported as invalid, and its
                // exception message is included in the error.
                errors.add("Failed to initialize ObjectBox database: ${initializationError?.message}")
                return@withContext ValidationResult(false, errors, warnings)
            }
            
            // If ObjectBox is not available, skip validation
            if (boxStore == null) {
                // A missing store is reported as valid, with a single warning and no errors.
                warnings.add("ObjectBox database not found, skipping validation")
                return@withContext ValidationResult(true, errors, warnings)
            }
            
            // Once the store has opened, no checks run on its contents, and the result is valid
            // with no errors or warnings.
            ValidationResult(true, emptyList(), emptyList())
        }
    }
}
