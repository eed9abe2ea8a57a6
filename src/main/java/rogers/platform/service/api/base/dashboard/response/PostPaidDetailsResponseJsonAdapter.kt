/*
 * Converts PostPaidDetailsResponse to and from JSON. fromJson collects status and content by key
 * through delegate adapters resolved once from Moshi, then builds the response. toJson writes both
 * keys in a fixed order.
 */
package rogers.platform.service.api.base.dashboard.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import rogers.platform.service.api.base.dashboard.response.model.PostPaidContent
import rogers.platform.service.api.base.response.model.Status

class PostPaidDetailsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PostPaidDetailsResponse>() {

    /**
     * Index 0 is status and index 1 is content, matching the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("status", "content")

    private val nullableStatusAdapter: JsonAdapter<Status?> =
        moshi.adapter(Status::class.java, emptySet(), "status")

    private val nullablePostPaidContentAdapter: JsonAdapter<PostPaidContent?> =
        moshi.adapter(PostPaidContent::class.java, emptySet(), "content")

    override fun toString(): String = "GeneratedJsonAdapter(PostPaidDetailsResponse)"

    override fun fromJson(reader: JsonReader): PostPaidDetailsResponse {
        var status: Status? = null
        var postPaidContent: PostPaidContent? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped. A missing key leaves its value null, and a repeated key
            // keeps the last value read.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> status = this.nullableStatusAdapter.fromJson(reader)
                1 -> postPaidContent = this.nullablePostPaidContentAdapter.fromJson(reader)
                else -> {
                }
            }
        }
        reader.endObject()

        return PostPaidDetailsResponse(
            status,
            postPaidContent
        )
    }

    /**
     * Throws on a null value instead of writing JSON null. Both keys are written even when their
     * values are null, subject to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: PostPaidDetailsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("status")
        this.nullableStatusAdapter.toJson(writer, value_.status)

        writer.name("content")
        this.nullablePostPaidContentAdapter.toJson(writer, value_.content)

        writer.endObject()
    }
}
