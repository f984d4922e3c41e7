// Joins Q1.a_2 to the served class androidx.room.util.FtsTableInfo (room-runtime 2.6.1).
package Q1

typealias a_2 = androidx.room.util.FtsTableInfo
