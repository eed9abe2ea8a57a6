/*
 * Parcelable holder for a verified recovery PIN: the username, the token, the reset endpoint and
 * whether the recover-username flow led here.
 */
package rogers.platform.feature.recovery.ui.reset.setpassword

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VerifyRecoveryPinResult(
        val username: String,
        val token: String,
        val resetPasswordEndpoint: String,
        val isFromRecoverUsername: Boolean
): Parcelable
