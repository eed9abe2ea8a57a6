/*
 * Holds the JSON body of a paged query result so Moshi can turn it into Kotlin objects:
 * SupportResponse carries paging numbers, the echoed query, facet maps and a list of Hit records,
 * and each Hit may carry a HighlightResult with per-field match details. Every property is
 * nullable and defaults to null, so a missing key leaves it null instead of failing the parse. The
 * classes hold no logic or shared state, so callers must null-check each field.
 */
package rogers.platform.feature.support.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SupportResponse(
    @Json(name = "facets")
    val facets: Facets? = null,
    @Json(name = "hits")
    val hits: List<Hit>? = null,
    @Json(name = "hitsPerPage")
    val hitsPerPage: Int? = null,
    @Json(name = "nbHits")
    val nbHits: Int? = null,
    @Json(name = "nbPages")
    val nbPages: Int? = null,
    @Json(name = "page")
    val page: Int? = null,
    @Json(name = "params")
    val params: String? = null,
    @Json(name = "query")
    val query: String? = null,
    @Json(name = "queryID")
    val queryId: String? = null
) {
    /**
     * Each dotted name is read as one literal JSON key, not a nested path, so {"category.1":
     * {"Billing": 4}} fills categoryOne with Billing mapped to 4. A null inner value becomes a
     * null map entry rather than an error.
     */
    @JsonClass(generateAdapter = true)
    data class Facets(
        @Json(name = "category.1")
        val categoryOne: Map<String, Int?>? = null,
        @Json(name = "category.2")
        val categoryTwo: Map<String, Int?>? = null,
        @Json(name = "category.3")
        val categoryThree: Map<String, Int?>? = null
    )

    /**
     * Underscore-prefixed JSON keys map to plain Kotlin names here. province and keywords must
     * arrive as JSON arrays, since Moshi's List adapter rejects a bare string. modifiedDate stays
     * a raw String with no date parsing.
     */
    @JsonClass(generateAdapter = true)
    data class Hit(
        @Json(name = "description")
        val description: String? = null,
        @Json(name = "_entryId")
        val entryId: String? = null,
        @Json(name = "_highlightResult")
        val highlightResult: HighlightResult? = null,
        @Json(name = "keywords")
        val keywords: List<String>? = null,
        @Json(name = "language")
        val language: String? = null,
        @Json(name = "modifieddate")
        val modifiedDate: String? = null,
        @Json(name = "objectID")
        val objectID: String? = null,
        @Json(name = "province")
        val province: List<String>? = null,
        @Json(name = "_recordsource")
        val recordSource: String? = null,
        @Json(name = "_recordtype")
        val recordType: String? = null,
        @Json(name = "_searchable")
        val searchable: Boolean? = null,
        @Json(name = "sitebrand")
        val siteBrand: String? = null,
        @Json(name = "title")
        val title: String? = null,
        @Json(name = "url")
        val url: String? = null
    ) {
        /**
         * Keys "1" and "2" map to single strings but "3" maps to a list, so the third level can
         * hold several values.
         */
        @JsonClass(generateAdapter = true)
        data class Category(
            @Json(name = "1")
            val one: String? = null,
            @Json(name = "2")
            val two: String? = null,
            @Json(name = "3")
            val three: List<String>? = null
        )

        /**
         * Each part is optional. title and description each hold one match record, while keywords
         * holds a list of them.
         */
        @JsonClass(generateAdapter = true)
        data class HighlightResult(
            @Json(name = "description")
            val description: Description? = null,
            @Json(name = "keywords")
            val keywords: List<Keywords>? = null,
            @Json(name = "title")
            val title: Title? = null
        ) {
            @JsonClass(generateAdapter = true)
            data class Category(
                @Json(name = "1")
                val one: CategoryOne? = null,
                @Json(name = "2")
                val two: CategoryTwo? = null,
                @Json(name = "3")
                val three: List<CategoryThree>? = null
            ) {
                /**
                 * matchedWords is List<Any?>, so Moshi's standard Object adapter decodes each
                 * element by its JSON type: "5g" stays a String, 5 becomes the Double 5.0, and
                 * null stays null. Callers must cast before use.
                 */
                @JsonClass(generateAdapter = true)
                data class CategoryOne(
                    @Json(name = "matchLevel")
                    val matchLevel: String? = null,
                    @Json(name = "matchedWords")
                    val matchedWords: List<Any?>? = null,
                    @Json(name = "value")
                    val value: String? = null
                )

                @JsonClass(generateAdapter = true)
                data class CategoryThree(
                    @Json(name = "matchLevel")
                    val matchLevel: String? = null,
                    @Json(name = "matchedWords")
                    val matchedWords: List<Any?>? = null,
                    @Json(name = "value")
                    val value: String? = null
                )

                @JsonClass(generateAdapter = true)
                data class CategoryTwo(
                    @Json(name = "matchLevel")
                    val matchLevel: String? = null,
                    @Json(name = "matchedWords")
                    val matchedWords: List<Any?>? = null,
                    @Json(name = "value")
                    val value: String? = null
                )
            }

            /**
             * Description, Keywords and Title share the same four fields. Unlike the category
             * match records, they add fullyHighlighted and type matchedWords as List<String>.
             */
            @JsonClass(generateAdapter = true)
            data class Description(
                @Json(name = "fullyHighlighted")
                val fullyHighlighted: Boolean? = null,
                @Json(name = "matchLevel")
                val matchLevel: String? = null,
                @Json(name = "matchedWords")
                val matchedWords: List<String>? = null,
                @Json(name = "value")
                val value: String? = null
            )

            @JsonClass(generateAdapter = true)
            data class Keywords(
                @Json(name = "fullyHighlighted")
                val fullyHighlighted: Boolean? = null,
                @Json(name = "matchLevel")
                val matchLevel: String? = null,
                @Json(name = "matchedWords")
                val matchedWords: List<String>? = null,
                @Json(name = "value")
                val value: String? = null
            )

            @JsonClass(generateAdapter = true)
            data class Title(
                @Json(name = "fullyHighlighted")
                val fullyHighlighted: Boolean? = null,
                @Json(name = "matchLevel")
                val matchLevel: String? = null,
                @Json(name = "matchedWords")
                val matchedWords: List<String>? = null,
                @Json(name = "value")
                val value: String? = null
            )
        }
    }
}
