/*
 * Holds one value-added service offer as read from JSON, and moves it between Android components
 * as a Parcelable. writeToParcel writes every field in declaration order, and
 * Creator.createFromParcel reads them back in exactly that order. Nullable numbers and lists are
 * written behind an int presence flag, and lists also carry their size first. The two nested types
 * write and read themselves inside the same parcel.
 */
package rogers.platform.service.api.pacman.common

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VasPayload(
        val name: String,
        val type: String,
        val appIcon: String?,
        val heroImage: String?,
        val price: Double?,
        val trialPeriod: Int,
        val activationMessage: String?,
        val manageMessage: String?,
        val marketingMessage: String,
        val cancellationReasons: List<VasCancellationReason>,
        val vasDetails: List<VasDetails>?,
        val isOptedIn: Boolean,
        val isEligible: Boolean,
        val legalUrl: String?,
        val faqUrl: String?
) : Parcelable {
    /**
     * No special objects such as file descriptors are flagged, so this returns 0.
     */
    override fun describeContents(): Int = 0

    /**
     * The order of writes here is the layout that createFromParcel reads. A field added, removed
     * or moved in only one of the two methods shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(type)
        out.writeString(appIcon)
        out.writeString(heroImage)
        // Presence flag: 0 means null with nothing after it, and 1 means a double follows. For
        // example, a price of 4.99 is written as 1 and then 4.99.
        if (price == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(price)
        }
        out.writeInt(trialPeriod)
        out.writeString(activationMessage)
        out.writeString(manageMessage)
        out.writeString(marketingMessage)
        // The count comes first so that the reader knows how many entries to rebuild.
        out.writeInt(cancellationReasons.size)
        cancellationReasons.forEach {
            it.writeToParcel(out, flags)
        }
        // A null list is written as 0. An empty list is written as 1 followed by 0, so null and
        // empty stay distinct after the round trip.
        if (vasDetails == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(vasDetails.size)
            vasDetails.forEach {
                it.writeToParcel(out, flags)
            }
        }
        // Booleans are written as ints, 1 for true and 0 for false.
        out.writeInt(if (isOptedIn) 1 else 0)
        out.writeInt(if (isEligible) 1 else 0)
        out.writeString(legalUrl)
        out.writeString(faqUrl)
    }

    class Creator : Parcelable.Creator<VasPayload> {
        override fun createFromParcel(parcel: Parcel): VasPayload {
            // These fields are non-null in the constructor, so a null read here throws.
            val name = parcel.readString()!!
            val type = parcel.readString()!!
            val appIcon = parcel.readString()
            val heroImage = parcel.readString()
            val priceNote = parcel.readInt()
            // The double is read only when the flag is non-zero, which matches how writeToParcel
            // wrote it.
            val price = if (priceNote == 0) null else parcel.readDouble()
            val trialPeriod = parcel.readInt()
            val activationMessage = parcel.readString()
            val manageMessage = parcel.readString()
            val marketingMessage = parcel.readString()!!
            val cancellationReasonSize = parcel.readInt()
            val cancellationReasons = ArrayList<VasCancellationReason>(cancellationReasonSize)
            repeat(cancellationReasonSize) {
                // The reasons are read with the parcelize creator for VasCancellationReason, while
                // writeToParcel calls that type's writeToParcel. The two must use the same layout.
                cancellationReasons.add(kotlinx.parcelize.parcelableCreator<VasCancellationReason>().createFromParcel(parcel))
            }
            val vasDetailsNote = parcel.readInt()
            // This reads the flag, then the size, then each VasDetails, in the same order that
            // writeToParcel wrote them.
            val vasDetails = if (vasDetailsNote == 0) null else {
                val vasDetailsSize = parcel.readInt()
                ArrayList<VasDetails>(vasDetailsSize).apply {
                    repeat(vasDetailsSize) {
                        add(VasDetails.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            // Any non-zero int reads as true.
            val isOptedIn = parcel.readInt() != 0
            val isEligible = parcel.readInt() != 0
            val legalUrl = parcel.readString()
            val faqUrl = parcel.readString()
            return VasPayload(name, type, appIcon, heroImage, price, trialPeriod, activationMessage,
                manageMessage, marketingMessage, cancellationReasons, vasDetails, isOptedIn, isEligible,
                legalUrl, faqUrl)
        }

        /**
         * The array starts with every slot null.
         */
        override fun newArray(size: Int): Array<VasPayload?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VasPayload> = Creator()
    }
}
