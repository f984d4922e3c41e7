// Joins Q1.f_2 to the served class androidx.room.util.TableInfo (room-runtime 2.6.1); a = read.
package Q1

import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase

typealias f_2 = TableInfo

fun TableInfo.Companion.a(database: SupportSQLiteDatabase, tableName: String): TableInfo = read(database, tableName)

/** The callers pass the (always empty) foreign-key set typed as Set<Any>. */
@Suppress("UNCHECKED_CAST")
fun f_2(name: String, columns: Map<String, TableInfo.Column>, foreignKeys: Set<Any>, indices: Set<TableInfo.Index>): TableInfo =
    TableInfo(name, columns, foreignKeys as Set<TableInfo.ForeignKey>, indices)
