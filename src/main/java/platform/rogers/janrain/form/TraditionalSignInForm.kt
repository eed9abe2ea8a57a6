/*
 * Gives the username and password key names used in the sign-in parameter map.
 */
package platform.rogers.janrain.form

data class TraditionalSignInForm(
    val usernameFieldName: String,
    val passwordFieldName: String
)
