/*
 * Converts PlanItem to and from JSON with Moshi's streaming reader and writer. fromJson matches
 * each key against the options table, reads its value through a delegate adapter, and builds the
 * PlanItem after the object closes; toJson writes the same eight keys in the same order. Delegates
 * are resolved once at construction and shared wherever two keys have the same type.
 */
package com.prilano.platform.feature.fiveghi.models.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PlanItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlanItem>() {
    /**
     * Positions here drive the when in fromJson, 0 for sequence through 7 for featuresFr, so
     * reordering these names requires renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sequence", "name", "devicePlanName",
        "devicePlanNameFr", "unit", "price", "featuresEn", "featuresFr")

    /**
     * The boxed Integer type lets a JSON null read as null; sequence and price share this adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "sequence")

    private val nullableLocalizedTextAdapter: JsonAdapter<LocalizedText?> =
        moshi.adapter(LocalizedText::class.java, emptySet(), "name")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "devicePlanName")

    private val nullableListOfFeatureItemAdapter: JsonAdapter<List<FeatureItem?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FeatureItem::class.java), emptySet(),
            "featuresEn")

    override fun fromJson(reader: JsonReader): PlanItem {
        // A key absent from the object leaves its local null, and a repeated key keeps its last
        // value, so an empty object {} yields an all-null PlanItem.
        var sequence: Int? = null
        var name: LocalizedText? = null
        var devicePlanName: String? = null
        var devicePlanNameFr: String? = null
        var unit: LocalizedText? = null
        var price: Int? = null
        var featuresEn: List<FeatureItem?>? = null
        var featuresFr: List<FeatureItem?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> sequence = nullableIntAdapter.fromJson(reader)
                1 -> name = nullableLocalizedTextAdapter.fromJson(reader)
                2 -> devicePlanName = nullableStringAdapter.fromJson(reader)
                3 -> devicePlanNameFr = nullableStringAdapter.fromJson(reader)
                4 -> unit = nullableLocalizedTextAdapter.fromJson(reader)
                5 -> price = nullableIntAdapter.fromJson(reader)
                6 -> featuresEn = nullableListOfFeatureItemAdapter.fromJson(reader)
                7 -> featuresFr = nullableListOfFeatureItemAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value must be skipped before the next hasNext check.
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        return PlanItem(sequence, name, devicePlanName, devicePlanNameFr, unit, price,
            featuresEn, featuresFr)}

    override fun toJson(writer: JsonWriter, value: PlanItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Whether a null property's name and value appear in the output depends on the writer's
        // serializeNulls setting.
        writer.name("sequence")
        nullableIntAdapter.toJson(writer, value.sequence)

        writer.name("name")
        nullableLocalizedTextAdapter.toJson(writer, value.name)

        writer.name("devicePlanName")
        nullableStringAdapter.toJson(writer, value.devicePlanName)

        writer.name("devicePlanNameFr")
        nullableStringAdapter.toJson(writer, value.devicePlanNameFr)

        writer.name("unit")
        nullableLocalizedTextAdapter.toJson(writer, value.unit)

        writer.name("price")
        nullableIntAdapter.toJson(writer, value.price)

        writer.name("featuresEn")
        nullableListOfFeatureItemAdapter.toJson(writer, value.featuresEn)

        writer.name("featuresFr")
        nullableListOfFeatureItemAdapter.toJson(writer, value.featuresFr)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 30 is exact: 21 characters for the prefix, 8 for PlanItem and 1 for the closing
        // parenthesis.
        return buildString(30) {
            append("GeneratedJsonAdapter(").append("PlanItem").append(')') }
    }
}
