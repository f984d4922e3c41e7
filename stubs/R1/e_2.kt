// Joins R1.e_2 to the served class androidx.savedstate.SavedStateRegistry (savedstate 1.2.1). Its attach-time
// lifecycle observer (R8 merged it into app.diary.ui.LifecycleEventHandler kind 2) sets c = isAllowingSavingState
// (internal) true on ON_START and false on ON_STOP.
package R1

typealias e_2 = androidx.savedstate.SavedStateRegistry

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
var androidx.savedstate.SavedStateRegistry.c: Boolean
    get() = isAllowingSavingState
    set(value) {
        isAllowingSavingState = value
    }
