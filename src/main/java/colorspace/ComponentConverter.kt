package colorspace

import util.MathUtils

class ComponentConverter(
    private val colorSpace: RgbColorSpace,
    private val mode: Int
) : Function1<Any?, Any?> {

    // Mode 0 clamps before encoding, any other mode decodes and then clamps
    override operator fun invoke(l: Any?): Any? {
        // A null or non-Number argument throws here instead of being converted.
        val value = (l as Number).toDouble()
        return when (mode) {
            0 -> colorSpace.encoder.encode(MathUtils.clamp(value, colorSpace.min, colorSpace.max))
            else -> MathUtils.clamp(colorSpace.decoder.decode(value), colorSpace.min, colorSpace.max)
        }
    }
}
