/*
 * Reads and writes the ContentJson object found under the content key, with the same three
 * nullable string keys as the top level. The parent adapter's nullableContentJsonAdapter delegates
 * to it, and the values it reads become the fallbacks MoshiAdapter uses when a top-level key is
 * null.
 */
package rogers.platform.service.api.base.ctn.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CtnAuthenticationInfo_MoshiAdapter_CtnAuthenticationInfoJson_ContentJsonJsonAdapter(moshi:
        Moshi) : JsonAdapter<CtnAuthenticationInfo.MoshiAdapter.CtnAuthenticationInfoJson.ContentJson>()
        {
    /**
     * Only these three names are matched, and any extra key or deeper object goes to the -1 branch
     * and is discarded.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ban", "ctn", "deviceId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        setOf(), "ban")

    override fun fromJson(reader: JsonReader):
            CtnAuthenticationInfo.MoshiAdapter.CtnAuthenticationInfoJson.ContentJson {
        var ban: String? = null
        var ctn: String? = null
        var deviceId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit JSON null for a known key also yields null, which is the same result as
            // leaving the key out.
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
        return CtnAuthenticationInfo.MoshiAdapter.CtnAuthenticationInfoJson.ContentJson(
            ban = ban,
            ctn = ctn,
            deviceId = deviceId
        )
    }

    override fun toJson(writer: JsonWriter,
        value_: CtnAuthenticationInfo.MoshiAdapter.CtnAuthenticationInfoJson.ContentJson?) {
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
     * 94 is the label's exact length: 21 for the prefix, 72 for the nested type path and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(94) {
            append("GeneratedJsonAdapter(").append("CtnAuthenticationInfo.MoshiAdapter.CtnAuthenticationInfoJson.ContentJson").append(')')
        }
}
