/*
 * Constant names of the auto pay and BPO offers feature switches.
 */
package rogers.platform.feature.offercentral.viewmodels.usecases

object FeatureSwitchKeys {
    const val KEY_AUTO_PAY = "Auto Pay"
    const val KEY_SHOW_BPO_OFFERS = "Show BPO Offers"
}
