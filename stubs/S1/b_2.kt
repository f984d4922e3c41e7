// Joins S1.b_2, R8's name of androidx.security.crypto.EncryptedSharedPreferences (its create), to
// securestorage.EncryptedPrefsFactory, the build's one name for it (a stand-in while
// androidx.security:security-crypto is not on the class path): a(context, masterKey) is create(context, masterKey).
package S1

import android.content.Context
import android.content.SharedPreferences

typealias b_2 = securestorage.EncryptedPrefsFactory

fun b_2.a(context: Context, masterKey: Any): SharedPreferences = create(context, masterKey)
