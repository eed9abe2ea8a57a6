/*
 * Bottom sheet handler taking its behaviour from CoroutineHandler, adding no members.
 */
package com.dynatrace.android.internal.api.compose15.handler

import com.dynatrace.android.internal.api.compose.handler.CoroutineHandler

internal class BottomSheetHandler: CoroutineHandler() {
    companion object {

    }
}
