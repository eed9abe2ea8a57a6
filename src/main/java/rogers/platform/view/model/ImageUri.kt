/*
 * Holds an optional image URI string plus two drawable resource IDs, and writes them to an Android
 * Parcel so Creator can rebuild an equal instance.
 */
package rogers.platform.view.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.DrawableRes

/**
 * When not given, uri is null and both resource IDs are -1.
 */
data class ImageUri(val uri: String? = null, @DrawableRes val fallbackRes: Int = -1, @DrawableRes val errorRes: Int = -1) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order (uri, fallbackRes, errorRes) must match the read order in createFromParcel,
     * or values shift into the wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(uri)
            writeInt(fallbackRes)
            writeInt(errorRes)
        }
    }

    class Creator : Parcelable.Creator<ImageUri> {
        override fun createFromParcel(parcel: Parcel): ImageUri {
            return ImageUri(parcel.readString(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<ImageUri?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageUri> = Creator()
    }
}
