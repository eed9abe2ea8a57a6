/*
 * Lists the ways storing a screenshot can fail, each a ScreenshotError subtype whose toString
 * names the case.
 */
package com.dynatrace.android.sessionreplay.model

sealed class StoreScreenshotError : ScreenshotError() {
    data class SaveLimitReached(val fileSize: Long) : StoreScreenshotError() {
        override fun toString(): String = "ScreenshotError.SaveLimitReached(fileSize=$fileSize)"
    }

    data class NotEnoughSpaceAfterFreeUp(val fileSize: Long) : StoreScreenshotError() {
        override fun toString(): String = "ScreenshotError.NotEnoughSpaceAfterPurge(fileSize=$fileSize)"
    }

    /**
     * throwable defaults to null, so a SaveError can be built without a cause.
     */
    data class SaveError(val throwable: Throwable? = null) : StoreScreenshotError() {
        override fun toString(): String = "ScreenshotError.SaveError(throwable=$throwable)"
    }
}
