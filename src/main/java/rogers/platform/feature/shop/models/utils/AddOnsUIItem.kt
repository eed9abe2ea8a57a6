/*
 * Groups a category header with its list of add-on models and a showItems flag that defaults to
 * true. The companion's mock builds a fixed list of four such groups, Long Distance, Device
 * Protection, Roaming and Voicemail, in that order. Each group has two identical models and
 * showItems set to false, and each uses a drawable resource Int as its image.
 */
package rogers.platform.feature.shop.models.utils

import rogers.platform.feature.shop.R

/**
 * Both addOnsCategory and addOnsList are nullable, so code reading a group has to handle a missing
 * header or a missing list. A group built without showItems gets true.
 */
data class AddOnsUIItem(
    val addOnsCategory: AddOnsCategory? = null,
    val addOnsList: List<AddOnsModel>? = null,
    val showItems: Boolean = true
) {
    /**
     * The mock data is built entirely from constants, so each call returns equal content.
     */
    companion object {
        /**
         * Each AddOnsModel here is built by position, so the four strings fill title, description,
         * amountText and amountValue in that order. addOnData keeps its default of null, so
         * nothing in the mock carries an add-on or top-up payload. The category titles are plain
         * strings, not the string resources used by AddOnCategory.
         */
        fun mock(): List<AddOnsUIItem> {
            // In Kotlin a $ followed by a digit is not a string template, so "From $5.00/mo" and
            // "$5.00" stay literal text. AddOnsModel is a data class, and the two entries in each
            // group hold the same values, so they compare equal and share a hash code. The four
            // groups differ only in their image and title.
            return listOf(
                AddOnsUIItem(
                    addOnsCategory = AddOnsCategory(R.drawable.ic_long_distance, "Long Distance"),
                    addOnsList = listOf(
                        AddOnsModel(
                            "Device Protection for Apple, Device Protection for Apple, Device Protection for Apple",
                            "1,000 long-distance minutes from Canada to U.S., India, China + Hong Kong. Unlimited calling7. Long distance charges are rounded up to the next minute",
                            "From $5.00/mo",
                            "$5.00"
                        ),
                        AddOnsModel(
                            "Device Protection for Apple, Device Protection for Apple, Device Protection for Apple",
                            "1,000 long-distance minutes from Canada to U.S., India, China + Hong Kong. Unlimited calling7. Long distance charges are rounded up to the next minute",
                            "From $5.00/mo",
                            "$5.00"
                        )
                    ),
                    showItems = false
                ),
                AddOnsUIItem(
                    addOnsCategory = AddOnsCategory(
                        R.drawable.ic_device_protection,
                        "Device Protection"
                    ),
                    addOnsList = listOf(
                        AddOnsModel(
                            "Device Protection for Apple, Device Protection for Apple, Device Protection for Apple",
                            "1,000 long-distance minutes from Canada to U.S., India, China + Hong Kong. Unlimited calling7. Long distance charges are rounded up to the next minute",
                            "From $5.00/mo",
                            "$5.00"
                        ),
                        AddOnsModel(
                            "Device Protection for Apple, Device Protection for Apple, Device Protection for Apple",
                            "1,000 long-distance minutes from Canada to U.S., India, China + Hong Kong. Unlimited calling7. Long distance charges are rounded up to the next minute",
                            "From $5.00/mo",
                            "$5.00"
                        )
                    ),
                    showItems = false
                ),
                AddOnsUIItem(
                    addOnsCategory = AddOnsCategory(R.drawable.ic_roaming, "Roaming"),
                    addOnsList = listOf(
                        AddOnsModel(
                            "Device Protection for Apple, Device Protection for Apple, Device Protection for Apple",
                            "1,000 long-distance minutes from Canada to U.S., India, China + Hong Kong. Unlimited calling7. Long distance charges are rounded up to the next minute",
                            "From $5.00/mo",
                            "$5.00"
                        ),
                        AddOnsModel(
                            "Device Protection for Apple, Device Protection for Apple, Device Protection for Apple",
                            "1,000 long-distance minutes from Canada to U.S., India, China + Hong Kong. Unlimited calling7. Long distance charges are rounded up to the next minute",
                            "From $5.00/mo",
                            "$5.00"
                        )
                    ),
                    showItems = false
                ),
                AddOnsUIItem(
                    addOnsCategory = AddOnsCategory(R.drawable.ic_voice_mail, "Voicemail"),
                    addOnsList = listOf(
                        AddOnsModel(
                            "Device Protection for Apple, Device Protection for Apple, Device Protection for Apple",
                            "1,000 long-distance minutes from Canada to U.S., India, China + Hong Kong. Unlimited calling7. Long distance charges are rounded up to the next minute",
                            "From $5.00/mo",
                            "$5.00"
                        ),
                        AddOnsModel(
                            "Device Protection for Apple, Device Protection for Apple, Device Protection for Apple",
                            "1,000 long-distance minutes from Canada to U.S., India, China + Hong Kong. Unlimited calling7. Long distance charges are rounded up to the next minute",
                            "From $5.00/mo",
                            "$5.00"
                        )
                    ),
                    showItems = false
                )
            )
        }
    }
}
