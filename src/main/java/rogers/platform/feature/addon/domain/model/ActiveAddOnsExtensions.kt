/*
 * Maps the add-on domain types onto their AddOnDetail counterparts field by field, and decides
 * whether an add-on can be selected. Each mapper builds a new list in the source order and returns
 * an empty list for empty input.
 */
package rogers.platform.feature.addon.domain.model

import rogers.platform.common.extensions.isNotBlankOrNull

fun List<ActiveAddOns.Features>.getAddOnFeature(): ArrayList<AddOnDetail.AddOnFeatures> {
    val addOnFeatures = arrayListOf<AddOnDetail.AddOnFeatures>()
    forEach {
        // hasLegal is dropped here; the detail feature keeps only the name and the legal name.
        addOnFeatures.add(AddOnDetail.AddOnFeatures(it.name, it.legalName))
    }
    return addOnFeatures
}

fun List<ActiveAddOns.ConflictingAddOn>.getConflictingAddOnsList(): List<AddOnDetail.ConflictingAddOn> {
    val provideList = arrayListOf<AddOnDetail.ConflictingAddOn>()
    this.forEach {
        provideList.add(
            AddOnDetail.ConflictingAddOn(
                it.code,
                it.addOnsName,
                it.price,
                it.effectiveDate,
            )
        )
    }
    return provideList
}

/**
 * Returns false when the add-on has an expiry date, otherwise whether it can be removed.
 */
fun ActiveAddOns.AddOns.getIsSelectable(): Boolean {
    // A null or blank expiryDate counts as none, so canRemove decides; a non-blank one gives false
    // even when canRemove is true.
    return if (expiryDate.isNotBlankOrNull()) {
        false
    } else {
        canRemove
    }
}

fun List<ActiveAddOns.UnavailablePeriods>.getUnavailablePeriods(): List<AddOnDetail.UnavailablePeriods> {
    val provideList = arrayListOf<AddOnDetail.UnavailablePeriods>()
    this.forEach {
        provideList.add(
            AddOnDetail.UnavailablePeriods(
                it.startDate,
                it.endDate,
            )
        )
    }

    return provideList
}
