/*
 * Reads and writes a WirelessDashboardRequest as a JSON object holding the string members ban, ctn
 * and language, none of which may be null or absent. fromJson walks the object once, sends each
 * name through the options index to a local variable, and builds the request only after endObject.
 * toJson writes the three members in that same order.
 */
package rogers.platform.service.api.base.dashboard.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class WirelessDashboardRequestJsonAdapter(moshi: Moshi) : JsonAdapter<WirelessDashboardRequest>() {
    /**
     * Indices 0, 1 and 2 in fromJson refer to positions in this list, so reordering the list means
     * reordering the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ban", "ctn", "language")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "ban")

    override fun toString(): String = "GeneratedJsonAdapter(WirelessDashboardRequest)"

    override fun fromJson(reader: JsonReader): WirelessDashboardRequest {
        var ban: String? = null
        var ctn: String? = null
        var language: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value such as "ban": null throws immediately, and a repeated key keeps
                // the last value read.
                0 -> ban = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("ban", "ban", reader)
                1 -> ctn = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("ctn", "ctn", reader)
                2 -> language = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("language", "language", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If language never appeared, for example, the loop ends with it still null and the
        // missing-property error is thrown here.
        return WirelessDashboardRequest(
                ban = ban ?: throw Util.missingProperty("ban", "ban", reader),
                ctn = ctn ?: throw Util.missingProperty("ctn", "ctn", reader),
                language = language ?: throw Util.missingProperty("language", "language", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: WirelessDashboardRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                "values.")
        }
        writer.beginObject()
        writer.name("ban")
        stringAdapter.toJson(writer, value_.ban)
        writer.name("ctn")
        stringAdapter.toJson(writer, value_.ctn)
        writer.name("language")
        stringAdapter.toJson(writer, value_.language)
        writer.endObject()
    }
}
