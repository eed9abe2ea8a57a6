/*
 * An error callback that accepts any Throwable and does nothing with it.
 */
package com.evlatra.myaccount.ui.main.usage.pager

internal object AddDataRequestedIgnoreError : Function1<Throwable, Unit> {
    override fun invoke(@Suppress("UNUSED_PARAMETER") throwable: Throwable) = Unit
}
