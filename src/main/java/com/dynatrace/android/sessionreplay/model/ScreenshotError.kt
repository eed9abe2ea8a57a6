/*
 * Holds a screenshot failure, either as the NotFound singleton or as an IOError that wraps the
 * thrown exception.
 */
package com.dynatrace.android.sessionreplay.model

public sealed class ScreenshotError {
    public object NotFound: ScreenshotError() {
        override fun toString(): String = "ScreenshotError.NotFound"
    }
    public data class IOError(val throwable: Throwable): ScreenshotError() {
        /**
         * Prefixes the sealed class name, which the data class default toString would omit.
         */
        override fun toString(): String = "ScreenshotError.IOError(throwable=$throwable)"
    }
}
