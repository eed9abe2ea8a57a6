/*
 * Holds a login reason enum in which each constant carries its own activity request code.
 */
package rogers.platform.feature.profilesettings.profile.common

object Constants {
    enum class LoginReason {
        VIEW_PROFILE_SETTINGS {
            override val activityRequestCode: Int = 10128
        };

        /**
         * Each constant must override this; VIEW_PROFILE_SETTINGS supplies 10128.
         */
        abstract val activityRequestCode: Int
    }
}
