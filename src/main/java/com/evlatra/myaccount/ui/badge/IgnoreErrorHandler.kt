package com.evlatra.myaccount.ui.badge

/**
 * Any Throwable passed in is dropped, with no logging or rethrow.
 */
internal object IgnoreErrorHandler : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        // Errors are deliberately ignored
    }
}
