package consent.form

import errors.FormError
import flags.Flagged
import fileio.ByteString
import fileio.FilePath
import filepaths.PathFactory
import filepaths.PathSegments
import descriptions.Describable
import android.os.Looper
import android.util.Log
import listeners.FormListener
import measurement.MeasurementFlags
import kotlin.math.acos
import kotlin.math.asin
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.ln

/**
 * Math functions selected by [kind]; the same class also reads flag values,
 * logs form errors and offers path helpers.
 *
 */
public class MathFunction(val kind: Int) : NumericFunction, Flagged, Describable, FormListener {
    /**
     * Verify the number of arguments
     *
     * @param n The number of arguments to this function
     * @return true if this function will accept that many args, otherwise false
     */
    override fun acceptsArgCount(n: Int): Boolean {
        // Kinds 3 and 14 need at least one argument, kind 9 accepts zero, kind 8 takes one or two,
        // and any kind not listed takes exactly one.
        when (kind) {
            0 -> return (n == 1)
            1 -> return (n == 1)
            2 -> return (n == 1)
            3 -> return (n > 0)
            4 -> return (n == 1)
            5 -> return (n == 0)
            6 -> return (n == 1)
            7 -> return (n == 1)
            8 -> return ((n == 1) || (n == 2))
            9 -> return (n >= 0)
            10 -> return (n == 0)
            11 -> return (n == 0)
            12 -> return (n == 1)
            13 -> return (n == 1)
            14 -> return (n > 0)
            else -> return (n == 1)
        }
    }

    /**
     * Return a string representation of the name and number of arguments,
     * as in avg(x1, x2, ..., xn)
     */
    override fun toString(): String {
        when (kind) {
            0 -> return "acos(x)"
            1 -> return "asin(x)"
            2 -> return "atan(x)"
            3 -> return "avg(x1, x2, ..., xn)"
            4 -> return "cos(x)"
            5 -> return "e()"
            6 -> return "fact(n)"
            7 -> return "lg(x)"
            8 -> return "log(x):log(x, y)"
            9 -> return "min(x1, x2, ..., xn)"
            10 -> return "pi()"
            11 -> return "rand()"
            12 -> return "sign(x)"
            13 -> return "sinh(x)"
            14 -> return "sum(x1, x2, ..., xn)"
            15 -> return "tanh(x)"
            else -> return super.toString()
        }
    }

    /**
     * Return the value of this function given a set of arguments.
     *
     * @param n The number of entries in the args array which are valid arguments
     * @param args The arguments to the function
     * @return The result.  If n is 0, this will be defined for zero-argument functions, but not others, and is undefined.
     */
    override fun evaluate(args: DoubleArray, n: Int): Double {
        // Scratch value that several branches reuse.
        var nn: Double
        when (kind) {
            0 -> return acos(args[0])
            1 -> return asin(args[0])
            2 -> return atan(args[0])
            3 -> {
                var total: Double = 0.0
                var i: Int = 0
                while (i < n) {
                    total += args[i]
                    i += 1
                }
                // Only the first n entries count, and the total is divided by n rather than
                // args.size: args [2, 4, 9] with n = 2 gives 3.0.
                return total / n.toDouble()
            }
            4 -> return cos(args[0])
            5 -> return Math.E
            6 -> {
                nn = args[0]
                // The argument is truncated toward zero, so 4.7 gives 4! = 24.0; zero or a
                // negative argument gives 1.0.
                var i: Int = nn.toInt()
                var f: Double = 1.0
                while (i > 1) {
                    f *= i.toDouble()
                    i -= 1
                }
                return f
            }
            // Base 2 by change of base: ln 8 / ln 2 = 3.0.
            7 -> return (ln(args[0]) / ln(2.0))
            8 -> {
                if (n == 1) {
                    return (ln(args[0]) / ln(10.0))
                }
                // The second argument is the base: log(8, 2) = 3.0.
                return (ln(args[0]) / ln(args[1]))
            }
            9 -> {
                if (n == 0) {
                    // With no arguments this returns the smallest positive double.
                    return Double.MIN_VALUE
                }
                // Starting at MAX_VALUE lets any smaller finite argument replace it.
                var min: Double = Double.MAX_VALUE
                var i: Int = 0
                while (i < n) {
                    if (args[i] < min) {
                        min = args[i]
                    }
                    i += 1
                }
                return min
            }
            10 -> return Math.PI
            11 -> return Math.random()
            12 -> {
                // NaN fails both comparisons, so it maps to 0.0.
                if (args[0] > 0) {
                    nn = 1.0
                } else if (args[0] < 0) {
                    nn = -1.0
                } else {
                    nn = 0.0
                }
                return nn
            }
            // sinh(x) = (e^x - e^-x) / 2, so sinh(0) = 0.0.
            13 -> return ((Math.pow(Math.E, args[0]) - Math.pow(Math.E, -args[0])) / 2.0)
            14 -> {
                nn = 0.0
                var i: Int = 0
                while (i < n) {
                    nn += args[i]
                    i += 1
                }
                return nn
            }
            else -> {
                // Kind 15 and any unlisted kind land here: tanh(x) = (e^2x - 1) / (e^2x + 1), so x
                // = 0 gives nn = 1 and a result of 0.0.
                nn = Math.pow(Math.E, (2 * args[0]))
                // Above x of about 355 e^2x overflows, and infinity over infinity would be NaN.
                if (nn == Double.POSITIVE_INFINITY) return 1.0
                return ((nn - 1.0) / (nn + 1))
            }
        }
    }

    /**
     * Reads the flag value selected by [kind]
     *
     * @return The current value of that flag
     */
    override val flag: Any?
        get() {
            // Each branch calls get() on its c holder before reading its value. Kind 22 is read as
            // a Long and the rest as Boolean; a stored value of another type throws
            // ClassCastException on the cast.
            when (kind) {
                22 -> {
                    MeasurementFlags.load()
                    return MeasurementFlags.readLong(22)
                }
                23 -> {
                    MeasurementFlags.load()
                    return MeasurementFlags.read(23) as Boolean
                }
                24 -> {
                    MeasurementFlags.load()
                    return MeasurementFlags.read(24) as Boolean
                }
                25 -> {
                    MeasurementFlags.load()
                    return MeasurementFlags.read(25) as Boolean
                }
                26 -> {
                    MeasurementFlags.load()
                    return MeasurementFlags.read(26) as Boolean
                }
                27 -> {
                    MeasurementFlags.load()
                    return MeasurementFlags.read(27) as Boolean
                }
                28 -> {
                    MeasurementFlags.load()
                    return MeasurementFlags.read(28) as Boolean
                }
                else -> {
                    MeasurementFlags.load()
                    return MeasurementFlags.read(0) as Boolean
                }
            }
        }

    override fun onFormError(error: FormError) {
        // The error is only logged and is not passed on.
        Log.e("UserMessagingPlatform", "Failed to load and cache a form, error=" + error.message)
    }

    companion object {
        @JvmStatic
        fun isNotClassFile(h: FilePath): Boolean {
            val root: FilePath = PathFactory.rootPath
            val slash: ByteString = PathSegments.slash
            var unixPrefix: ByteString = h.bytes
            var lastSlash: Int = ByteString.indexOf(unixPrefix, slash)
            if (lastSlash == -1) {
                lastSlash = ByteString.indexOf(unixPrefix, PathSegments.altSlash)
            }
            if (lastSlash != -1) {
                unixPrefix = ByteString.segment(unixPrefix, (lastSlash + 1))
            } else if (h.root() != null && unixPrefix.size() == 2) {
                unixPrefix = ByteString.EMPTY
            }
            return (unixPrefix.utf8().endsWith(".class", ignoreCase = true) == false)
        }

        @JvmStatic
        fun relativePath(h: FilePath, base: FilePath): FilePath {
            // If base is not a prefix, h is kept whole. Backslashes become '/': "/a/b\c" with base
            // "/a" gives "/b/c".
            val relative: String = h.bytes.utf8().removePrefix(base.bytes.utf8()).replace('\\', '/')
            // A base that ends mid-segment is no prefix: "/ab/c" with base "/a" is kept whole.
            if (relative.length < h.bytes.utf8().length && relative.isNotEmpty() && !relative.startsWith("/") && base.bytes.utf8().last() !in "/\\")
                return PathFactory.rootPath.toPath(h.bytes.utf8().replace('\\', '/'))
            return PathFactory.rootPath.toPath(relative)
        }

        @JvmStatic
        val isMainThread: Boolean
            get() = (Looper.myLooper() == Looper.getMainLooper())
    }
}
