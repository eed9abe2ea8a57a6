/*
 * Reads and writes AutoDeploySoc JSON with Moshi. The nested feature object goes through the
 * adapter Moshi supplies for AutoDeploySocFeature, and the five text fields share one nullable
 * String adapter. Every field is optional: an absent key leaves it null, and unknown keys are
 * skipped. toJson writes the six keys in a fixed order, with feature as a nested object.
 */
package rogers.platform.feature.offercentral.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AutoDeploySocJsonAdapter(moshi: Moshi) : JsonAdapter<AutoDeploySoc>() {
    /**
     * The position of each name is the index that selectName returns, and that index drives the
     * when branches in fromJson, from 0 for skuId to 5 for displayNameFR.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("skuId", "externalId", "feature", "socType", "displayNameEN", "displayNameFR")

    /**
     * One nullable String adapter serves skuId, externalId, socType, displayNameEN and
     * displayNameFR.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "skuId")
    /**
     * Moshi supplies the adapter for AutoDeploySocFeature, which reads the nested object's value,
     * unit and unitFr. If the feature key is absent, feature stays null.
     */
    private val nullableAutoDeploySocFeatureAdapter: JsonAdapter<AutoDeploySocFeature?> =
        moshi.adapter(AutoDeploySocFeature::class.java, emptySet(), "feature")

    override fun toString(): String = "GeneratedJsonAdapter(AutoDeploySoc)"

    /**
     * Each local starts null and takes the last value seen for its key. None is required, so an
     * empty object {} yields an AutoDeploySoc with all six fields null.
     */
    override fun fromJson(reader: JsonReader): AutoDeploySoc {
        var skuId: String? = null
        var externalId: String? = null
        var feature: AutoDeploySocFeature? = null
        var socType: String? = null
        var displayNameEN: String? = null
        var displayNameFR: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> skuId = nullableStringAdapter.fromJson(reader)
                1 -> externalId = nullableStringAdapter.fromJson(reader)
                2 -> feature = nullableAutoDeploySocFeatureAdapter.fromJson(reader)
                3 -> socType = nullableStringAdapter.fromJson(reader)
                4 -> displayNameEN = nullableStringAdapter.fromJson(reader)
                5 -> displayNameFR = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName consumed only the key, so its value must be skipped too before the
                    // next name is read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The arguments are positional and must keep the constructor's order: skuId, externalId,
        // feature, socType, displayNameEN, displayNameFR.
        return AutoDeploySoc(skuId, externalId, feature, socType, displayNameEN, displayNameFR)
    }

    /**
     * Rejects a null AutoDeploySoc. Callers that may pass null must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: AutoDeploySoc?) {
        if (value_ === null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("skuId")
        nullableStringAdapter.toJson(writer, value_.skuId)
        writer.name("externalId")
        nullableStringAdapter.toJson(writer, value_.externalId)
        writer.name("feature")
        // The feature adapter writes its own object here, nested under the "feature" key.
        nullableAutoDeploySocFeatureAdapter.toJson(writer, value_.feature)
        writer.name("socType")
        nullableStringAdapter.toJson(writer, value_.socType)
        writer.name("displayNameEN")
        nullableStringAdapter.toJson(writer, value_.displayNameEN)
        writer.name("displayNameFR")
        nullableStringAdapter.toJson(writer, value_.displayNameFR)
        writer.endObject()
    }
}
