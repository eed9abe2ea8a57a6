/*
 * Reads and writes Rule as a JSON object with exactly the keys "name" and "ruleValid". The enum
 * and the boolean are each handled by an adapter taken from the given Moshi. The values are
 * gathered into nullable locals while the keys are scanned, and the Rule is built only after the
 * object is closed.
 */
package rogers.platform.service.api.v1.maintenance.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RuleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Rule>() {
    /**
     * The index of each key here is the case number matched in fromJson, so the order must stay in
     * step with the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "ruleValid")
    private val nameAdapter: JsonAdapter<Rule.Name> = moshi.adapter(Rule.Name::class.java, emptySet(), "name")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "ruleValid")
    override fun fromJson(reader: JsonReader): Rule {
        var name: Rule.Name? = null
        var ruleValid: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected here. A key that is absent is caught
                    // later, at construction. If a key repeats, the last value wins.
                    name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                1 -> {
                    ruleValid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ruleValid", "ruleValid",
                            reader)
                }
                -1 -> {
                    // Keys not listed in options are consumed together with their values, so extra
                    // fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing "name" is reported before a missing "ruleValid", because the arguments are
        // evaluated left to right.
        return Rule(name ?: throw Util.missingProperty("name", "name", reader), ruleValid ?:
                throw Util.missingProperty("ruleValid", "ruleValid", reader))
    }

    override fun toJson(writer: JsonWriter, value_: Rule?) {
        // This adapter rejects a null Rule rather than writing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.name("ruleValid")
        booleanAdapter.toJson(writer, value_.ruleValid)
        writer.endObject()
    }

    /**
     * The capacity 26 equals the length of the built text: 21 + 4 + 1 characters.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(")
        append("Rule")
        append(')')
    }

}
