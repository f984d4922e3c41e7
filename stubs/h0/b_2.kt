// Joins h0.b_2 to androidx.compose.ui.Alignment.Companion. Letters follow the real class's field order
// (TopStart, TopCenter, TopEnd, CenterStart, Center, CenterEnd, BottomStart, BottomCenter, BottomEnd,
// Top, CenterVertically, Bottom, Start, CenterHorizontally, End); callers agree (k in Row policies,
// m in Column policies, a/e in Box policies, c for a close button at the top end).
package h0

import androidx.compose.ui.Alignment

object b_2 {
    val a: Alignment get() = Alignment.TopStart
    val b: Alignment get() = Alignment.TopCenter
    val c: Alignment get() = Alignment.TopEnd
    val d: Alignment get() = Alignment.CenterStart
    val e: Alignment get() = Alignment.Center
    val f: Alignment get() = Alignment.CenterEnd
    val g: Alignment get() = Alignment.BottomStart
    val h: Alignment get() = Alignment.BottomCenter
    val i: Alignment get() = Alignment.BottomEnd
    val j: Alignment.Vertical get() = Alignment.Top
    val k: Alignment.Vertical get() = Alignment.CenterVertically
    val l: Alignment.Vertical get() = Alignment.Bottom
    val m: Alignment.Horizontal get() = Alignment.Start
    val n: Alignment.Horizontal get() = Alignment.CenterHorizontally
    val o: Alignment.Horizontal get() = Alignment.End
}
