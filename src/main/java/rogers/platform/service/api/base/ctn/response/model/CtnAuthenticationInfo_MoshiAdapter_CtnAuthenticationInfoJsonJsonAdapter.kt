/*
 * Reads and writes the CtnAuthenticationInfoJson wire shape, which has three nullable top-level
 * strings plus an optional nested content object whose parsing goes to the ContentJson adapter
 * from Moshi. MoshiAdapter in CtnAuthenticationInfo turns what this reads into
 * CtnAuthenticationInfo and builds what it writes.
 */
package rogers.platform.service.api.base.ctn.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CtnAuthenticationInfo_MoshiAdapter_CtnAuthenticationInfoJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<CtnAuthenticationInfo.MoshiAdapter.CtnAuthenticationInfoJson>() {
    /**
     * Index 3 sends the content key to the nested adapter, and all four indexes must stay aligned
     * with the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ban", "ctn", "deviceId", "content")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        setOf(), "ban")
    private val nullableContentJsonAdapter: JsonAdapter<CtnAuthenticationInfo.MoshiAdapter.CtnAuthenticationInfoJson.ContentJson?> = moshi.adapter(
        CtnAuthenticationInfo.MoshiAdapter.CtnAuthenticationInfoJson.ContentJson::class.java, setOf(),
        "content")

    override fun fromJson(reader: JsonReader): CtnAuthenticationInfo.MoshiAdapter.CtnAuthenticationInfoJson {
        var ban: String? = null
        var ctn: String? = null
        var deviceId: String? = null
        // A payload without a content key leaves this null, so the fallback in MoshiAdapter has
        // nothing to fall back to for a missing top-level field.
        var content: CtnAuthenticationInfo.MoshiAdapter.CtnAuthenticationInfoJson.ContentJson? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> ban = nullableStringAdapter.fromJson(reader)
                1 -> ctn = nullableStringAdapter.fromJson(reader)
                2 -> deviceId = nullableStringAdapter.fromJson(reader)
                3 -> content = nullableContentJsonAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value leaves the reader at the next key, even
                    // when the unknown value is a whole object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CtnAuthenticationInfo.MoshiAdapter.CtnAuthenticationInfoJson(
            ban = ban,
            ctn = ctn,
            deviceId = deviceId,
            content = content
        )
    }

    override fun toJson(writer: JsonWriter,
        value_: CtnAuthenticationInfo.MoshiAdapter.CtnAuthenticationInfoJson?) {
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
        writer.name("content")
        nullableContentJsonAdapter.toJson(writer, value_.content)
        writer.endObject()
    }

    /**
     * 82 is the label's exact length: 21 for the prefix, 60 for the nested type path and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(82) {
            append("GeneratedJsonAdapter(").append("CtnAuthenticationInfo.MoshiAdapter.CtnAuthenticationInfoJson").append(')')
        }
}
