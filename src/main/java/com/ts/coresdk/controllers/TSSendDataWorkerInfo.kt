package com.ts.coresdk.controllers

import androidx.annotation.Keep
import androidx.work.Worker

/**
 * The worker that sends buffered data in the background, and the input-data key under which it
 * gets the names (subSystemName) of the modules to send for.
 */
@Keep
data class TSSendDataWorkerInfo(
    val javaClass: Class<out Worker>,
    val extraDataKey: String
)
