/*
 * Fetches the risk configuration model from the server's "conf" endpoint and returns it, or null.
 * A service is built from the runtime base URL, with a dispatcher sized by the configured maximum
 * number of parallel requests. The request carries the Android ID, the tenant, the package and
 * device details. Only a Success response with a non-null body is returned. A missing service, a
 * non-success response, a null body or any thrown error all end in null, so callers cannot tell
 * these cases apart.
 */
package com.obridex.accountprotection.collection.configuration.providers

import android.content.Context
import android.os.Build
import android.provider.Settings
import androidx.annotation.Keep
import com.obridex.accountprotection.collection.configuration.providers.models.TSRiskIDConfigurationModel
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.obridex.accountprotection.userdetails.TSRuntimeParamsManager
import com.ts.coresdk.TSCall
import com.ts.coresdk.TSLog
import com.ts.coresdk.TSNetworkManager
import com.ts.coresdk.TSNetworkResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import com.ts.coresdk.RetrofitDispatcherConfig
import unnamed.RiskIdConfigManager

internal object TSRiskIDConfigurationServerProvider {

    fun fetchConfigFromServer(context: Context, tenantId: String): TSRiskIDConfigurationModel? {
        try {
            // create can return null. In that case the safe calls below skip the request, and the
            // method returns null.
            val configApi = TSNetworkManager.create(
                context,
                TSModuleInfoRiskIDImp,
                TSRuntimeParamsManager.baseUrl,
                RetrofitDispatcherConfig(RiskIdConfigManager.getInstance(context).getMaxParallelRequests()),
                TSConfigApiService::class.java,
            )

            TSLog.d(context,TSModuleInfoRiskIDImp,"@@@ fetch config from server")

            // The device's Android ID is sent as the Android_Id request header.
            val androidId = Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )

            TSLog.d(context,TSModuleInfoRiskIDImp,"@@@ configApi is $configApi")

            // The arguments follow the interface order. The tenantId is sent as clientId,
            // "android" as type, and the model and manufacturer come last.
            val fetchApi = configApi?.fetchConfig(
                androidId, tenantId, context.packageName, Build.VERSION.SDK_INT, "android", Build.MODEL, Build.MANUFACTURER
            )

            fetchApi?.let {
                TSLog.d(context,TSModuleInfoRiskIDImp,"@@@ after creating fetchApi")

                val response = fetchApi.execute()
                TSLog.d(context,TSModuleInfoRiskIDImp,"@@@ fetchConfig 1")
                // Only a Success response carries a body. Every other response type is logged and
                // treated as null.
                val body = if (response is TSNetworkResponse.Success) {
                    TSLog.d(context,TSModuleInfoRiskIDImp,"@@@ fetchConfig 2")
                    response.body
                } else {
                    TSLog.d(context,TSModuleInfoRiskIDImp,"@@@ fetchConfig 3")
                    null
                }
                // A null body falls through to the final log call and the null return below.
                if (body != null) {
                    return body
                }
            }

            TSLog.d(context,TSModuleInfoRiskIDImp,"@@@ fetchConfig 4")
        } catch (e: Throwable) {
            // An exception without a message is not logged.
            e.message?.let {
                TSLog.e(context,
                    TSModuleInfoRiskIDImp,
                    it, e)
            }
        }
        return null
    }

    @Keep
    interface TSConfigApiService {
        /**
         * The request is a GET to "conf" relative to the base URL, with one header and six query
         * parameters. For example, a device on SDK 33 sends build=33, and the manufacturer is sent
         * under the name "manufacture".
         */
        @GET("conf")
        fun fetchConfig(
            @Header("Android_Id") androidId: String,
            @Query("clientId") clientId: String,
            @Query("package") packageName: String,
            @Query("build") build: Int,
            @Query("type") type: String,
            @Query("model") model: String,
            @Query("manufacture") manufacture: String
        ): TSCall<TSRiskIDConfigurationModel>
    }

}
