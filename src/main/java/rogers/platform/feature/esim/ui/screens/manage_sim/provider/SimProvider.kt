/*
 * Declares what the eSIM manage-SIM screens need from their host: subscriber and account details,
 * a Retrofit instance, a splash intent, a broadcast permission, a suspending fetch of
 * ESimApi.Values, and session removal.
 */
package rogers.platform.feature.esim.ui.screens.manage_sim.provider

import android.content.Intent
import retrofit2.Retrofit
import rogers.platform.feature.esim.data.remote.ESimApi

interface SimProvider {
    suspend fun getValues(): ESimApi.Values
    val currentCTN: String
    val fistName: String
    val retrofit: Retrofit
    val isMultilineAccount: Boolean
    val currentAccountAliasAndSubscriptionAlias: Pair<String, String>
    val splashIntent: Intent
    val broadcastPermission: String
    fun removeSession()
}
