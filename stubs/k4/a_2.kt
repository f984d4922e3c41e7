// Joins k4.a_2 to the served class androidx.room.migration.Migration (room-common 2.6.1), the
// element type of RoomDatabase.getAutoMigrations.
package k4

typealias a_2 = androidx.room.migration.Migration
