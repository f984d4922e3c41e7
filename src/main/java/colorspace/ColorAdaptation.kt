/*
 * Converts packed colors from one RGB color space to another, adapting for different white points.
 * The 3x3 matrix is built once at construction: source-to-XYZ, Bradford-adapted to D50 and
 * optionally scaled, then combined with destination from-XYZ. apply decodes each channel with the
 * source transfer function, multiplies by that matrix, passes the result through the destination's
 * inverse transfer function, and repacks it with the original alpha.
 */
package colorspace

import graphics.ColorPacking
import graphics.ColorValues

class ColorAdaptation(
    private val source: RgbColorSpace,
    private val destination: RgbColorSpace,
    mode: Int
) : ColorTransform(destination, source, destination, null) {

    private val transform: FloatArray = run {
        val sourceWhitePoint = source.whitePoint
        val destinationWhitePoint = destination.whitePoint

        // When the white points match, no adaptation is needed, and the result is just
        // destination-from-XYZ times source-to-XYZ.
        val sameWp = ChromaticAdaptationMath.isSameWhitePoint(sourceWhitePoint, destinationWhitePoint)

        // Always start with both matrices unadapted
        var srcToXyz = source.toXyz
        var dstFromXyz = destination.fromXyz

        if (sameWp) {
            ChromaticAdaptationMath.multiply(dstFromXyz, srcToXyz)
        } else {
            val sourceWp = sourceWhitePoint.toFloatArray()
            val destWp = destinationWhitePoint.toFloatArray()

            // Two-step adaptation via D50 when needed
            if (!ChromaticAdaptationMath.isSameWhitePoint(sourceWhitePoint, ChromaticAdaptationMath.D50)) {
                // copyOf(3) passes a fresh three-element array, so the shared D50 constant is not
                // handed over directly.
                val toD50 = ChromaticAdaptationMath.adaptToWhitePoint(
                    Adaptation.Bradford.transform,
                    sourceWp,
                    ChromaticAdaptationMath.D50_XYZ.copyOf(3)
                )
                srcToXyz = ChromaticAdaptationMath.multiply(toD50, srcToXyz)
            }

            if (!ChromaticAdaptationMath.isSameWhitePoint(destinationWhitePoint, ChromaticAdaptationMath.D50)) {
                val fromD50 = ChromaticAdaptationMath.adaptToWhitePoint(
                    Adaptation.Bradford.transform,
                    destWp,
                    ChromaticAdaptationMath.D50_XYZ.copyOf(3)
                )
                // The destination side is rebuilt by inverting its to-XYZ matrix after the D50
                // adaptation, so both sides meet at the same white point.
                dstFromXyz = ChromaticAdaptationMath.invert(
                    ChromaticAdaptationMath.multiply(fromD50, destination.toXyz)
                )
            }

            // Mode 3 additionally scales by the ratio of the two white points
            val adapted = if (mode == 3) {
                // Scales srcToXyz by the per-axis ratio of source white to destination white. For
                // example, X values of 0.9 and 0.6 give a factor of 1.5.
                ChromaticAdaptationMath.multiplyDiagonal(
                    floatArrayOf(
                        sourceWp[0] / destWp[0],
                        sourceWp[1] / destWp[1],
                        sourceWp[2] / destWp[2]
                    ),
                    srcToXyz
                )
            } else {
                srcToXyz
            }

            // Final combine
            ChromaticAdaptationMath.multiply(dstFromXyz, adapted)
        }
    }

    override fun apply(color: Long): Long {
        var l = ColorValues.red(color)
        var g = ColorValues.green(color)
        var b = ColorValues.blue(color)
        val a = ColorValues.alpha(color)
        val sourceTF = source.transferFunction
        l = sourceTF.toLinear(l.toDouble()).toFloat()
        g = sourceTF.toLinear(g.toDouble()).toFloat()
        b = sourceTF.toLinear(b.toDouble()).toFloat()
        // transform is read column-major. Elements 0, 3 and 6 weight red, green and blue for the
        // first output, elements 1, 4 and 7 for the second, and so on.
        val x = transform[0] * l + transform[3] * g +
                transform[6] * b
        val y = transform[1] * l + transform[4] * g +
                transform[7] * b
        val z = transform[2] * l + transform[5] * g +
                transform[8] * b
        val destinationTF = destination.inverseTransferFunction
        return ColorPacking.pack(
            destinationTF.toLinear(x.toDouble()).toFloat(),
            destinationTF.toLinear(y.toDouble()).toFloat(),
            destinationTF.toLinear(z.toDouble()).toFloat(),
            a,
            destination
        )
    }
}
