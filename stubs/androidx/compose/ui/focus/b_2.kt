// Joins androidx.compose.ui.focus.b_2 (R8's name of the focus owner the manager is) to
// androidx.compose.ui.focus.FocusManager; e = moveFocus(FocusDirection of that Int value: 1 Next, 2 Previous,
// 3 Left, 4 Right, 5 Up, 6 Down).
package androidx.compose.ui.focus

typealias b_2 = FocusManager

fun FocusManager.e(direction: Int): Boolean = moveFocus(
    listOf(
        FocusDirection.Next, FocusDirection.Previous, FocusDirection.Left, FocusDirection.Right,
        FocusDirection.Up, FocusDirection.Down,
    )[direction - 1]
)
