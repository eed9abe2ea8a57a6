/*
 * Classifies a subscriber's sharing role from two flags. getValueBy picks MAIN, ADDITIONAL or
 * INDIVIDUAL, and falls back to UNDEFINED.
 */
package rogers.platform.feature.ppc.data.utils

enum class CurrentSubscriberSharingType {
    MAIN,
    ADDITIONAL,
    INDIVIDUAL,
    UNDEFINED;

    companion object {
        fun getValueBy(
            isPrimaryCTN: Boolean,
            isShared: Boolean
        ): CurrentSubscriberSharingType = when {
            // Only primary and not shared reaches UNDEFINED, for example getValueBy(true, false).
            isPrimaryCTN && isShared -> MAIN
            !isPrimaryCTN && isShared -> ADDITIONAL
            !isPrimaryCTN && !isShared -> INDIVIDUAL
            else -> UNDEFINED
        }
    }
}
