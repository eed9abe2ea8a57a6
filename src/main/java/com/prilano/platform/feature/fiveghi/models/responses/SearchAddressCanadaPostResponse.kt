/*
 * Models the address search response as a list of suggestions, each carrying an id, display text,
 * highlight, cursor and description, plus a Next value that is matched against the Find and
 * Retrieve kinds.
 */
package com.prilano.platform.feature.fiveghi.models.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchAddressCanadaPostResponse(@Json(name = "Items") val items: List<Address>) {

    data class Address(
        @Json(name = "Id") val id: String,
        @Json(name = "Text") val text: String,
        @Json(name = "Highlight") val highlight: String,
        @Json(name = "Cursor") val cursor: String,
        @Json(name = "Description") val description: String,
        @Json(name = "Next") val next: String) {

        /**
         * Matching is exact and case-sensitive, so "find" or any unknown Next value maps to null
         * and counts as not Find.
         */
        fun isFind() = NextEnum.fromValue(next) == NextEnum.FIND

        // Returns the complete address using the text and description from the response.
        fun completeAddress(): String = text + " " + description

        enum class NextEnum(val value: String) {
            FIND("Find"), RETRIEVE("Retrieve");

            companion object {
                /**
                 * Scans both constants in order and returns the first whose value equals the
                 * input, or null when none does.
                 */
                fun fromValue(value: String): NextEnum? {
                    NextEnum.values().forEach {
                        if (it.value == value) {
                            return it
                        }
                    }

                    return null
                }
            }
        }
    }
}
