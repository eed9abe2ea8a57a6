package com.evtavo.shared

import io.ktor.http.encodeURLParameter

/**
 * Example: "a.b c" becomes "a%2Eb%20c"; dots, stars, dashes and underscores are escaped too.
 */
fun String.encodeAddress(): String {
    return this.encodeURLParameter()
        .replace("+", "%20")
        .replace(".", "%2E")
        .replace("*", "%2A")
        .replace("-", "%2D")
        .replace("_", "%5F")
}
