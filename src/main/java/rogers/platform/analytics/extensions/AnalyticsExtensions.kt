package rogers.platform.analytics.extensions

/**
 * Joins the products with ";" and puts [prefix] in front, or returns "N/A" when there are none.
 */
fun List<String>.asAnalyticsProduct(prefix: CharSequence  = ";") =
    if (isEmpty()) "N/A"
    else this.joinToString(";", prefix)

fun Boolean.asSignedInStatus() = if (this) "signed in" else "not signed in"

/**
 * Both null and empty become "N/A"; a blank string is kept as is.
 */
fun String?.orNA() = if (this.isNullOrEmpty()) "N/A" else this
