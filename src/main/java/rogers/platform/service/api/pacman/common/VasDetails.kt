package rogers.platform.service.api.pacman.common

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * One value-added service's state and its subscriptions; VasPayload parcels these inline, so
 * writeToParcel and CREATOR must stay in step with each other.
 */
@JsonClass(generateAdapter = true)
data class VasDetails(
    val status: VasStatus,
    val vasSubscriptions: List<VasSubscription>
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Enums travel by name, as in VasSubscription.
        parcel.writeString(status.name)
        parcel.writeInt(vasSubscriptions.size)
        vasSubscriptions.forEach { it.writeToParcel(parcel, flags) }
    }

    class Creator : Parcelable.Creator<VasDetails> {
        override fun createFromParcel(parcel: Parcel): VasDetails {
            val status = VasStatus.valueOf(parcel.readString()!!)
            val size = parcel.readInt()
            val vasSubscriptions = ArrayList<VasSubscription>(size)
            repeat(size) {
                vasSubscriptions.add(VasSubscription.CREATOR.createFromParcel(parcel))
            }
            return VasDetails(status, vasSubscriptions)
        }

        override fun newArray(size: Int) = arrayOfNulls<VasDetails?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VasDetails> = Creator()
    }
}
