/*
 * Parcelable value that carries one agreement number to the accessories activity.
 * `AccessoriesRouter` builds it for the start intent.
 */
package rogers.platform.feature.usage.ui.accessories.common

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * The `CREATOR` is declared as a named companion object, and this annotation suppresses the lint
 * check on it.
 */
@SuppressLint("ParcelCreator")
data class AccessoriesDetails(
    val agreementNumber: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(agreementNumber)
    }

    companion object CREATOR : Parcelable.Creator<AccessoriesDetails> {
        override fun createFromParcel(parcel: Parcel): AccessoriesDetails {
            // Reads back the single string written by `writeToParcel`. A null string fails the
            // `!!` assertion.
            return AccessoriesDetails(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AccessoriesDetails?> {
            return arrayOfNulls(size)
        }
    }
}
