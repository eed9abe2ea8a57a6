/*
 * Sealed base for the argument sets that a PIN resend can need. Each subtype is parcelable and
 * flagged as belonging to either the recover-username flow or the reset-password flow.
 */
package rogers.platform.feature.recovery.ui.reset.pinvalidation

import android.os.Parcelable
import java.util.Date

sealed class ResendPinArguments : Parcelable {
    abstract val isRecoverUsernameFlow: Boolean

    companion object {
        /**
         * A non-null email wins even when account fields are also given, and it is used as the
         * username. Otherwise all three account fields are required: for example, account "123"
         * with a null date throws IllegalArgumentException.
         */
        fun createRecoverUsernameArguments(email: String?, accountNumber: String?, dateOfBirth: Date?, postalCode: String?) =
                when {
                    email != null -> RecoverUsernameByUsernameArguments(email)
                    accountNumber != null && dateOfBirth != null && postalCode != null -> RecoverUsernameByAccountArguments(accountNumber, dateOfBirth, postalCode)
                    else -> null
                }
                        ?: throw IllegalArgumentException("Recover username by account requires non-NULL account#, DOB and postal code")
    }
}
