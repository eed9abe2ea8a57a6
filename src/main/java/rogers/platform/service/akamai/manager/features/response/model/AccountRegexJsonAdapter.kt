package rogers.platform.service.akamai.manager.features.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AccountRegexJsonAdapter(moshi: Moshi) : JsonAdapter<AccountRegex>() {
    private val options: JsonReader.Options = JsonReader.Options.of("username", "password", "postalCode")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "username")

    override fun fromJson(reader: JsonReader): AccountRegex? {
        var username: String? = null
        var password: String? = null
        var postalCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> username = nullableStringAdapter.fromJson(reader)
                1 -> password = nullableStringAdapter.fromJson(reader)
                2 -> postalCode = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped so extra fields don't fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AccountRegex(username, password, postalCode)
    }

    override fun toJson(writer: JsonWriter, value_: AccountRegex?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("username")
        nullableStringAdapter.toJson(writer, value_.username)
        writer.name("password")
        nullableStringAdapter.toJson(writer, value_.password)
        writer.name("postalCode")
        nullableStringAdapter.toJson(writer, value_.postalCode)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("AccountRegex").append(')')
    }
}
