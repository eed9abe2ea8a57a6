/*
 * Reads and writes a CtnRequest as a JSON object holding one required string, brand. Unlike the
 * Bill fields, brand must be present and non-null. Reading fails if it is null or missing, and
 * writing always emits it.
 */
package rogers.platform.service.api.base.ctn.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class CtnRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CtnRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("brand")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "brand"
    )

    override fun fromJson(reader: JsonReader): CtnRequest {
        reader.beginObject()
        var brand: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null for brand throws at once, naming the property and the
                // reader's path.
                0 -> brand = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("brand", "brand", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs only after the whole object is read. If no brand key was seen, the variable is
        // still null and missingProperty is thrown.
        return CtnRequest(brand ?: throw Util.missingProperty("brand", "brand", reader))
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: CtnRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("brand")
        this.stringAdapter.toJson(writer, value_.brand)
        writer.endObject()
    }

    override fun toString(): String {
        // Produces GeneratedJsonAdapter(CtnRequest), which is 32 characters and matches the
        // builder's capacity.
        return StringBuilder(32).apply { append("GeneratedJsonAdapter") }.apply { append('(') }
            .apply { append("CtnRequest") }.apply { append(')') }.toString()
    }
}
