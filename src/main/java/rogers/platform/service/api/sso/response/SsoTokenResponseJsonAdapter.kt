/*
 * Converts SsoTokenResponse to and from a JSON object with a content key and a status key. Both
 * fields are nullable, so fromJson never throws for a missing key. It leaves that field null,
 * skips unknown keys and hands each value to the adapter for its type.
 */
package rogers.platform.service.api.sso.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import rogers.platform.service.api.base.response.model.Status
import rogers.platform.service.api.sso.response.model.SsoToken

class SsoTokenResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SsoTokenResponse>() {
    public override fun fromJson(reader: JsonReader): SsoTokenResponse {
        var content: SsoToken? = null
        var status: Status? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys other than content and status give -1 and are skipped with their values.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> content = ssoTokenAdapter.fromJson(reader)
                1 -> status = statusAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return SsoTokenResponse(
            content = content,
            status = status
        )
    }


    public override fun toJson(writer: JsonWriter, value_: SsoTokenResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        // Both keys are written even when a value is null, and what appears then is left to the
        // delegate adapter.
        ssoTokenAdapter.toJson(writer, value_.content)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SsoTokenResponse)"

    /**
     * Index 0 is content and 1 is status, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content", "status")

    private val ssoTokenAdapter: JsonAdapter<SsoToken?> = moshi.adapter(SsoToken::class.java, emptySet(), "content")

    private val statusAdapter: JsonAdapter<Status?> = moshi.adapter(Status::class.java, emptySet(), "status")
}
