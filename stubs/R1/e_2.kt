// R8 opened the internal isAllowingSavingState of the served class androidx.savedstate.SavedStateRegistry
// (savedstate 1.2.1) as c. Its attach-time lifecycle observer (R8 merged it into app.diary.ui.LifecycleEventHandler
// kind 2) sets c = isAllowingSavingState true on ON_START and false on ON_STOP.
package R1

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
var androidx.savedstate.SavedStateRegistry.c: Boolean
    get() = isAllowingSavingState
    set(value) {
        isAllowingSavingState = value
    }
