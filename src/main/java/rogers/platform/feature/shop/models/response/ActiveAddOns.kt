/*
 * Holds the add-on payload, with active add-ons as a flat list and available ones grouped by
 * category, and converts its nested parts into AddOnDetail types. Each converter walks its list in
 * order and copies every element field by field into a new list, so an empty input gives an empty
 * result. getIsSelectable decides whether an add-on can be selected from its expiry date and
 * removability.
 */
package rogers.platform.feature.shop.models.response

import rogers.platform.common.extensions.isNotBlankOrNull

data class ActiveAddOns(
    val activeAddOns: List<AddOns>,
    val availableAddOns: List<ActiveAddOnsList>
) {
    data class ActiveAddOnsList(val category: String?, val addOnsList: List<AddOns>?)

    data class AddOns(
        val category: String,
        val canRemove: Boolean,
        val code: String,
        val name: AddOnText,
        val price: String,
        val description: AddOnText,
        val features: ArrayList<Features>,
        val expiryDate: String?,
        val effectiveDate: String,
        val conflictingAddOns: List<ConflictingAddOn>? = null,
        val legal: List<String>,
        val isOneTimeCharge: Boolean = false,
        val duration: Duration? = null,
        val purchaseDate: String? = null,
        val canEdit: Boolean = false,
        val unavailablePeriods: List<UnavailablePeriods>? = null
    )

    data class UnavailablePeriods(
        val startDate: String? = null,
        val endDate: String? = null
    )

    data class ConflictingAddOn(
        val code: String,
        val addOnsName: String,
        val price: String,
        val effectiveDate: String
    )

    data class Duration(val value: String, val unit: String)
    data class Features(
        val name: String,
        val hasLegal: Boolean,
        val legalName: String
    )

    data class AddOnText(val text: String, val hasLegal: Boolean)
}

/**
 * Copies each period's start and end dates unchanged, so null dates stay null in the result.
 */
fun List<ActiveAddOns.UnavailablePeriods>.getUnavailablePeriods(): List<AddOnDetail.UnavailablePeriods> {
    val list = arrayListOf<AddOnDetail.UnavailablePeriods>()
    this.forEach {
        list.add(
            AddOnDetail.UnavailablePeriods(
                startDate = it.startDate,
                endDate = it.endDate
            )
        )
    }
    return list
}

/**
 * Keeps only name and legalName and drops hasLegal; unlike the other converters it returns a
 * mutable ArrayList.
 */
fun List<ActiveAddOns.Features>.getAddOnFeature(): ArrayList<AddOnDetail.AddOnFeatures> {
    val list = arrayListOf<AddOnDetail.AddOnFeatures>()
    this.forEach {
        list.add(AddOnDetail.AddOnFeatures(it.name, it.legalName))
    }
    return list
}

fun List<ActiveAddOns.ConflictingAddOn>.getConflictingAddOnsList(): List<AddOnDetail.ConflictingAddOn> {
    val list = arrayListOf<AddOnDetail.ConflictingAddOn>()
    this.forEach {
        // Arguments are positional, so their order (code, addOnsName, price, effectiveDate) must
        // match the AddOnDetail.ConflictingAddOn constructor.
        list.add(AddOnDetail.ConflictingAddOn(it.code, it.addOnsName, it.price, it.effectiveDate))
    }
    return list
}

/**
 * An expiry date that passes isNotBlankOrNull always blocks selection, even when canRemove is
 * true; with no such date, selectability equals canRemove.
 */
fun ActiveAddOns.AddOns.getIsSelectable(): Boolean = when {
    expiryDate.isNotBlankOrNull() -> false
    else -> canRemove
}
