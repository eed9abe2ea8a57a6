/*
 * Three section kinds. BOTH is its own constant, not a combined flag.
 */
package rogers.platform.feature.ppc.data.utils

enum class SectionType {
    RADIANCE,
    DISCOUNT_INELIGIBILITY,
    BOTH
}
