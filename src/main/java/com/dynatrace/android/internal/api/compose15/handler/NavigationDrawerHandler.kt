package com.dynatrace.android.internal.api.compose15.handler

import com.dynatrace.android.internal.api.compose.handler.CoroutineHandler

/**
 * Tracks opening and closing of navigation drawers.
 */
class NavigationDrawerHandler : CoroutineHandler() {
    companion object {
    }
}
