/*
 * Exposes two account-type flags that implementations supply to the offer feature.
 */
package rogers.platform.feature.offercentral.delegates

interface OfferCentralDelegate {

    val isConsolidatedAccount: Boolean

    val isWirelessAccount: Boolean
}
