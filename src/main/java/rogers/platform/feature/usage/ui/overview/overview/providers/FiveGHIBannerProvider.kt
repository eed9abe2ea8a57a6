/*
 * Contract exposing one readable and writable Boolean flag for the FiveGHI banner.
 */
package rogers.platform.feature.usage.ui.overview.overview.providers

interface FiveGHIBannerProvider {
    var fiveGHIBannerFlag: Boolean
}
