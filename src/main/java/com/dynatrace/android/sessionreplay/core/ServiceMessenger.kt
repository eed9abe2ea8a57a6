/*
 * Exposes static entry points for handling an Intent and reporting a finished task, both with
 * empty bodies.
 */
package com.dynatrace.android.sessionreplay.core

import android.content.Intent

internal object ServiceMessenger {

    @JvmStatic
    @Suppress("EmptyFunctionBlock", "UnusedParameter")
    fun processIntent(intent: Intent) {
    }

    @JvmStatic
    @Suppress("EmptyFunctionBlock", "UnusedParameter")
    fun notifyTaskFinished(isEventTask: Boolean) {
    }
}
