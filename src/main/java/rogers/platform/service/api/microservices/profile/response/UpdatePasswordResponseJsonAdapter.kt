/*
 * Converts UpdatePasswordResponse to and from a JSON object that holds only a status key. Because
 * no bitmask or reflection is involved, fromJson always calls the constructor directly. It passes
 * null for status when the key is absent and ignores every other key.
 */
package rogers.platform.service.api.microservices.profile.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import rogers.platform.service.api.base.response.model.Status

/**
 * @see [UpdatePasswordResponse] for more info
 */
class UpdatePasswordResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdatePasswordResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status")

    private val statusAdapter: JsonAdapter<Status?> =
        moshi.adapter(Status::class.java, emptySet(), "status")

    override fun fromJson(reader: JsonReader): UpdatePasswordResponse {
        var status: Status? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys other than status are skipped along with their values; if status repeats, the
            // last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    status = statusAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return UpdatePasswordResponse(
            status = status
        )
    }

    /**
     * The status key is always written, and any null value is handed to statusAdapter.
     */
    override fun toJson(writer: JsonWriter, value: UpdatePasswordResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("status")
            statusAdapter.toJson(writer, value.status)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // 44 is exactly 21 + 22 + 1 characters.
        val sb = StringBuilder(44)
        sb.append("GeneratedJsonAdapter(").append("UpdatePasswordResponse").append(')')
        return sb.toString()
    }
}
