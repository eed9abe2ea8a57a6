/*
 * Holds one Boolean constant, fixed at false, for the usage autopay banner.
 */
package rogers.platform.feature.billing.ui.billing.billing

object HideAutoPayOnUsageForFido {

    val HIDE_USAGE_AUTOPAY_BANNER: Boolean = false
}
