/*
 * Holds one value-added-service subscription: Moshi reads it from JSON, and Android passes it
 * between components as a Parcelable. writeToParcel and Creator.createFromParcel must handle the
 * fields in exactly the same order. Nullable enums, the nullable Int and Double, and the nested
 * RedemptionPeriod are each preceded by a 0/1 presence int. Enums travel by their constant name,
 * and nullable strings rely on Parcel's own null handling.
 */
package rogers.platform.service.api.pacman.common

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * vasType, firstName and lastName are the only non-null fields; both JSON input and parcel input
 * must supply them.
 */
@JsonClass(generateAdapter = true)
data class VasSubscription(
    val statusQualifier: VasStatusQualifier?,
    val subscriptionType: VasSubscriptionType?,
    val subscriberId: String?,
    val subscriptionAlias: String?,
    val referenceNumber: String?,
    val vasType: String,
    val firstName: String,
    val lastName: String,
    val phoneNumber: String?,
    val trialPeriodLength: Int?,
    val paidSubscriptionPrice: Double?,
    val subscriptionStartDate: String?,
    val subscriptionEndDate: String?,
    val trialStartDate: String?,
    val trialEndDate: String?,
    val expiryDate: String?,
    val agreementNumber: String?,
    val sequenceNumber: String?,
    val offerType: VasOfferType?,
    val redemptionPeriod: RedemptionPeriod?,
) : Parcelable {

    /**
     * Returns 0 because none of the written fields carry file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        // Presence flag: a null statusQualifier writes just 0, while a non-null one writes 1
        // followed by its constant name. The reader checks this int before reading the name.
        if (statusQualifier == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(statusQualifier.name)
        }
        if (subscriptionType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(subscriptionType.name)
        }
        parcel.writeString(subscriberId)
        parcel.writeString(subscriptionAlias)
        parcel.writeString(referenceNumber)
        // These three strings are non-null, and createFromParcel applies !! to them, so their
        // positions must stay fixed.
        parcel.writeString(vasType)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(phoneNumber)
        // writeInt cannot carry null, so a flag comes first; trialPeriodLength 30 writes 1 and
        // then 30, and null writes only 0.
        if (trialPeriodLength == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(trialPeriodLength)
        }
        if (paidSubscriptionPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(paidSubscriptionPrice)
        }
        parcel.writeString(subscriptionStartDate)
        parcel.writeString(subscriptionEndDate)
        parcel.writeString(trialStartDate)
        parcel.writeString(trialEndDate)
        parcel.writeString(expiryDate)
        parcel.writeString(agreementNumber)
        parcel.writeString(sequenceNumber)
        if (offerType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(offerType.name)
        }
        if (redemptionPeriod == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes its fields inline in this same parcel, and it is read back
            // through parcelableCreator<RedemptionPeriod>().
            redemptionPeriod.writeToParcel(parcel, flag)
        }
    }

    /**
     * Reads values back in the write order. valueOf throws IllegalArgumentException if a stored
     * name is not a constant of the current enum.
     */
    class Creator : Parcelable.Creator<VasSubscription> {
        override fun createFromParcel(parcel: Parcel) = VasSubscription(
            if (parcel.readInt() == 0) null else VasStatusQualifier.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) null else VasSubscriptionType.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else VasOfferType.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<RedemptionPeriod>().createFromParcel(parcel)
        )

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int) = arrayOfNulls<VasSubscription?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VasSubscription> = Creator()
    }
}
