// Joins z0.C_2 to the served androidx.compose.ui.input.pointer.PointerInputScope (compose-ui 1.7.6): the receiver of
// the pointerInput blocks that hand it to the gesture detectors (w.k1_2 detectTapGestures and the drag detectors).
// Kotlin callers: app/solnodor/ui/StateFlowCollectLambda.kt, app/diary/ui/ProgressChartCoroutine.kt,
// ScrollToOffsetCoroutine.kt, app/diary/stats/RecordsCollectLambda.kt (Java users import the real class).
package z0

typealias C_2 = androidx.compose.ui.input.pointer.PointerInputScope
