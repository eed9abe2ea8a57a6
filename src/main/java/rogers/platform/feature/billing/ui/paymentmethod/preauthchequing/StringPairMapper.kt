/*
 * Zips two strings into a Pair, keeping their argument order.
 */
package rogers.platform.feature.billing.ui.paymentmethod.preauthchequing

internal object StringPairMapper : Function2<String, String, Pair<String, String>> {
    override fun invoke(t1: String, t2: String) = Pair(t1, t2)
}
