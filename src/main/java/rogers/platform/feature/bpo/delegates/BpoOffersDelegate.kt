/*
 * Supplies the endpoint URLs, request header values and Retrofit instance that
 * BpoOffersRepositoryImpl reads on each call, along with account details for the offer flow.
 */
package rogers.platform.feature.bpo.delegates

import retrofit2.Retrofit
import rogers.platform.feature.bpo.models.data.requests.InternetBpoData

interface BpoOffersDelegate {
    val bpoOffersUrl : String

    val authN : String

    val authZ : String

    val xTransactionId : String

    val realm : String

    val xAppId : String

    val xAppName : String

    val language : String

    val apiCategory : String

    val retroFit: Retrofit

    val isWirelessAccount : Boolean

    val appName: String

    /**
     * The repository passes its ctnNumber straight through, so this may receive null; an empty
     * string is the default.
     */
    fun submitOfferUrl(ctnNumber: String? = ""): String

    val currentAccountAliasAndSubscriptionAlias: Pair<String?, String?>

    val internetBpoData : InternetBpoData
}
