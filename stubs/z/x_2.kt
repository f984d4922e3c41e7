// Joins androidx.compose.ui.layout.MeasurePolicy as the type of the columnMeasurePolicy the inlined Column asks for (R8 name z.x_2; the real Kotlin-internal class is ColumnMeasurePolicy, only used as a MeasurePolicy).
package z

typealias x_2 = androidx.compose.ui.layout.MeasurePolicy
