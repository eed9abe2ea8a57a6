/*
 * Converts SsoTokenRequest to and from a JSON object with five string fields, every one required
 * and non-null. fromJson matches each key to an index through the options table, reads every value
 * with one shared String adapter, skips unknown keys, and builds the request only after the object
 * closes. toJson writes the five keys in a fixed order.
 */
package rogers.platform.service.api.sso.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SsoTokenRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SsoTokenRequest>() {
    public override fun fromJson(reader: JsonReader): SsoTokenRequest {
        // The locals start null so that, after the loop, a key that never appeared can be told
        // apart from one that was read.
        var ban: String? = null
        var ctn: String? = null
        var brand: String? = null
        var xInfoToken: String? = null
        var authorization: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's position in options, so "ctn" yields 1, or -1 for any key
            // outside the five.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value must be consumed, or the next hasNext/selectName
                    // would be out of step with the stream.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws at once, while an absent key is only caught after
                // the loop; if a key repeats, the later value wins.
                0 -> ban = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ban", "ban", reader)
                1 -> ctn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ctn", "ctn", reader)
                2 -> brand = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brand", "brand", reader)
                3 -> xInfoToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("xInfoToken", "xInfoToken", reader)
                4 -> authorization = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authorization", "authorization", reader)
            }
        }
        reader.endObject()
        // Any field still null here was never present in the object and raises missingProperty
        // naming it.
        return SsoTokenRequest(
            ban = ban ?: throw Util.missingProperty("ban", "ban", reader),
            ctn = ctn ?: throw Util.missingProperty("ctn", "ctn", reader),
            brand = brand ?: throw Util.missingProperty("brand", "brand", reader),
            xInfoToken = xInfoToken ?: throw Util.missingProperty("xInfoToken", "xInfoToken", reader),
            authorization = authorization ?: throw Util.missingProperty("authorization", "authorization", reader)
        )
    }


    public override fun toJson(writer: JsonWriter, value_: SsoTokenRequest?): Unit {
        if (value_ == null) {
            // This adapter writes only non-null requests.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ban")
        stringAdapter.toJson(writer, value_.ban)
        writer.name("ctn")
        stringAdapter.toJson(writer, value_.ctn)
        writer.name("brand")
        stringAdapter.toJson(writer, value_.brand)
        writer.name("xInfoToken")
        stringAdapter.toJson(writer, value_.xInfoToken)
        writer.name("authorization")
        stringAdapter.toJson(writer, value_.authorization)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SsoTokenRequest)"

    /**
     * The order of these names must match the indices 0 to 4 handled in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ban", "ctn", "brand", "xInfoToken", "authorization")

    /**
     * A single String adapter is reused for all five fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "ban")
}
