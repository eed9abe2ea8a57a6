package com.ts.coresdk

import android.content.Context

import androidx.annotation.Keep

import com.ts.coresdk.network.remote.controller.RetrofitController

/**
 * Creates the API services of the SDK modules. Every service method returns a TSCall; services are
 * built on cached Retrofit instances (see RetrofitController). Null is returned when the service
 * cannot be built.
 */
@Keep
object TSNetworkManager {

    /**
     * A service with the given dispatcher settings; requests are retried once more on 429, 503,
     * 504 or a transport error.
     *
     * @param enableLogger false for calls whose traffic must not be written to the module log
     *     (key exchange): their requests are not logged by the HTTP logger.
     */
    @JvmStatic
    @JvmOverloads
    fun <T> create(
        context: Context,
        moduleInfo: ITSModuleInfo,
        baseUrl: String,
        retrofitDispatcherConfig: RetrofitDispatcherConfig?,
        classType: Class<T>,
        enableLogger: Boolean = true
    ): T? = RetrofitController.createFromConfig(
        context,
        if (enableLogger) moduleInfo else SilentModuleInfo(moduleInfo),
        baseUrl,
        null,
        classType,
        null,
        null,
        true,
        retrofitDispatcherConfig,
        null
    )

    /**
     * A service with every network setting taken from the full config (defaults when null).
     */
    @JvmStatic
    fun <T> create(
        context: Context,
        moduleInfo: ITSModuleInfo,
        retrofitDispatcherFullConfig: RetrofitDispatcherFullConfig?,
        baseUrl: String,
        classType: Class<T>
    ): T? = RetrofitController.createFromFullConfig(context, moduleInfo, retrofitDispatcherFullConfig, baseUrl, classType)

    /**
     * The module as seen by the network layer when its logger is off: same identity, nothing stored.
     */
    private class SilentModuleInfo(private val moduleInfo: ITSModuleInfo) : ITSModuleInfo by moduleInfo {
        override fun isLoggerEnabled(context: Context): Boolean = false
    }
}
