/*
 * Moves a legacy login session and sync timestamps into the app's current preference store.
 * getTargetPrefs supplies that store and falls back to the private user_prefs file when building
 * the S1.b_2 store throws. migrate runs migrateSession and migrateUserConfigs with a shared error
 * list and a callback that counts successful writes, then turns both into a WriteResult.
 * migrateBabyPreferences and propagateGlobalSyncKeyToBaby are called separately to copy per-baby
 * sync times, writing through the same getTargetPrefs result.
 */
package com.lorvera.solnodor.data.migration.impl

import C.*
import S1.*
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.lorvera.solnodor.data.migration.MigrationError
import com.lorvera.solnodor.data.migration.ResourceType
import com.lorvera.solnodor.data.migration.WriteResult
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.Objects

class SessionMigrator(
    @ApplicationContext private val context: Context
) {
    /**
     * Only the token key differs from its new name (auth_token); user_id, email, nickname,
     * vip_level and UMRecordSyncAt keep the same strings in the target store.
     */
    private val LEGACY_KEY_TOKEN = "token"
    private val LEGACY_KEY_USER_ID = "user_id"
    private val LEGACY_KEY_EMAIL = "email"
    private val LEGACY_KEY_NICKNAME = "nickname"
    private val LEGACY_KEY_VIP_LEVEL = "vip_level"
    private val LEGACY_KEY_RECORD_SYNC_AT = "UMRecordSyncAt"

    // New keys
    private val KEY_AUTH_TOKEN = "auth_token"
    private val KEY_USER_ID = "user_id"
    private val KEY_EMAIL = "email"
    private val KEY_NICKNAME = "nickname"
    private val KEY_VIP_LEVEL = "vip_level"
    /**
     * Set to java_migration once a legacy session has been copied; migrateSession checks it so the
     * session is not copied again.
     */
    private val KEY_LAST_LOGIN_METHOD = "last_login_method"
    private val KEY_RECORD_SYNC_AT = "UMRecordSyncAt"

    /**
     * Every caller rebuilds the store through this method. Any exception from C.f0_2, its calls or
     * S1.b_2.a switches silently to the user_prefs file, with nothing logged.
     */
    private fun getTargetPrefs(): SharedPreferences {
        return try {
            val masterKeyBuilder = C.f0_2(context)
            masterKeyBuilder.s()
            val masterKey = masterKeyBuilder.g()

            S1.b_2.a(
                context,
                masterKey,
            )
        } catch (e: Exception) {
            context.getSharedPreferences("user_prefs", Context.MODE_PRIVATE)
        }
    }

    private fun migrateSession(
        list: MutableList<MigrationError>,
        onComplete: () -> Unit,
    ) {
        try {
            // The legacy file is looked up in shared_prefs under the parent of filesDir. Without
            // it the method returns with no error and no callback.
            if (!File(context.filesDir.parent, "shared_prefs/solnodor.xml").exists()) {
                return // No Java session to migrate
            }

            val targetPrefs = getTargetPrefs()

            // Initialize the legacy secured store once, then fetch its shared instance
            val storeKey = "<LEGACY_STORE_KEY>".toByteArray()
            // The shared Z4.g instance is created only when none exists yet; later calls reuse it
            // and ignore storeHandler and storeKey.
            val storeHandler = Z4.a_2(0)
            if (Z4.g.f == null) {
                Z4.g.e = storeHandler
                Z4.g.f = Z4.g(context, storeKey)
            }
            // The instance is read under the Z4.g class lock. A still-null instance raises
            // IllegalStateException, which the outer catch turns into a DataIntegrityError.
            val legacySecurePrefs = synchronized(Z4.g::class.java) {
                Z4.g.f ?: throw IllegalStateException("Must call init() before using the store")
            }

            // --- DIAGNOSTIC DUMP START ---
            try {
                // Errors while reading the legacy entries are only logged and do not stop the
                // migration.
                val legacySecuredMap = legacySecurePrefs.getAll()
                legacySecuredMap.forEach { entry ->
                    val key = entry.key
                    val value = Objects.toString(entry.value)
                }
            } catch (e: Exception) {
                Log.e("DIAGNOSTIC", "Failed to dump secured keys", e)
            }

            // The default preferences file is named packageName_preferences; a failure here is
            // likewise only logged.
            try {
                val packageName = context.packageName
                val standardPrefsName = "${packageName}_preferences"
                val standardPrefs = context.getSharedPreferences(standardPrefsName, Context.MODE_PRIVATE)
                val map = standardPrefs.all
                map.forEach { entry ->
                    val key = entry.key
                    val value = Objects.toString(entry.value)
                }

                // Specifically look for RecordSyncAt to confirm legacy state
                standardPrefs.contains(LEGACY_KEY_RECORD_SYNC_AT)
            } catch (e: Exception) {
                Log.e("DIAGNOSTIC", "Failed to dump standard keys", e)
            }
            // --- DIAGNOSTIC DUMP END ---

            // --- PART 1: Session Migration ---
            val lastMethod = targetPrefs.getString(KEY_LAST_LOGIN_METHOD, null)
            // One editor collects both parts, so their changes are committed together by a single
            // apply.
            val edit = targetPrefs.edit()
            var changed = false

            // Skipped when an earlier run already recorded java_migration, so repeated runs leave
            // the migrated session as it is.
            if (lastMethod != "java_migration") {
                // Check if Java session exists
                val token = legacySecurePrefs.getString(LEGACY_KEY_TOKEN, null)
                val userId = legacySecurePrefs.getLong(LEGACY_KEY_USER_ID, 0)

                // A session is copied only with a non-empty token and a positive user id; a token
                // with user id 0 copies nothing.
                if (!token.isNullOrEmpty() && userId > 0) {
                    edit.putString(KEY_AUTH_TOKEN, token)
                    edit.putLong(KEY_USER_ID, userId)
                    // A missing email or nickname comes back as null and is passed to putString,
                    // which on SharedPreferences removes that key from the target.
                    edit.putString(KEY_EMAIL, legacySecurePrefs.getString(LEGACY_KEY_EMAIL, null))
                    edit.putString(KEY_NICKNAME, legacySecurePrefs.getString(LEGACY_KEY_NICKNAME, null))
                    edit.putLong(KEY_VIP_LEVEL, legacySecurePrefs.getLong(LEGACY_KEY_VIP_LEVEL, 0))
                    edit.putString(KEY_LAST_LOGIN_METHOD, "java_migration")
                    changed = true
                }
            }

            // --- PART 2: Legacy Sync Time Preservation ---
            if (!targetPrefs.contains(KEY_RECORD_SYNC_AT)) {
                // Runs only when the target has no sync time, so an existing value is kept. The
                // legacy value is read from the Z4.g store, not from the default preferences
                // checked above.
                val legacySync = legacySecurePrefs.getString(LEGACY_KEY_RECORD_SYNC_AT, null)

                if (!legacySync.isNullOrEmpty()) {
                    edit.putString(KEY_RECORD_SYNC_AT, legacySync)
                    changed = true
                }
            }

            // apply writes asynchronously. onComplete runs once per call even when both parts
            // changed, so migrate counts at most one record here.
            if (changed) {
                edit.apply()
                onComplete()
            }

        } catch (e: Exception) {
            // Any failure in the steps above is recorded as a DataIntegrityError on the
            // preferences table instead of propagating.
            Log.e("SessionMigrator", "Error migrating legacy session", e)
            list.add(
                MigrationError.DataIntegrityError(
                    table = "preferences",
                    details = "Session migration failed: ${e.message}"
                )
            )
        }
    }

    private fun migrateUserConfigs(
        list: MutableList<MigrationError>,
        onComplete: () -> Unit
    ) {
        // No user configs are migrated.
    }

    suspend fun migrate(): WriteResult {
        val list = mutableListOf<MigrationError>()
        var successCount = 0L

        try {
            // The lambdas increment successCount; since migrateUserConfigs never calls its
            // callback, the count ends as 0 or 1.
            migrateSession(list) { successCount++ }
            migrateUserConfigs(list) { successCount++ }
        } catch (e: Exception) {
            // Catches only what escapes the helpers and records it as a STORAGE ResourceError.
            Log.e("SessionMigrator", "Critical error during session migration", e)
            list.add(
                MigrationError.ResourceError(
                    type = ResourceType.STORAGE,
                    message = "Session migration failed: ${e.message}"
                )
            )
        }

        // Success means no error was recorded, so a run with no legacy file returns success with 0
        // records written; recordsSkipped is always 0.
        return WriteResult(
            success = list.isEmpty(),
            recordsWritten = successCount,
            recordsSkipped = 0L,
            errors = list
        )
    }

    fun migrateBabyPreferences(babyServerIds: List<Long>, babyLocalIds: List<Long> = emptyList()) {
        val targetPrefs = getTargetPrefs()
        var migratedPrefsCount = 0
        val edit = targetPrefs.edit()

        // Iterate through all potential baby server IDs
        // This is necessary because legacy binding was ID-based
        for (babyId in babyServerIds) {
            // Non-positive ids are skipped, and no legacy file is opened for them.
            if (babyId <= 0) continue

            // Each legacy file is named after the server id itself, so id 42 opens preferences
            // named 42.
            val legacyBabyPrefs = context.getSharedPreferences(babyId.toString(), Context.MODE_PRIVATE)

            // If the legacy file isn't empty (or if we know it exists), try to migrate sync keys
            if (legacyBabyPrefs.contains(LEGACY_KEY_RECORD_SYNC_AT) || legacyBabyPrefs.all.isNotEmpty()) {
                // Check for specific keys to migrate

                // RecordSyncAt
                val uMRecordSyncAt = legacyBabyPrefs.getString(LEGACY_KEY_RECORD_SYNC_AT, null)
                // The baby id becomes a key suffix: for id 42 the value is stored under
                // UMRecordSyncAt_42. Empty or missing values are skipped.
                if (!uMRecordSyncAt.isNullOrEmpty()) {
                    val newKey = "${KEY_RECORD_SYNC_AT}_$babyId"
                    edit.putString(newKey, uMRecordSyncAt)
                    migratedPrefsCount++
                }

                // RecordshipSyncAt
                val uMRecordshipSyncAt = legacyBabyPrefs.getString("UMRecordshipSyncAt", null)
                if (!uMRecordshipSyncAt.isNullOrEmpty()) {
                    val newKey = "UMRecordshipSyncAt_$babyId"
                    edit.putString(newKey, uMRecordshipSyncAt)
                    migratedPrefsCount++
                }
            }
        }
        
        // Nothing is written unless at least one value was found, and all baby values are
        // committed with one apply. A duplicate id writes the same keys again.
        if (migratedPrefsCount > 0) {
            edit.apply()
        }
    }

    /**
     * Sync Global Key to Baby-Specific Key if Baby-Specific is missing.
     */
    fun propagateGlobalSyncKeyToBaby(babyId: Long) {
        val targetPrefs = getTargetPrefs()
        // Without a global sync time in the target store, the method does nothing.
        val globalSyncAt = targetPrefs.getString(KEY_RECORD_SYNC_AT, null)

        if (!globalSyncAt.isNullOrEmpty()) {
            val scopedKey = "${KEY_RECORD_SYNC_AT}_$babyId"
            val existingScopedValue = targetPrefs.getString(scopedKey, null)

            // Only propagate if the scoped key has no value yet,
            // so an existing baby-specific sync time is preserved.
            if (existingScopedValue.isNullOrEmpty()) {
                // For example, with a global value present and UMRecordSyncAt_7 empty, the global
                // value is copied to UMRecordSyncAt_7.
                targetPrefs.edit().putString(scopedKey, globalSyncAt).apply()
            }
        }
    }
}
