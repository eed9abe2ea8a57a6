package com.obridex.accountprotection

import androidx.annotation.Keep

import com.obridex.accountprotection.stopsdk.StopSDKInterface

/**
 * The extra actions of TSAccountProtectionExtension.
 */
@Keep
interface TSAccountProtectionExtensionInterface : StopSDKInterface
