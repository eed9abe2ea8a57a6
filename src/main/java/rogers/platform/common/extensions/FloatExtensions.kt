/*
 * Null-tolerant positivity check for Float, false for null, zero or negatives.
 */
package rogers.platform.common.extensions

fun Float?.isPositive(): Boolean {
    return this != null && this > 0.0f
}
