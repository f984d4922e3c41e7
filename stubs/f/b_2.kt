// Joins f.b_2 to the served interface androidx.activity.result.ActivityResultCallback (activity 1.9.3); its one
// method onActivityResult was R8-named a. Caller: app/mediaviewer/CallbackHost.kt, which hands the result on to the
// function held in a MutableState (the callback rememberLauncherForActivityResult registers). Used raw, so the
// alias is non-generic.
package f

typealias b_2 = androidx.activity.result.ActivityResultCallback<Any?>
