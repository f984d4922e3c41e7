package preferences

import android.content.SharedPreferences

/**
 * Stores one string value; apply() writes in memory at once and to disk asynchronously.
 */
fun SharedPreferences.putPrefString(key: String, value: String?) {
    edit().putString(key, value).apply()
}
