/*
 * Keeps one lazily created, process-wide instance whose actions are served by a SdkStopHandler
 * built on the application context.
 */
package com.obridex.accountprotection

import android.app.Application

import androidx.annotation.Keep

import unnamed.SdkStopHandler

@Keep
class TSAccountProtectionExtension private constructor(context: Application) {

    @Keep
    companion object {

        @Volatile
        private var INSTANCE: TSAccountProtectionExtension? = null

        @JvmStatic
        fun getInstance(
                context: Application,
        ): TSAccountProtectionExtension {
            // Rechecked inside synchronized so racing threads build one instance; later calls
            // ignore their context argument.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: TSAccountProtectionExtension(
                        context = context
                ).also { INSTANCE = it }
            }
        }
    }

    val actions: TSAccountProtectionExtensionInterface = SdkStopHandler(context.applicationContext)
}
