/*
 * Abstracts two lookups: whether auto-pay is enabled, and which add-on names are active for a plan
 * and device.
 */
package rogers.platform.feature.ppc.delegates

interface PPCDelegates {
    fun isAutoPayEnabled(): Boolean

    suspend fun activeAddons(
        planCode: String,
        deviceCode: String,
        accountAndSubscriptionAlias: Pair<String, String>
    ): List<String>
}
