/*
 * Describes a PIN that has been sent: how and where it went, the token to verify it with, and the
 * verify, resend and optional alternate-method endpoints, plus the arguments needed to resend it.
 * It parcels itself so it can move between screens. isRecoverUsernameFlow simply defers to those
 * resend arguments.
 */
package rogers.platform.feature.recovery.ui.reset.pinvalidation

import android.os.Parcel
import android.os.Parcelable

data class ResetPasswordResult(
    val messageType: PinMessageType,
    val pinMessageAddress: String,
    val token: String,
    val verifyPinEndpoint: String,
    val resendPinEndpoint: String,
    val sendAlternateMethodPinEndpoint: String?,
    val resendPinArguments: ResendPinArguments
) : Parcelable {
    fun isRecoverUsernameFlow() = resendPinArguments.isRecoverUsernameFlow

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeParcelable(messageType, flags)
            writeString(pinMessageAddress)
            writeString(token)
            writeString(verifyPinEndpoint)
            writeString(resendPinEndpoint)
            writeString(sendAlternateMethodPinEndpoint)
            // writeParcelable records the concrete subclass, so reading it back as
            // ResendPinArguments yields the correct subtype through that subclass's CREATOR.
            writeParcelable(resendPinArguments, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ResetPasswordResult> {
        /**
         * Fields are read in exactly the order they were written. Only the alternate endpoint may
         * be null; a null in any other field fails its non-null assertion.
         */
        override fun createFromParcel(parcel: Parcel): ResetPasswordResult =
            ResetPasswordResult(
                parcel.readParcelable<PinMessageType>(ResetPasswordResult::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readParcelable<ResendPinArguments>(ResetPasswordResult::class.java.classLoader)!!
            )

        override fun newArray(size: Int): Array<ResetPasswordResult?> = arrayOfNulls(size)
    }
}
