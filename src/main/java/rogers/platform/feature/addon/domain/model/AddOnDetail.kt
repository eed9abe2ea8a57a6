package rogers.platform.feature.addon.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred

/**
 *  Domain model for the details of an add-on
 *  @param canRemove -> whether the add-on can be removed
 *  @param code -> add-on code
 *  @param name -> add-on name
 *  @param price -> add-on price
 *  @param effectiveDate -> date the add-on becomes effective
 *  @param expiryDate -> date the add-on expires
 *  @param description -> add-on description
 *  @param features -> features of the add-on, may be absent
 *  @param conflictingAddOns -> add-ons that conflict with this one
 *  @param legal -> legal texts for the add-on
 *  @param category -> add-on category
 *  @param isOneTimeCharge: A flag indicating whether the addon has a one-time charge.
 *  @param canEdit -> whether the add-on can be edited
 *  @param unavailablePeriod -> periods in which the add-on is unavailable
 */
data class AddOnDetail(
    val canRemove: Boolean,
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
    val unavailablePeriod: List<UnavailablePeriods> = emptyList()
) : Parcelable {
    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
     return 0
    }

    /**
     * Fields are written in a fixed order with no names or tags. CREATOR.createFromParcel reads
     * them back in exactly this order, so any field added, removed or moved here must change there
     * too, or every later read lands on the wrong value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (this.canRemove) 1 else 0)
        dest.writeString(this.code)
        // Nested values are written inline through their own writeToParcel instead of
        // writeParcelable. No class name goes into the parcel, so the reader must call
        // AddOnText.CREATOR directly at the same position.
        this.name.writeToParcel(dest, flags)
        dest.writeString(this.price)
        dest.writeString(this.effectiveDate)
        dest.writeString(this.expiryDate)
        this.description.writeToParcel(dest, flags)



        // A presence int comes before the size so that null and an empty list stay distinct after
        // the round trip. For example, null writes just 0, an empty list writes 1 then 0, and two
        // features write 1 then 2, followed by two strings for each feature.
        if (this.features == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.features.size)

            for(featureItem in this.features) {
                featureItem.writeToParcel(dest, flags)
            }
        }

        // The list is never null, so only a size prefix is written, with no presence flag.
        dest.writeInt(this.conflictingAddOns.size)

        this.conflictingAddOns.forEach { conflictingAddOn ->
            conflictingAddOn.writeToParcel(dest, flags)
        }

        // Parcel stores the list length itself, and createStringArrayList reads it back before the
        // strings.
        dest.writeStringList(this.legal)
        dest.writeString(this.category)
        // Booleans go out as 1 or 0, and reading treats any nonzero int as true.
        dest.writeInt(if (this.isOneTimeCharge) 1 else 0)
        dest.writeInt(if (this.canEdit) 1 else 0)
        dest.writeInt(this.unavailablePeriod.size)
        this.unavailablePeriod.forEach { unavalaibleItem ->
            unavalaibleItem.writeToParcel(dest, flags)
        }
    }

    /**
     *  @param text -> Either the name or the description text
     *  @param hasLegal -> Flag whether there are an accompanying legal items for the text
     */
    data class AddOnText(
        val text: String,
        val hasLegal: Boolean,
    ) : Parcelable {


        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The order is text, then hasLegal, and CREATOR below must read them the same way.
            // AddOnDetail embeds these values inline in its own parcel, so a change here also
            // shifts every field written after name or description.
            dest.writeString(text)
            dest.writeInt(if (hasLegal) 1 else 0)

        }


        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<AddOnText> {
                override fun createFromParcel(source: Parcel): AddOnText = AddOnText(
                    text = source.readString()!!,
                    hasLegal = source.readInt() != 0
                )

                override fun newArray(size: Int): Array<AddOnText?> = arrayOfNulls(size)
            }
        }
    }

    /**
     *  @param name -> feature name
     *  @param legalName -> legal name of the feature
     */
    data class AddOnFeatures(
        val name: String,
        val legalName: String,
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            dest.writeString(legalName)

        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<AddOnFeatures> {
                override fun createFromParcel(source: Parcel): AddOnFeatures = AddOnFeatures(
                    name = source.readString()!!,
                    legalName = source.readString()!!
                )

                override fun newArray(size: Int): Array<AddOnFeatures?> = arrayOfNulls(size)
            }
        }
    }

    /**
     *  @param code -> code of the conflicting add-on
     *  @param name -> name of the conflicting add-on
     *  @param price -> price of the conflicting add-on
     *  @param effectiveDate -> effective date of the conflicting add-on
     */
    data class ConflictingAddOn(
        val code: String,
        val name: String,
        val price: String,
        val effectiveDate: String,
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(code)
            dest.writeString(name)
            dest.writeString(price)
            dest.writeString(effectiveDate)

        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ConflictingAddOn> {
                override fun createFromParcel(source: Parcel): ConflictingAddOn =
                    ConflictingAddOn(
                        code = source.readString()!!,
                        name = source.readString()!!,
                        price = source.readString()!!,
                        effectiveDate = source.readString()!!,
                    )

                override fun newArray(size: Int): Array<ConflictingAddOn?> = arrayOfNulls(size)
            }
        }
    }

    /**
     *  @param startDate -> start of the unavailable period
     *  @param endDate -> end of the unavailable period
     */
    data class UnavailablePeriods(
        val startDate: String,
        val endDate: String
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(startDate)
            dest.writeString(endDate)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<UnavailablePeriods> {
                override fun createFromParcel(source: Parcel): UnavailablePeriods =
                    UnavailablePeriods(
                        startDate = source.readString()!!,
                        endDate = source.readString()!!
                    )

                override fun newArray(size: Int): Array<UnavailablePeriods?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AddOnDetail> = object : Parcelable.Creator<AddOnDetail> {
            // Each !! throws if its string slot holds null. Output from writeToParcel never puts a
            // null there, because every String field is non-null.
            override fun createFromParcel(source: Parcel): AddOnDetail = AddOnDetail(
                canRemove = source.readInt() != 0,
                code = source.readString()!!,
                name = AddOnText.CREATOR.createFromParcel(source),
                price = source.readString()!!,
                effectiveDate = source.readString()!!,
                expiryDate = source.readString()!!,
                description = AddOnText.CREATOR.createFromParcel(source),
                features = if (source.readInt() != 0) {
                    // This is reached only when the presence int was nonzero, matching the
                    // 1-then-size layout on the write side.
                    val size = source.readInt()
                    // The capacity is set to size up front so the list does not regrow while items
                    // are added.
                    val list = ArrayList<AddOnFeatures>(size)
                    for (i in 0 until size) {
                        list.add(AddOnFeatures.CREATOR.createFromParcel(source))
                    }
                    list
                } else {
                    null
                },
                conflictingAddOns = buildList {
                    // times is read once before the loop starts, so the size int is consumed
                    // before the first item is read.
                    repeat(
                        times = source.readInt(),
                        action = {
                            add(
                                element = ConflictingAddOn.CREATOR.createFromParcel(source)
                            )
                        }
                    )
                },
                legal = source.createStringArrayList()!!,
                category = source.readString()!!,
                isOneTimeCharge = source.readInt() != 0,
                canEdit = source.readInt() != 0,
                unavailablePeriod = buildList {
                    repeat(
                        times = source.readInt(),
                        action = {
                            add(
                                element = UnavailablePeriods.CREATOR.createFromParcel(source)
                            )
                        }
                    )
                }
            )


            override fun newArray(size: Int): Array<AddOnDetail?> = arrayOfNulls(size)
        }
    }


}
