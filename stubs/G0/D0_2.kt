// Joins G0.D0_2 to the served interface androidx.compose.ui.MotionDurationScale (compose-ui 1.7.6). The object
// is the window recomposer's MotionDurationScaleImpl (a class private to WindowRecomposer.android.kt), whose
// animation-scale collector R8 merged into app.image.source.StateEmitter (variant 1). R8 opened its private
// `scaleFactor` delegate (a) and wrote it with setFloatValue (h): a.h(v) is the impl's own public setScaleFactor(v),
// reached by reflection because its class is not visible outside the library's package.
package G0

import androidx.compose.ui.MotionDurationScale

typealias D0_2 = MotionDurationScale

val D0_2.a: D0_2 get() = this

fun D0_2.h(value: Float) {
    javaClass.getMethod("setScaleFactor", Float::class.javaPrimitiveType).apply { isAccessible = true }.invoke(this, value)
}
