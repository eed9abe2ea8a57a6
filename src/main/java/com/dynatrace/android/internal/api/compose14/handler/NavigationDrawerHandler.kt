/*
 * Declares a handler that extends CoroutineHandler and adds nothing but an empty companion object.
 */
package com.dynatrace.android.internal.api.compose14.handler

import com.dynatrace.android.internal.api.compose.handler.CoroutineHandler

internal class NavigationDrawerHandler : CoroutineHandler() {

    companion object
}
