/*
 * Error callback that discards every throwable passed to it, taking no action.
 */
package rogers.platform.feature.recovery.ui.reset.recoverusernamewithemail

internal object RecoverUserNameWithEmailSessionExpiredErrorLambda : (Throwable) -> Unit {

    /*
        public invoke
     */
    override fun invoke( e: Throwable ) {
        // Errors are ignored.
    }
}
