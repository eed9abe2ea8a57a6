package unnamed

/**
 * UserDetails
 * User details. object that contains the current session token and the user Id.
 *
 * @param sessionToken The session token.
 * @param userId The user ID.
 */
data class UserDetails(val sessionToken: String?, val userId: String?) {
    /**
     * Replaces the data-class default so the output is labelled TSUserDetails and userID.
     */
    override fun toString(): String {
        return "TSUserDetails(sessionToken=$sessionToken, userID=$userId)"
    }
}
