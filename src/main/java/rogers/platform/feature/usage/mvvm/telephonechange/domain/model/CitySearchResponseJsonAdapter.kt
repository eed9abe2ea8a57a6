/*
 * Converts CitySearchResponse to and from JSON. It reads the two keys into local variables and
 * hands each value to the Status or Content adapter taken from the Moshi instance at construction.
 * Reading requires both keys and rejects null values for them. Writing emits both keys, status
 * first and then content.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import rogers.platform.service.api.base.response.model.Status

class CitySearchResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CitySearchResponse>() {
    /**
     * selectName returns 0 for "status" and 1 for "content", so this order must match the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "content")
    private val statusAdapter: JsonAdapter<Status> = moshi.adapter<Status>(Status::class.java,
        emptySet(), "status")
    private val contentAdapter: JsonAdapter<CitySearchResponse.Content> =
        moshi.adapter<CitySearchResponse.Content>(CitySearchResponse.Content::class.java, emptySet(),
        "content")

    override fun fromJson(reader: JsonReader): CitySearchResponse {
        var status: Status? = null
        var content: CitySearchResponse.Content? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                    "status", reader)
                1 -> content = contentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
                    "content", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes both the unknown key and its whole value, including any nested
                    // object, so reading stays aligned with the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its variable null and fails here with a
        // JsonDataException. For example, an object holding only status fails on content.
        return CitySearchResponse(
                status = status ?: throw Util.missingProperty("status", "status", reader),
                content = content ?: throw Util.missingProperty("content", "content", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CitySearchResponse?) {
        // A null value is not written as JSON null; callers that need that must wrap the adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("content")
        contentAdapter.toJson(writer, value_.content)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("CitySearchResponse").append(')') }
}
