/*
 * Converts SubmitBpoOfferResponse to and from JSON with Moshi, passing the "status" object to the
 * Status adapter. Status is required: reading fails if the key is absent or its value is null, and
 * other keys are skipped.
 */
package rogers.platform.feature.bpo.models.data.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import rogers.platform.service.api.base.response.model.Status

class SubmitBpoOfferResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubmitBpoOfferResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status")

    private val statusAdapter: JsonAdapter<Status> = moshi.adapter(Status::class.java, emptySet(),
        "status")

    override fun fromJson(reader: JsonReader): SubmitBpoOfferResponse {
        reader.beginObject()
        // Held nullable while scanning, so that a missing key can be detected once the loop ends.
        var status: Status? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for "status" throws here at once, naming the key and
                    // the reader path. A key never seen throws missingProperty after endObject
                    // instead.
                    status = statusAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SubmitBpoOfferResponse(
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: SubmitBpoOfferResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SubmitBpoOfferResponse)"
}
