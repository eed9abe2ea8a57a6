/*
 * Plain data model for the add-ons on an account: the active ones, plus the available ones grouped
 * by category. Each add-on carries display texts with legal flags, a price and dates kept as
 * strings, and lists of features and conflicts. Its one-time charge, duration, purchase, edit and
 * unavailable-period details default to absent or false.
 */
package rogers.platform.feature.addon.domain.model

    data class ActiveAddOns(
        val activeAddOns: List<AddOns>,
        val availableAddOns: List<ActiveAddOnsList>
    ) {
        /**
         * Both the category and its list may be null, so consumers must handle a group with no
         * name or no entries.
         */
        data class ActiveAddOnsList(
            val category: String?,
            val addOnsList: List<AddOns>?
        )

        /**
         * Only the last six optional fields and conflictingAddOns have defaults, so every other
         * field must be passed when building one.
         */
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

        data class Duration(
            val value: String,
            val unit: String
        )

        /**
         * getAddOnFeature copies only name and legalName into AddOnDetail.AddOnFeatures; hasLegal
         * is not carried over.
         */
        data class Features(
            val name: String,
            val hasLegal: Boolean,
            val legalName: String
        )

        data class ConflictingAddOn(
            val code: String,
            val addOnsName: String,
            val price: String,
            val effectiveDate: String
        )

        data class AddOnText(val text: String, val hasLegal: Boolean)

        data class UnavailablePeriods(
            val startDate: String,
            val endDate: String,
        )
    }
