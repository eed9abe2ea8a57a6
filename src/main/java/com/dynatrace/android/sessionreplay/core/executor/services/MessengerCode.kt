/*
 * Integer codes that MessengerClient sends and MessengerService matches.
 */
package com.dynatrace.android.sessionreplay.core.executor.services

internal enum class MessengerCode constructor(val code: Int) {
    STOP_SESSION(1)
}
