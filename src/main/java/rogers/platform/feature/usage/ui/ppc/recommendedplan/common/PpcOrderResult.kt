/*
 * Holds one order choice and carries it between Android components as a Parcelable, with further
 * orders nested in ppcOrderResultList. writeToParcel writes the fields in a fixed order, with
 * booleans as 1 or 0, then the list size and each child in turn. Creator reads them back in the
 * same order and rebuilds each child through CREATOR. The three summary flags are not written, so
 * they come back false after parcelling.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.common

import android.os.Parcel
import android.os.Parcelable

data class PpcOrderResult(
    var category: String = "",
    var name: String = "",
    var id: String = "",
    var price: String = "",
    val isMultilineFlow: Boolean = false,
    var showEmailAddress: Boolean = false,
    var isEligibleForAutoPayDiscount: Boolean = false,
    var ppcOrderResultList: List<PpcOrderResult> = emptyList()
) : Parcelable {
    // The order summary page's choices (bill copy by email or mail, terms accepted), kept with the
    // order while the page is open; they are not parcelled.
    var sendBillCopyByEmail: Boolean = false
    var sendBillCopyByMail: Boolean = false
    var termsAndConditionsAgreed: Boolean = false

    /**
     * Only category, id and price count here, so an order with just a name, such as name "X" with
     * the other fields blank, is still empty.
     */
    val isEmpty: Boolean
        get() = category.isBlank() && id.isBlank() && price.isBlank()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category)
        parcel.writeString(name)
        parcel.writeString(id)
        parcel.writeString(price)
        parcel.writeInt(if (isMultilineFlow) 1 else 0)
        parcel.writeInt(if (showEmailAddress) 1 else 0)
        parcel.writeInt(if (isEligibleForAutoPayDiscount) 1 else 0)
        // The count goes first so that the reader knows how many nested records follow; with two
        // children, this writes 2 and then each child's full record, recursively.
        parcel.writeInt(ppcOrderResultList.size)
        ppcOrderResultList.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PpcOrderResult> {
        override fun createFromParcel(parcel: Parcel): PpcOrderResult {
            return PpcOrderResult(
                category = parcel.readString()!!,
                name = parcel.readString()!!,
                id = parcel.readString()!!,
                price = parcel.readString()!!,
                isMultilineFlow = parcel.readInt() != 0,
                showEmailAddress = parcel.readInt() != 0,
                isEligibleForAutoPayDiscount = parcel.readInt() != 0,
                ppcOrderResultList = MutableList(parcel.readInt()) { CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<PpcOrderResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PpcOrderResult> = Creator()
    }
}
