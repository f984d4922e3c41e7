// Joins Q1.e_2 to the served class androidx.room.util.TableInfo.Index (room-runtime 2.6.1).
// The callers pass (unique, columns, orders, name); the function below hands them to the real
// constructor (name, unique, columns, orders).
package Q1

import androidx.room.util.TableInfo

typealias e_2 = TableInfo.Index

fun e_2(unique: Boolean, columns: List<String>, orders: List<String>, name: String): TableInfo.Index =
    TableInfo.Index(name, unique, columns, orders)
