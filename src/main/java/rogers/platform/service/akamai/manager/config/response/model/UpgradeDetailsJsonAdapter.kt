/*
 * Reads and writes UpgradeDetails as a JSON object with the single key android, handing that value
 * to a nested UpgradeRule adapter that Moshi resolves in the constructor. fromJson skips every
 * other key and throws if android is null or absent. toJson rejects a null value and writes the
 * one key.
 */
package rogers.platform.service.akamai.manager.config.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpgradeDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<UpgradeDetails>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "android"
    )

    override fun fromJson(reader: JsonReader): UpgradeDetails {
        var android: UpgradeRule? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null value raises unexpectedNull at this point. A key that never appears
                    // raises missingProperty below instead, so callers can tell the two cases
                    // apart.
                    android = upgradeRuleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("android", "android", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UpgradeDetails(
            android = android ?: throw Util.missingProperty("android", "android", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpgradeDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("android")
        upgradeRuleAdapter.toJson(writer, value_.android)
        writer.endObject()
    }

    /**
     * The capacity 36 is 21 prefix characters, plus 14 for the type name, plus 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(")
        append("UpgradeDetails")
        append(')')
    }

    private val upgradeRuleAdapter: JsonAdapter<UpgradeRule> = moshi.adapter(UpgradeRule::class.java, emptySet(), "android")
}
