package com.prilano.platform.feature.fiveghi.helpers

/**
 * AccountFieldEnum represents different fields related to user account information.
 *
 * @property FIRST_NAME The first name of the user.
 * @property LAST_NAME The last name of the user.
 * @property PHONE_NUMBER The phone number of the user.
 * @property EMAIL The email address of the user.
 */
enum class AccountFieldEnum {
    /**
     * Declaration order sets the ordinals, so reordering changes ordinal and compareTo results.
     */
    FIRST_NAME,
    LAST_NAME,
    PHONE_NUMBER,
    EMAIL
}
