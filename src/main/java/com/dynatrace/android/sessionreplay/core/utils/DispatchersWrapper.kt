/*
 * Groups the main and IO dispatchers so they can be injected together.
 */
package com.dynatrace.android.sessionreplay.core.utils

import kotlinx.coroutines.CoroutineDispatcher

public data class DispatchersWrapper constructor(
    val mainDispatcher: CoroutineDispatcher,
    val ioDispatcher: CoroutineDispatcher,
)
