/*
 * Function object that turns a recover-username response into a reset-password result carrying the
 * account number, birth date and postal code it was built with, then opens the PIN validation page
 * through the router.
 */
package rogers.platform.feature.recovery.ui.reset.recoverusernamewithaccountnumber

import java.util.Date

import rogers.platform.feature.recovery.ui.reset.pinvalidation.toResetPasswordResult
import rogers.platform.service.api.microservices.profile.response.RecoverUsernameResponse

internal class RecoverUserNameWithAccountNumberContinueLambda(
        private val router : RecoverUserNameWithAccountNumberContract.Router ,
        private val accountNumber : String?,
        private val dateOfBirth : Date?,
        private val postCode : String?
) : (RecoverUsernameResponse) -> Unit {

    /*
        public invoke
     */
    override fun invoke( response : RecoverUsernameResponse ) {

        router.goToPinValidationPage(response.toResetPasswordResult(accountNumber = accountNumber,
                dateOfBirth = dateOfBirth,
                postCode = postCode))
    }
}
