// Joins androidx.activity.result.ActivityResultLauncher (activity 1.9.3), R8 name d.i_2; F(input) is launch(input).
package d

import androidx.activity.result.ActivityResultLauncher

typealias i_2 = ActivityResultLauncher<*>

@Suppress("UNCHECKED_CAST")
fun ActivityResultLauncher<*>.F(input: Any?) = (this as ActivityResultLauncher<Any?>).launch(input)
