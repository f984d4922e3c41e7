// Joins graphics.PainterHelper to androidx.compose.ui.graphics.layer.GraphicsLayer.
package graphics

typealias PainterHelper = androidx.compose.ui.graphics.layer.GraphicsLayer
