/*
 * Lazily supplies the log text for the completion of the usage stream.
 */
package com.evlatra.myaccount.ui.main.usage

object UsagePresenterOnInitializeRequested1_7_1 : () -> String {
    override fun invoke(): String {
        return "onComplete() triggered in Usage observer; stream has ended"
    }
}
