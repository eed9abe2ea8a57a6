/*
 * Supplies constant log text saying the Usage observer's stream completed.
 */
package com.evlatra.myaccount.ui.main.usage.pager

internal object InitializeCompleteLogMessage : Function0<String> {
    override fun invoke(): String = "onComplete() triggered in Usage observer; stream has ended"
}
