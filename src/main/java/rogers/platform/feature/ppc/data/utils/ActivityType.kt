/*
 * Five fixed activity kinds, told apart only by their constant names.
 */
package rogers.platform.feature.ppc.data.utils

enum class ActivityType {
    PPC,
    HUP,
    AAL,
    NAC,
    SAA
}
