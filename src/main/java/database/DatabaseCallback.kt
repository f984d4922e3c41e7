package database

import androidx.room.RoomDatabase

/**
 * The callback SwitchingProvider registers on the solnodor.db builder. The app needs nothing
 * beyond Room's own create and open, so it keeps RoomDatabase.Callback's defaults.
 */
class DatabaseCallback : RoomDatabase.Callback()
