/*
 * Converts FeatureFlag values to and from JSON objects with the keys featureId, featureEnabled and
 * appliesTo, handing each value to a nested adapter that Moshi supplies when this adapter is
 * built. fromJson collects values into nullable locals while walking the object and builds
 * FeatureFlag only after the object closes, so an absent key fails at that point. toJson writes
 * the three keys back in a fixed order. Both directions share the options table and the nested
 * adapters.
 */
package rogers.platform.service.akamai.manager.config.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FeatureFlagJsonAdapter(moshi: Moshi) : JsonAdapter<FeatureFlag>() {
    /**
     * Each name's position here is the index that selectName returns and that the when branches in
     * fromJson match on, so reordering or inserting a name without renumbering the branches sends
     * values into the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "featureId",
        "featureEnabled",
        "appliesTo"
    )

    override fun fromJson(reader: JsonReader): FeatureFlag {
        var featureId: String? = null
        var featureEnabled: Boolean? = null
        var appliesTo: List<AppliesTo>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: for {"featureId":"x","extra":1,"featureEnabled":true} the names select 0,
            // -1 and 1, and "extra" is skipped. Because appliesTo never appears, the
            // missingProperty check after endObject throws for it. A repeated key simply
            // overwrites the earlier local.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected here as unexpected, which keeps it apart
                    // from an absent key, caught only when the result is built.
                    featureId = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("featureId", "featureId", reader)
                }
                1 -> {
                    featureEnabled = booleanAdapter.fromJson(
                        reader
                    ) ?: throw Util.unexpectedNull(
                        "featureEnabled", "featureEnabled",
                        reader
                    )
                }
                2 -> {
                    appliesTo = listOfAppliesToAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("appliesTo", "appliesTo", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FeatureFlag(
            featureId = featureId ?: throw Util.missingProperty("featureId", "featureId", reader),
            featureEnabled =
            featureEnabled ?: throw Util.missingProperty(
                "featureEnabled",
                "featureEnabled",
                reader
            ),
            appliesTo = appliesTo ?: throw Util.missingProperty("appliesTo", "appliesTo", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FeatureFlag?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("featureId")
        stringAdapter.toJson(writer, value_.featureId)
        writer.name("featureEnabled")
        booleanAdapter.toJson(writer, value_.featureEnabled)
        writer.name("appliesTo")
        listOfAppliesToAdapter.toJson(writer, value_.appliesTo)
        writer.endObject()
    }

    /**
     * The capacity 33 is the exact length: 21 characters for the prefix, 11 for the type name and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(")
        append("FeatureFlag")
        append(')')
    }

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "featureId"
    )
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "featureEnabled")
    private val listOfAppliesToAdapter: JsonAdapter<List<AppliesTo>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AppliesTo::class.java), emptySet(),
            "appliesTo")
}
