package rogers.platform.service.newprofile.newprofile

/**
 * Wraps a single required NewAccount, which must be non-null at construction.
 */
data class Content(
        val account: NewAccount
)
