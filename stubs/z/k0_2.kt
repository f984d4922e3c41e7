// Joins androidx.compose.ui.layout.MeasurePolicy as the type of the rowMeasurePolicy the inlined Row asks for (R8 name z.k0_2; the real Kotlin-internal class is RowMeasurePolicy, only used as a MeasurePolicy).
package z

typealias k0_2 = androidx.compose.ui.layout.MeasurePolicy
