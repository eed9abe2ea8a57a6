package rogers.platform.common.utils

/**
 * 3 values kept together, e.g. the results of a zip of 3 sources.
 */
data class Tuple3<out A, out B, out C>(
    val first: A,
    val second: B,
    val third: C
)

/**
 * 4 values kept together, e.g. the results of a zip of 4 sources.
 */
data class Tuple4<out A, out B, out C, out D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D
)

/**
 * 5 values kept together, e.g. the results of a zip of 5 sources.
 */
data class Tuple5<out A, out B, out C, out D, out E>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
    val fifth: E
)

/**
 * 6 values kept together, e.g. the results of a zip of 6 sources.
 */
data class Tuple6<out A, out B, out C, out D, out E, out F>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
    val fifth: E,
    val sixth: F
)

/**
 * 7 values kept together, e.g. the results of a zip of 7 sources.
 */
data class Tuple7<out A, out B, out C, out D, out E, out F, out G>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
    val fifth: E,
    val sixth: F,
    val seventh: G
)

/**
 * 8 values kept together, e.g. the results of a zip of 8 sources.
 */
data class Tuple8<out A, out B, out C, out D, out E, out F, out G, out H>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
    val fifth: E,
    val sixth: F,
    val seventh: G,
    val eighth: H
)

/**
 * 10 values kept together, e.g. the results of a zip of 10 sources.
 */
data class Tuple10<out A, out B, out C, out D, out E, out F, out G, out H, out I, out J>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
    val fifth: E,
    val sixth: F,
    val seventh: G,
    val eighth: H,
    val ninth: I,
    val tenth: J
)
