// Joins o1.d_2 to the served interface androidx.core.view.OnApplyWindowInsetsListener (core 1.13.1); its one
// method onApplyWindowInsets(View, WindowInsetsCompat) was R8-named b. Caller: app/mediaviewer/CallbackHost.kt
// (turns the vertical system-window insets into the view's padding).
package o1

typealias d_2 = androidx.core.view.OnApplyWindowInsetsListener
