/*
 * Two buy-flow stages, start and completion, referenced by page-view analytics entries.
 */
package rogers.platform.feature.ppc.analytics.enums

enum class BuyFlow {
    START,
    COMPLETED
}
