/*
 * Carries a single username for re-sending a PIN in the recover-username flow.
 */
package rogers.platform.feature.recovery.ui.reset.pinvalidation

import android.os.Parcel
import android.os.Parcelable

class RecoverUsernameByUsernameArguments(
    val username: String
) : ResendPinArguments() {

    override val isRecoverUsernameFlow: Boolean = true

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(username)
    }

    companion object CREATOR : Parcelable.Creator<RecoverUsernameByUsernameArguments> {
        /**
         * Reads back the one string written by writeToParcel. A null string fails the non-null
         * assertion.
         */
        override fun createFromParcel(source: Parcel): RecoverUsernameByUsernameArguments = RecoverUsernameByUsernameArguments(
            username = source.readString()!!
        )

        override fun newArray(size: Int): Array<RecoverUsernameByUsernameArguments?> = arrayOfNulls(size)
    }
}
