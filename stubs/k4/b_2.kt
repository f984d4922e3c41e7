// Joins k4.b_2 to the served class androidx.room.RoomDatabase.Callback (room-runtime 2.6.1).
package k4

typealias b_2 = androidx.room.RoomDatabase.Callback
