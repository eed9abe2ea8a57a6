/*
 * Holds one add-on's details and lets Android pass them between components as a Parcel, with four
 * nested value types that are parcelled the same way. writeToParcel lays each field down in a
 * fixed order, and the Parcel constructor reads them back in exactly that order. Adding, removing
 * or reordering a field must therefore be done in both places, or every later field is misread.
 * Nested objects are written inline by their own writeToParcel and read through their CREATOR,
 * with no class name stored, and lists are stored as a count followed by their items.
 */
package rogers.platform.feature.shop.models.response

import android.os.Parcel
import android.os.Parcelable

/**
 * Non-null String fields are read back with !!, so a Parcel carrying a null in any of them makes
 * the Parcel constructor throw; the defaulted list fields come back empty, never null, after a
 * round trip.
 */
data class AddOnDetail(val canRemove: Boolean,
                       val code: String,
                       val name: AddOnText,
                       val price: String,
                       val effectiveDate: String,
                       val expiryDate: String,
                       val description: AddOnText,
                       val features: ArrayList<AddOnFeatures>?,
                       val conflictingAddOns: List<ConflictingAddOn> = emptyList(),
                       val legal: List<String>,
                       val category: String,
                       val isOneTimeCharge: Boolean = false,
                       val canEdit: Boolean,
                       val unavailablePeriod: List<UnavailablePeriods> = emptyList()): Parcelable {

    /**
     * Reads must mirror writeToParcel step for step: booleans are ints where any non-zero value
     * means true, and each list is a count n followed by n items. Example: a Parcel holding 1, 2
     * and then two features yields a two-item features list, while a leading 0 yields null and
     * reads no count.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readString()!!,
            AddOnText.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            AddOnText.CREATOR.createFromParcel(parcel),
            // A leading 0 marks a null feature list
            if (parcel.readInt() != 0) arrayListOf<AddOnFeatures>().apply {
                val n = parcel.readInt()
                (0 until n).forEach { _ ->
                    add(AddOnFeatures.CREATOR.createFromParcel(parcel))
                }
            }
            else null,
            arrayListOf<ConflictingAddOn>().apply {
                // Unlike features, this list has no null marker, so it is read as a plain count; a
                // count of 0 gives an empty list.
                val n = parcel.readInt()
                (0 until n).forEach { _ ->
                    add(ConflictingAddOn.CREATOR.createFromParcel(parcel))
                }
            },
            parcel.createStringArrayList() as List<String>,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            arrayListOf<UnavailablePeriods>().apply {
                val n = parcel.readInt()
                (0 until n).forEach { _ ->
                    add(UnavailablePeriods.CREATOR.createFromParcel(parcel))
                }
            }
    )

    /**
     * Fields are appended at the Parcel's current position, so the constructor must start reading
     * at the same position this started writing.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (canRemove) 1 else 0)
        parcel.writeString(code)
        name.writeToParcel(parcel, flags)
        parcel.writeString(price)
        parcel.writeString(effectiveDate)
        parcel.writeString(expiryDate)
        description.writeToParcel(parcel, flags)
        when {
            // A null list writes only the 0 marker; a non-null one writes 1, its size and then
            // each feature, so an empty list (1, 0) stays distinct from null.
            features == null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(features.size)
                features.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeInt(conflictingAddOns.size)
        conflictingAddOns.forEach {
            it.writeToParcel(parcel, flags)
        }
        // legal is written as a string list, matched by createStringArrayList on the read side.
        parcel.writeStringList(legal)
        parcel.writeString(category)
        parcel.writeInt(if (isOneTimeCharge) 1 else 0)
        parcel.writeInt(if (canEdit) 1 else 0)
        parcel.writeInt(unavailablePeriod.size)
        unavailablePeriod.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    /**
     * 0 means the Parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    data class AddOnText(val text: String, val hasLegal: Boolean): Parcelable {
        constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readInt() != 0)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(text)
            parcel.writeInt(if (hasLegal) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AddOnText> = object : Parcelable.Creator<AddOnText> {
                override fun createFromParcel(parcel: Parcel): AddOnText {
                    return AddOnText(parcel)
                }

                override fun newArray(size: Int): Array<AddOnText?> {
                    return arrayOfNulls(size)
                }
            }

        }
    }

    /**
     * Written inline by AddOnDetail.writeToParcel, so it takes up exactly its two strings in the
     * outer Parcel, and the outer reader must consume it at that same point.
     */
    data class AddOnFeatures(val name: String, val legalName: String): Parcelable {
        constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(legalName)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AddOnFeatures> = object : Parcelable.Creator<AddOnFeatures> {
                override fun createFromParcel(parcel: Parcel): AddOnFeatures {
                    return AddOnFeatures(parcel)
                }

                override fun newArray(size: Int): Array<AddOnFeatures?> {
                    return arrayOfNulls(size)
                }
            }

        }
    }

    data class ConflictingAddOn(
            val code: String,
            val name: String,
            val price: String,
            val effectiveDate: String): Parcelable {

        constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(code)
            parcel.writeString(name)
            parcel.writeString(price)
            parcel.writeString(effectiveDate)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ConflictingAddOn> = object : Parcelable.Creator<ConflictingAddOn> {
                override fun createFromParcel(parcel: Parcel): ConflictingAddOn {
                    return ConflictingAddOn(parcel)
                }

                override fun newArray(size: Int): Array<ConflictingAddOn?> {
                    return arrayOfNulls(size)
                }
            }

        }
    }

    /**
     * Both dates are nullable and read without !!, so a null start or end date round-trips as
     * null.
     */
    data class UnavailablePeriods(
            val startDate: String? = null,
            val endDate: String? = null): Parcelable {

        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString())

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(startDate)
            parcel.writeString(endDate)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UnavailablePeriods> = object : Parcelable.Creator<UnavailablePeriods> {
                override fun createFromParcel(parcel: Parcel): UnavailablePeriods {
                    return UnavailablePeriods(parcel)
                }

                override fun newArray(size: Int): Array<UnavailablePeriods?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddOnDetail> = object : Parcelable.Creator<AddOnDetail> {
            override fun createFromParcel(parcel: Parcel): AddOnDetail {
                return AddOnDetail(parcel)
            }

            override fun newArray(size: Int): Array<AddOnDetail?> {
                return arrayOfNulls(size)
            }
        }

    }
}
