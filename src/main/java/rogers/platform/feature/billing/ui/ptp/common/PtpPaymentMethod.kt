/*
 * Lists three Ptp payment method kinds: CARD, ONLINE and UNKNOWN.
 */
package rogers.platform.feature.billing.ui.ptp.common

internal enum class PtpPaymentMethod {
    CARD, ONLINE, UNKNOWN
}
