/*
 * Lazily supplies the log text for an error that ends the usage stream.
 */
package com.evlatra.myaccount.ui.main.usage

object UsagePresenterOnInitializeRequested1_6_1 : () -> String {
    override fun invoke(): String {
        return "onError() triggered in Usage observer; aborting stream"
    }
}
