package com.obridex.accountprotection.collection.configuration.providers.models

import androidx.annotation.Keep

/**
 * TSRiskIDConfigurationModel data model holding the SDK configuration values.
 */
@Keep
internal data class TSRiskIDConfigurationModel (
    val sdkEnabled: Boolean,
    val publicKeyObj: TSRiskPublicKeyModel,
    val timeStamp: Long,
    val sdkDeviceDataCollectionIgnoreList: List<String>,
    val deviceEventDataCollectionIgnoreList: List<String>,
    val endpointIgnoreList: List<String>,
    val bufferInterval: Long,
    val bufferSize: Int,
    val actions: List<String>,
    val isLoggerEnabled: Boolean,
    val rootDetectionSettings: RootDetectionSettingsModel,
    val staticDataInterval: Long,
    val maxParallelRequests: Int? = null,
    val viewsIgnoreList: List<String>,
    val connectionTimeout: Long?,
    val requestRetryCount: Int?,
    val mobileScreensConfig: ScreensConfiguration?,
    val locationConfig: LocationConfigurationModel?,
    val blockPageDuplicationEnabledAndroid: Boolean = false,
    val features: List<String>? = null
)
