// Joins T1.QueryProgram to the served interface androidx.sqlite.db.SupportSQLiteProgram (sqlite 2.4.0): the
// bindNull/bindLong/bindString/bindBlob calls are its own; bindDouble is called (value, index), R8's order.
package T1

import androidx.sqlite.db.SupportSQLiteProgram

typealias QueryProgram = SupportSQLiteProgram

/** bindDouble(index, value), called with the value first */
fun SupportSQLiteProgram.bindDouble(value: Double, index: Int) = bindDouble(index, value)
