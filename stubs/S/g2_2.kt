// Joins S.g2_2 to the served class androidx.compose.material3.DrawerState (material3 1.3.1).
// From its callers: b() = close() (after a drawer item is picked), c() = isOpen, d() = open().
package S

import androidx.compose.material3.DrawerState

typealias g2_2 = DrawerState

/** close() */
suspend fun DrawerState.b() = close()

/** isOpen */
fun DrawerState.c(): Boolean = isOpen

/** open() */
suspend fun DrawerState.d() = open()
