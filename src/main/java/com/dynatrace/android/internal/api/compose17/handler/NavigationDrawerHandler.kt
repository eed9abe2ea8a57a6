/*
 * Extends CoroutineHandler with nothing but an empty companion object.
 */
package com.dynatrace.android.internal.api.compose17.handler

import com.dynatrace.android.internal.api.compose.handler.CoroutineHandler

class NavigationDrawerHandler : CoroutineHandler() {
    companion object
}
