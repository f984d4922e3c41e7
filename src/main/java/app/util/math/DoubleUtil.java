/*
 * Bit-level tests and a base-2 logarithm for doubles, built on PageScreenKt helpers that check for
 * a finite exponent and extract the significand. log2 takes the unbiased exponent as the floor
 * result. Using isPowerOfTwo and the significand, it then decides per RoundingMode whether to add
 * one.
 */
package app.util.math;

import com.google.common.base.Preconditions;

import app.chart.ui.PageScreenKt;

import java.math.RoundingMode;

public abstract class DoubleUtil {
    public static final int ZERO = 0;

    static {
        Math.log(2.0d);
    }

    /**
     * Zero is integral. For other finite values, 52 minus the significand's trailing zero bits
     * counts the places used after the binary point, and the value is integral when that count is
     * at most the exponent. Example: 2.5 is 1.01b times 2^1, with 50 trailing zeros, and 2 > 1
     * gives false; 6.0 is 1.1b times 2^2, and 1 <= 2 gives true.
     */
    public static boolean isMathematicalInteger(double x) {
        if (PageScreenKt.isFiniteExponent(x)) {
            if (x == 0.0d) {
                return true;
            }
            long bits = PageScreenKt.getSignificand(x);
            return ((long) 52) - ((long) Long.numberOfTrailingZeros(bits)) <= ((long) Math.getExponent(x));
        }
        return false;
    }

    public static boolean isPowerOfTwo(double x) {
        if (x > 0.0d && PageScreenKt.isFiniteExponent(x)) {
            long bits = PageScreenKt.getSignificand(x);
            // bits & (bits - 1) clears the lowest set bit, so the test passes only when at most
            // one bit is set. Zero, negatives and NaN return false before this.
            return (bits & (bits - 1)) == 0;
        }
        return false;
    }

    public static int log2(double x, RoundingMode mode) {
        boolean z = false;
        // Zero, negatives and NaN fail the x > 0 part and raise IllegalArgumentException.
        Preconditions.checkArgument(x > 0.0d && PageScreenKt.isFiniteExponent(x), "x must be positive and finite");
        int exponent = Math.getExponent(x);
        if (Math.getExponent(x) < -1022) {
            // Subnormal: scale up by 2^52 and correct the result.
            return log2(x * 4.503599627370496E15d, mode) - 52;
        }
        // exponent is the floor of log2 x; each case only decides whether to add one. Example: x =
        // 5.0 has exponent 2, so FLOOR gives 2 and CEILING gives 3. x = 0.75 has exponent -1,
        // which DOWN raises to 0 while UP keeps it at -1, rounding toward and away from zero.
        switch (mode) {
            case UNNECESSARY:
                if (!isPowerOfTwo(x)) {
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                }
                break;
            case FLOOR:
                break;
            case CEILING:
                z = !isPowerOfTwo(x);
                break;
            case DOWN:
                z = exponent < 0 && !isPowerOfTwo(x);
                break;
            case UP:
                z = 0 <= exponent && !isPowerOfTwo(x);
                break;
            case HALF_EVEN:
            case HALF_UP:
            case HALF_DOWN:
                // Significand scaled into [1, 2); rounds up when its square exceeds 2.
                double x2 = Double.longBitsToDouble(Double.doubleToRawLongBits(x) & 0xfffffffffffffL | 0x3ff0000000000000L);
                // Example: 6.0 has significand 1.5, and 2.25 > 2 gives 3; 5.0 has 1.25, and 1.5625
                // leaves it at 2.
                if (x2 * x2 > 2.0d) {
                    z = true;
                    break;
                }
                break;
            default:
                throw new AssertionError();
        }
        return z ? exponent + 1 : exponent;
    }
}
