/*
 * Maps PostPaidDetailsRequest to a five-key JSON object and back. Reading matches each incoming
 * key against a fixed name table and keeps the decoded value in a nullable local. It skips
 * unrecognised keys and constructs the request once the object ends, reporting the first absent
 * property. Writing emits the five keys in constructor order. The four string fields share one
 * delegate adapter and the flag uses a boolean one, both resolved from Moshi when this adapter is
 * built.
 */
package rogers.platform.service.api.base.dashboard.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostPaidDetailsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PostPaidDetailsRequest>() {
    /**
     * Order matters: indexes 0 to 4 returned by selectName map to applicationId, ban, ctn,
     * language and refresh in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("applicationId", "ban", "ctn",
            "language", "refresh")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "applicationId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
            emptySet(), "refresh")

    override fun fromJson(reader: JsonReader): PostPaidDetailsRequest {
        var applicationId: String? = null
        var ban: String? = null
        var ctn: String? = null
        var language: String? = null
        var refresh: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // When the delegate yields null for a present key, unexpectedNull throws before any
            // later keys are read.
            when (reader.selectName(options)) {
                0 -> applicationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("applicationId",
                        "applicationId", reader)
                1 -> ban = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ban", "ban", reader)
                2 -> ctn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ctn", "ctn", reader)
                3 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language", "language",
                        reader)
                4 -> refresh = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refresh", "refresh",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in constructor order, so when several keys are absent the error names the
        // first; e.g. with ban and ctn both missing, it reports ban.
        return PostPaidDetailsRequest(
                applicationId = applicationId ?: throw Util.missingProperty("applicationId", "applicationId",
                        reader),
                ban = ban ?: throw Util.missingProperty("ban", "ban", reader),
                ctn = ctn ?: throw Util.missingProperty("ctn", "ctn", reader),
                language = language ?: throw Util.missingProperty("language", "language", reader),
                refresh = refresh ?: throw Util.missingProperty("refresh", "refresh", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PostPaidDetailsRequest?) {
        if (value_ == null) {
            // Only a non-null request can be written; the message points callers to nullSafe for
            // nullable values.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("applicationId")
        stringAdapter.toJson(writer, value_.applicationId)
        writer.name("ban")
        stringAdapter.toJson(writer, value_.ban)
        writer.name("ctn")
        stringAdapter.toJson(writer, value_.ctn)
        writer.name("language")
        stringAdapter.toJson(writer, value_.language)
        writer.name("refresh")
        booleanAdapter.toJson(writer, value_.refresh)
        writer.endObject()
    }

    /**
     * 44 = 21 characters of prefix + 22 of class name + 1 closing parenthesis, so the builder
     * never grows.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("PostPaidDetailsRequest").append(')') }
}
