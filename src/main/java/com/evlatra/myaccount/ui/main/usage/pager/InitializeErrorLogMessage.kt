/*
 * Supplies constant log text saying the Usage observer's stream failed.
 */
package com.evlatra.myaccount.ui.main.usage.pager

internal object InitializeErrorLogMessage : Function0<String> {
    override fun invoke(): String = "onError() triggered in Usage observer; aborting stream"
}
