/*
 * Carries the account number, birth date and postal code needed to re-send a username recovery
 * PIN. It parcels them so they can be passed between Android components.
 */
package rogers.platform.feature.recovery.ui.reset.pinvalidation

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

class RecoverUsernameByAccountArguments(
    val accountNumber: String,
    val dateOfBirth: Date,
    val postalCode: String
) : ResendPinArguments() {

    override val isRecoverUsernameFlow: Boolean = true

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountNumber)
        // The date is written as a Serializable, so the read side must cast readSerializable back
        // to Date at the same position.
        parcel.writeSerializable(dateOfBirth)
        parcel.writeString(postalCode)
    }

    companion object CREATOR : Parcelable.Creator<RecoverUsernameByAccountArguments> {
        override fun createFromParcel(source: Parcel): RecoverUsernameByAccountArguments = RecoverUsernameByAccountArguments(
            accountNumber = source.readString()!!,
            dateOfBirth = source.readSerializable() as Date,
            postalCode = source.readString()!!
        )

        override fun newArray(size: Int): Array<RecoverUsernameByAccountArguments?> = arrayOfNulls(size)
    }
}
