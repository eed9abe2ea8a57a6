/*
 * Plain value holder for twelve internet BPO request fields, all non-null strings, with data-class
 * equality, copy and toString.
 */
package rogers.platform.feature.bpo.models.data.requests

data class InternetBpoData(
    val productType: String,
    val postalCode: String,
    val subscriptionId: String,
    val region: String,
    val rhpStatus: String,
    val accountNumber: String,
    val samKey: String,
    val subAccountId: String,
    val cbpId: String,
    val channelLineup: String,
    val topology: String,
    val accountAlias: String
)
