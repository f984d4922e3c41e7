// Joins T1.a_2 to the served interface androidx.sqlite.db.SupportSQLiteDatabase (sqlite 2.4.0):
// f = execSQL, G = query(String), T = inTransaction.
package T1

import android.database.Cursor
import androidx.sqlite.db.SupportSQLiteDatabase

typealias a_2 = SupportSQLiteDatabase

fun SupportSQLiteDatabase.f(sql: String) = execSQL(sql)

fun SupportSQLiteDatabase.G(query: String): Cursor = query(query)

fun SupportSQLiteDatabase.T(): Boolean = inTransaction()
