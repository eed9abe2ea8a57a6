/*
 * Converts OfferFeature to and from JSON with Moshi. fromJson walks the object's keys, matches
 * each one against a fixed options list and passes its value to the String or Description adapter,
 * both built once in the constructor. toJson writes the three keys back in a fixed order. No field
 * is required, so absent keys stay null.
 */
package rogers.platform.feature.bpo.models.data.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OfferFeatureJsonAdapter(moshi: Moshi) : JsonAdapter<OfferFeature>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is type, 1 is displayName
     * and 2 is unit.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "displayName", "unit")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "type")

    /**
     * One Description adapter serves both displayName and unit.
     */
    private val nullableDescriptionAdapter: JsonAdapter<Description?> =
        moshi.adapter(Description::class.java, emptySet(), "displayName")

    override fun fromJson(reader: JsonReader): OfferFeature {
        var type: String? = null
        var displayName: Description? = null
        var unit: Description? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = nullableStringAdapter.fromJson(reader)
                1 -> displayName = nullableDescriptionAdapter.fromJson(reader)
                2 -> unit = nullableDescriptionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // object don't stop decoding.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OfferFeature(
            type = type,
            displayName = displayName,
            unit = unit
        )
    }

    override fun toJson(writer: JsonWriter, value_: OfferFeature?) {
        // A null value is refused rather than written. Callers that need null output must wrap the
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("displayName")
        nullableDescriptionAdapter.toJson(writer, value_.displayName)
        writer.name("unit")
        nullableDescriptionAdapter.toJson(writer, value_.unit)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OfferFeature)"

}
