// Joins androidx.room.v_2 to the served androidx.room.RoomDatabase (room-runtime 2.6.1), the database the
// CoroutinesRoom copies in app/ui/diary/DiaryUiUtils take.
package androidx.room

typealias v_2 = RoomDatabase
