// Joins T0.k to androidx.compose.ui.text.font.FontWeight's companion weights. Letters follow the real class's
// static field order W100..W900 (a..i): d = W400 Normal, e = W500 Medium, f = W600 SemiBold, g = W700 Bold
// (callers: g on save buttons and titles, "if (selected) g else d", "val medium = T0.k.e").
package T0

import androidx.compose.ui.text.font.FontWeight

object k {
    val a: FontWeight get() = FontWeight.W100
    val b: FontWeight get() = FontWeight.W200
    val c: FontWeight get() = FontWeight.W300
    val d: FontWeight get() = FontWeight.W400
    val e: FontWeight get() = FontWeight.W500
    val f: FontWeight get() = FontWeight.W600
    val g: FontWeight get() = FontWeight.W700
    val h: FontWeight get() = FontWeight.W800
    val i: FontWeight get() = FontWeight.W900
}
