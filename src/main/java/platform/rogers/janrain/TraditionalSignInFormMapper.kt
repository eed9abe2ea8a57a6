/*
 * Builds the traditional sign-in form from the form map by finding which field names carry the
 * username and password types, and pairs it with the current config.
 */
package platform.rogers.janrain

import platform.rogers.janrain.form.TraditionalSignInForm

internal class TraditionalSignInFormMapper(private val facade: JanrainCaptureFacade) : (Map<String, Map<String, String>>) -> Pair<JanrainConfig, TraditionalSignInForm> {
    override fun invoke(it: Map<String, Map<String, String>>): Pair<JanrainConfig, TraditionalSignInForm> {
        // config must be set first. With form "signIn", {"signIn": {"multipurposeAuth": "email"}}
        // gives "email"; otherwise the backup "user" is used.
        val username = facade.findField(
            formMap = it,
            formName = facade.config.captureTraditionalSignInFormName,
            fieldType = "multipurposeAuth",
            fieldBackupKey = "user"
        )
        val password = facade.findField(
            formMap = it,
            formName = facade.config.captureTraditionalSignInFormName,
            fieldType = "password",
            fieldBackupKey = "password"
        )

        return facade.config to TraditionalSignInForm(username, password)
    }

}
