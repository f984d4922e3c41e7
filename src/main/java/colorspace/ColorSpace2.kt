/*
 * Base for color spaces. It holds a validated id, name and color model, and leaves value ranges,
 * packing, luminance and conversion to subclasses. Equality and hashing use the same three fields,
 * so two instances of one subclass with matching id, name and model act as the same map key.
 */
package colorspace

import androidx.annotation.IntRange
import androidx.compose.ui.graphics.colorspace.ColorModel

abstract class ColorSpace2(
    @field:IntRange(from = -1L, to = 63) val id: Int,
    name: String,
    model: ColorModel
) {
    val model: ColorModel

    @JvmField
    val name: String

    init {
        // Only emptiness is checked here. The String type already rules out null.
        require(!name.isEmpty()) { "The name of a color space cannot be null and must contain at least 1 character" }
        require(!(id < -1 || id > 63)) { "The id must be between -1 and 63" }
        this.model = model
        this.name = name
    }

    abstract fun getMinValue(component: Int): Float

    abstract fun getMaxValue(component: Int): Float

    open fun isWideGamut(): Boolean {
        return false
    }

    abstract fun pack(r: Float, g: Float, b: Float): Long

    abstract fun getLuminance(r: Float, g: Float, b: Float): Float

    abstract fun transform(
        red: Float, green: Float, blue: Float, alpha: Float,
        colorSpace: ColorSpace2
    ): Long

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        // Comparing javaClass means instances of different subclasses are never equal, even when
        // their fields are identical.
        if (o == null || javaClass != o.javaClass) return false
        val that = o as ColorSpace2
        return id == that.id && name == that.name && model == that.model
    }

    override fun hashCode(): Int {
        return (name.hashCode() * 31 + model.hashCode()) * 31 + id
    }

    final override fun toString(): String {
        return "$name (id=$id, model=$model)"
    }
}
