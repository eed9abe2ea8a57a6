/*
 * Converts Account to and from a JSON object with two string fields. Keys are matched through the
 * options table, unknown keys are skipped, and a JSON null in either field fails at once. A field
 * that never appears fails only after the whole object is read. Writing emits both keys in the
 * same fixed order.
 */
package rogers.platform.feature.addon.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccountJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Account>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "subType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    public override fun fromJson(reader: JsonReader): Account {
        var type: String? = null
        var subType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index into options: 0 for "type", 1 for "subType", -1 for any
            // other name.
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> subType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subType", "subType", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that appears twice keeps its last value, since each match overwrites the local
        // variable.
        return Account(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            subType = subType ?: throw Util.missingProperty("subType", "subType", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Account?): Unit {
        // This adapter writes only non-null values; callers holding a nullable Account must wrap
        // it with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("subType")
        stringAdapter.toJson(writer, value_.subType)
        writer.endObject()
    }

    /**
     * Capacity 29 is the exact length: 21 characters of prefix, 7 for "Account" and 1 for the
     * parenthesis.
     */
    public override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Account").append(')')
    }
}
