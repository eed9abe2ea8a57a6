/*
 * Reads and writes a RecommendedPlanList as a JSON object with one required recommendedPlans
 * array. It hands each element to the RecommendedPlan adapter that Moshi supplies. Keys it does
 * not know are skipped, while a missing or null recommendedPlans value stops parsing.
 */
package rogers.platform.service.api.ppc.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RecommendedPlanListJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RecommendedPlanList>() {

    /**
     * selectName returns 0 for recommendedPlans and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("recommendedPlans")

    private val listOfRecommendedPlanAdapter: JsonAdapter<List<RecommendedPlan>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, RecommendedPlan::class.java),
            emptySet(),
            "recommendedPlans",
        )

    /**
     * If the key appears twice, the later array replaces the earlier one.
     */
    override fun fromJson(reader: JsonReader): RecommendedPlanList {
        var recommendedPlans: List<RecommendedPlan>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws a JsonDataException naming the property, so the field
                // never holds null after it is read.
                0 -> recommendedPlans =
                    listOfRecommendedPlanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "recommendedPlans",
                            "recommendedPlans",
                            reader,
                        )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader lined up on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The null check catches an object that never contained the key, for example {}, which
        // throws a missing-property JsonDataException.
        return RecommendedPlanList(
            recommendedPlans = recommendedPlans
                ?: throw Util.missingProperty("recommendedPlans", "recommendedPlans", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RecommendedPlanList?,
    ) {
        // Writing a null value is refused here, so callers that may pass null need the nullSafe
        // wrapper.
        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.",
        )
        writer.beginObject()
        writer.name("recommendedPlans")
        listOfRecommendedPlanAdapter.toJson(writer, value_.recommendedPlans)
        writer.endObject()
    }

    /**
     * 41 is the exact length of the text built: 20 + 1 + 19 + 1 characters.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter").append('(').append("RecommendedPlanList").append(')')
    }
}
