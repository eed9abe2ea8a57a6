/*
 * Reads and writes CtnAuthenticationInfo as one flat JSON object with the keys ban, ctn and
 * deviceId, using a single nullable String adapter from Moshi for all three. Any other key,
 * including a nested content object, is skipped, so only top-level values reach the result.
 */
package rogers.platform.service.api.base.ctn.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CtnAuthenticationInfoJsonAdapter(moshi: Moshi) : JsonAdapter<CtnAuthenticationInfo>() {
    /**
     * This order fixes the indexes selectName returns, 0 for ban through 2 for deviceId, and the
     * when branches below depend on those indexes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ban", "ctn", "deviceId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        setOf(), "ban")

    override fun fromJson(reader: JsonReader): CtnAuthenticationInfo {
        // Absent keys leave their value null, and a repeated key keeps its last value.
        var ban: String? = null
        var ctn: String? = null
        var deviceId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> ban = nullableStringAdapter.fromJson(reader)
                1 -> ctn = nullableStringAdapter.fromJson(reader)
                2 -> deviceId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CtnAuthenticationInfo(
            ban = ban,
            ctn = ctn,
            deviceId = deviceId
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CtnAuthenticationInfo?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ban")
        nullableStringAdapter.toJson(writer, value_.ban)
        writer.name("ctn")
        nullableStringAdapter.toJson(writer, value_.ctn)
        writer.name("deviceId")
        nullableStringAdapter.toJson(writer, value_.deviceId)
        writer.endObject()
    }

    /**
     * 43 is the label's exact length: 21 characters for the prefix, 21 for the class name and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("CtnAuthenticationInfo").append(')')
        }
}
