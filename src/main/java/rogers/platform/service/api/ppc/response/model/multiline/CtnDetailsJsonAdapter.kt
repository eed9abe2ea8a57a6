/*
 * Converts CtnDetails to and from a JSON object with four optional keys. Each value is handled by
 * an adapter that the Moshi instance looks up once, at construction. Reading walks the object key
 * by key and matches each name by its position in a fixed option table. The values are collected
 * in locals before the result is built. Writing emits the same four names in the same order, and
 * any field may be absent or null on input.
 */
package rogers.platform.service.api.ppc.response.model.multiline

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import rogers.platform.service.api.plan.response.model.Allowance
import rogers.platform.service.api.plan.response.model.AllowanceType
import rogers.platform.service.api.plan.response.model.Description
import rogers.platform.service.api.plan.response.model.Feature

class CtnDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<CtnDetails>() {
    /**
     * The positions here are the indices that selectName returns, so the numbered branches in
     * fromJson must stay in this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("description",
        "allowancesType", "allowances", "features")

    private val nullableDescriptionAdapter: JsonAdapter<Description?> =
        moshi.adapter(Description::class.java, emptySet(), "description")

    private val nullableListOfAllowanceTypeAdapter:
            JsonAdapter<List<AllowanceType>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            AllowanceType::class.java), emptySet(), "allowancesType")

    /**
     * The allowances key is read as one Allowance object, not as a list.
     */
    private val nullableAllowanceAdapter: JsonAdapter<Allowance?> =
        moshi.adapter(Allowance::class.java, emptySet(), "allowances")

    private val nullableListOfFeatureAdapter: JsonAdapter<List<Feature>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Feature::class.java),
            emptySet(), "features")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("CtnDetails").append(')') }

    override fun fromJson(reader: JsonReader): CtnDetails {
        var description: Description? = null
        var allowancesType: List<AllowanceType>? = null
        var allowances: Allowance? = null
        var features: List<Feature>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1 and is skipped along with its value, and a repeated key
            // overwrites the earlier value. For {"description":{...},"extra":5,"features":[]} the
            // result has description and features set and the other two null.
            when (reader.selectName(options)) {
                0 -> description = nullableDescriptionAdapter.fromJson(reader)
                1 -> allowancesType = nullableListOfAllowanceTypeAdapter.fromJson(reader)
                2 -> allowances = nullableAllowanceAdapter.fromJson(reader)
                3 -> features = nullableListOfFeatureAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CtnDetails(description, allowancesType, allowances, features )
    }

    /**
     * All four names are written even when a field is null, and whether such an entry appears as
     * null or is dropped depends on the writer's serializeNulls setting. A null value_ throws
     * instead.
     */
    override fun toJson(writer: JsonWriter, value_: CtnDetails?) {
        value_?.let { value ->
            writer.beginObject()
            writer.name("description")
            nullableDescriptionAdapter.toJson(writer, value.description)
            writer.name("allowancesType")
            nullableListOfAllowanceTypeAdapter.toJson(writer, value.allowancesType)
            writer.name("allowances")
            nullableAllowanceAdapter.toJson(writer, value.allowances)
            writer.name("features")
            nullableListOfFeatureAdapter.toJson(writer, value.features)
            writer.endObject()
        } ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
}
