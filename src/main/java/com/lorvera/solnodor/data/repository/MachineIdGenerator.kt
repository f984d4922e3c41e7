package com.lorvera.solnodor.data.repository

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.provider.Settings
import android.util.Log
import dagger.hilt.android.qualifiers.ApplicationContext
import java.security.MessageDigest
import java.util.UUID

/**
 * Generates and manages a unique machine identifier for device-specific data storage.
 */
class MachineIdGenerator(
    @param:ApplicationContext private val context: Context,
) {
    companion object {
        /** The device_prefs store, as its lazy builds it (app.solnodor.ui.ActionRunner kind 8). */
        fun getCtxOk(generator: MachineIdGenerator): SharedPreferences = generator.devicePrefs
        private const val KEY_MACHINE_ID = "machine_id"
    }

    private val devicePrefs: SharedPreferences by lazy { context.getSharedPreferences("device_prefs", Context.MODE_PRIVATE) }

    /**
     * Gets the machine ID, generating it if it doesn't exist.
     * The machine ID is stored in SharedPreferences and persists across app restarts.
     * 
     * @return A unique machine identifier string
     */
    fun getMachineId(): String {
        // Try to get existing machine ID from SharedPreferences
        val existingId = devicePrefs.getString(KEY_MACHINE_ID, null)
        // A stored ID is returned as is, so later device or install changes never alter it.
        if (existingId != null) {
            return existingId
        }
        
        // Generate new machine ID and store it
        val newId = generateMachineId()
        // apply() writes to disk in the background, but the in-memory value is updated at once, so
        // the next read in this process sees the new ID.
        devicePrefs.edit().putString(KEY_MACHINE_ID, newId).apply()
        return newId
    }

    /**
     * Generates a unique machine ID based on device information.
     * Uses multiple device characteristics and a random UUID to create a unique identifier.
     * 
     * @return A unique machine identifier string
     */
    private fun generateMachineId(): String {
        // Any failure below falls back to a time-based ID, so this never throws.
        return try {
            // Collect device-specific information
            val deviceInfo = mutableListOf<String>()
            
            // Android ID
            try {
                val androidId = Settings.Secure.getString(
                    context.contentResolver, 
                    Settings.Secure.ANDROID_ID
                )
                if (!androidId.isNullOrBlank() && androidId != "9774d56d682e549c") { // Filter out a known shared value
                    deviceInfo.add("aid:$androidId")
                }
            } catch (e: Exception) {
                // Android ID not available
            }
            
            // Device model and manufacturer
            deviceInfo.add("model:${Build.MODEL}")
            deviceInfo.add("brand:${Build.BRAND}")
            deviceInfo.add("device:${Build.DEVICE}")
            
            // App first install time
            val packageInfo = try {
                context.packageManager.getPackageInfo(context.packageName, 0)
            } catch (e: Exception) {
                null
            }
            // If package info is unavailable, the current time stands in, so that input differs
            // between runs.
            deviceInfo.add("install:${packageInfo?.firstInstallTime ?: System.currentTimeMillis()}")
            
            // Random component
            deviceInfo.add("uuid:${UUID.randomUUID()}")
            
            // Combine all device info and create a hash
            val combined = deviceInfo.joinToString("|")
            // The random UUID makes every result different even on the same device; the prefix
            // keeps 10 characters, e.g. "Acme" and "Phone X1" give "Acme-PhoneX1" and then
            // "Acme-Phone".
            val hash = hashString(combined)
            
            // Create a shorter, more manageable ID
            val prefix = "${Build.BRAND}-${Build.MODEL}".replace(" ", "").take(10)
            "$prefix-${hash.take(16)}"
            
        } catch (e: Exception) {
            Log.e("MachineIdGenerator", "Error generating machine ID, using fallback", e)
            // Fallback: use timestamp and random UUID
            generateFallbackMachineId()
        }
    }

    /**
     * Generates a fallback machine ID using timestamp and random UUID.
     * Used when device-specific information cannot be retrieved.
     * 
     * @return A fallback machine identifier string
     */
    private fun generateFallbackMachineId(): String {
        val timestamp = System.currentTimeMillis()
        // 32 hex digits without dashes, cut to 12.
        val random = UUID.randomUUID().toString().replace("-", "").take(12)
        return "fallback-$timestamp-$random"
    }

    /**
     * Creates a hash of the input string using SHA-256.
     * 
     * @param input The string to hash
     * @return The hexadecimal hash string
     */
    private fun hashString(input: String): String {
        return try {
            val bytes = MessageDigest.getInstance("SHA-256").digest(input.toByteArray())
            // Each of the 32 bytes becomes two lowercase hex digits, giving 64 characters.
            bytes.fold("") { str, byte -> str + "%02x".format(byte) }
        } catch (e: Exception) {
            Log.e("MachineIdGenerator", "Error hashing string", e)
            // Fallback: use simple hash code
            input.hashCode().toString()
        }
    }

    /**
     * Clears the stored machine ID.
     */
    fun clearMachineId() {
        // The next getMachineId() call creates a different ID.
        devicePrefs.edit().remove(KEY_MACHINE_ID).apply()
    }

    /**
     * Gets device information.
     * 
     * @return Map of device characteristics
     */
    fun getDeviceInfo(): Map<String, String> {
        return mapOf(
            "brand" to Build.BRAND,
            "model" to Build.MODEL,
            "device" to Build.DEVICE,
            "manufacturer" to Build.MANUFACTURER,
            "version" to Build.VERSION.RELEASE,
            "sdk" to Build.VERSION.SDK_INT.toString(),
            "machineId" to (devicePrefs.getString(KEY_MACHINE_ID, null)?.take(8) ?: "none")
        )
    }

    /**
     * Regenerates the machine ID.
     * This will create a new identifier replacing the old one.
     * 
     * @return The newly generated machine ID
     */
    fun regenerateMachineId(): String {
        val newId = generateMachineId()
        devicePrefs.edit().putString(KEY_MACHINE_ID, newId).apply()
        return newId
    }
}
