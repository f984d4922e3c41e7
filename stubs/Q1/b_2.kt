// Joins Q1.b_2 to the served class androidx.room.util.TableInfo.Column (room-runtime 2.6.1).
// The callers build it with the arguments in R8's order (primaryKeyPosition, name, type,
// defaultValue, notNull, createdFrom); the function below hands them to the real constructor.
package Q1

import androidx.room.util.TableInfo

typealias b_2 = TableInfo.Column

fun b_2(primaryKeyPosition: Int, name: String, type: String, defaultValue: String?, notNull: Boolean, createdFrom: Int): TableInfo.Column =
    TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom)
