/*
 * Carries the username for re-sending a PIN in the reset-password flow. Of the three argument
 * types, it is the only one whose isRecoverUsernameFlow is false.
 */
package rogers.platform.feature.recovery.ui.reset.pinvalidation

import android.os.Parcel
import android.os.Parcelable

class ResetPasswordArguments(
    val username: String
) : ResendPinArguments() {
    override val isRecoverUsernameFlow: Boolean = false

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(username)
    }

    companion object CREATOR : Parcelable.Creator<ResetPasswordArguments> {
        /**
         * A null username in the parcel fails the non-null assertion.
         */
        override fun createFromParcel(source: Parcel): ResetPasswordArguments = ResetPasswordArguments(source.readString()!!)

        override fun newArray(size: Int): Array<ResetPasswordArguments?> = arrayOfNulls(size)
    }
}
