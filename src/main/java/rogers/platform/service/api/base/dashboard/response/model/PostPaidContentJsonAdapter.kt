/*
 * Reads and writes PostPaidContent as a JSON object, delegating each of its two nested objects to
 * an adapter fetched from Moshi once in the constructor. fromJson walks the keys in any order,
 * keeps the last value seen for a repeated key, and builds the data class after endObject; toJson
 * writes wirelessPlanFeatures and then postPaidDetails.
 */
package rogers.platform.service.api.base.dashboard.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PostPaidContentJsonAdapter(moshi: Moshi) : JsonAdapter<PostPaidContent>() {
    /**
     * Index 0 maps to wirelessPlanFeatures and index 1 to postPaidDetails in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("wirelessPlanFeatures", "postPaidDetails")

    private val nullableWirelessPlanFeaturesAdapter: JsonAdapter<WirelessPlanFeatures?> =
        moshi.adapter(WirelessPlanFeatures::class.java, emptySet(), "wirelessPlanFeatures")

    private val nullablePostPaidDetailsAdapter: JsonAdapter<PostPaidDetails?> =
        moshi.adapter(PostPaidDetails::class.java, emptySet(), "postPaidDetails")

    override fun fromJson(reader: JsonReader): PostPaidContent {
        reader.beginObject()
        // Both start as null, so a key absent from the input leaves that field null.
        var wirelessPlanFeatures: WirelessPlanFeatures? = null
        var postPaidDetails: PostPaidDetails? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> wirelessPlanFeatures = nullableWirelessPlanFeaturesAdapter.fromJson(reader)
                1 -> postPaidDetails = nullablePostPaidDetailsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PostPaidContent(
            wirelessPlanFeatures = wirelessPlanFeatures,
            postPaidDetails = postPaidDetails
        )
    }

    override fun toJson(writer: JsonWriter, value_: PostPaidContent?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Whether a null field still emits its key depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("wirelessPlanFeatures")
        nullableWirelessPlanFeaturesAdapter.toJson(writer, value_.wirelessPlanFeatures)
        writer.name("postPaidDetails")
        nullablePostPaidDetailsAdapter.toJson(writer, value_.postPaidDetails)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PostPaidContent)"
}
