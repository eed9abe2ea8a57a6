/*
 * Maps a JSON object with the keys type, enabled, minVersion and url onto UpgradeRule and back.
 * fromJson gathers each value into a nullable local, ignores unknown keys, and constructs the rule
 * once the object ends, failing on any null or missing field. toJson writes all four keys in that
 * fixed order. One string adapter serves the three string fields and one boolean adapter serves
 * enabled, and Moshi looks both up when this adapter is built.
 */
package rogers.platform.service.akamai.manager.config.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpgradeRuleJsonAdapter(moshi: Moshi) : JsonAdapter<UpgradeRule>() {
    /**
     * Positions 0 to 3 must stay aligned with the when branches in fromJson, because selectName
     * returns the position of the matched name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "enabled",
        "minVersion",
        "url"
    )

    override fun fromJson(reader: JsonReader): UpgradeRule {
        var type: String? = null
        var enabled: Boolean? = null
        var minVersion: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"url":"u","type":"t","enabled":false,"minVersion":"1"} fills all four
            // locals whatever the key order. Dropping minVersion makes the build below throw
            // missingProperty for it, while "minVersion":null throws unexpectedNull as soon as
            // that value is read.
            when (reader.selectName(options)) {
                0 -> {
                    type = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("type", "type", reader)
                }
                1 -> {
                    enabled = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("enabled", "enabled", reader)
                }
                2 -> {
                    minVersion = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("minVersion", "minVersion", reader)
                }
                3 -> {
                    url = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("url", "url", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are checked in the order written, so when several keys are absent the
        // exception names only the first one: type, then enabled, and so on.
        return UpgradeRule(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
            minVersion = minVersion ?: throw Util.missingProperty("minVersion", "minVersion", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpgradeRule?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("minVersion")
        stringAdapter.toJson(writer, value_.minVersion)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(")
        append("UpgradeRule")
        append(')')
    }

    /**
     * This one adapter is shared by type, minVersion and url, even though it is looked up with the
     * field name type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "type"
    )
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "enabled")
}
