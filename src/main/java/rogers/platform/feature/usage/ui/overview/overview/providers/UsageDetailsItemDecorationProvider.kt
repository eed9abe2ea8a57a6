/*
 * Contract with one method that returns two Int values as a Pair, named as item decoration colors.
 */
package rogers.platform.feature.usage.ui.overview.overview.providers

interface UsageDetailsItemDecorationProvider {
    fun getItemDecorationColors(): Pair<Int, Int>
}
