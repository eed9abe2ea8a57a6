/*
 * Converts a LoginRequest to and from a JSON object with the string keys "username", "password"
 * and "brand", all three required. Reading rejects an explicit JSON null as soon as it is read,
 * but rejects a missing key only after the object closes. Writing always emits the three keys in
 * that order.
 */
package rogers.platform.service.api.v1.login.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginRequestJsonAdapter(moshi: Moshi) : JsonAdapter<LoginRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("username", "password", "brand")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "username")

    override fun fromJson(reader: JsonReader): LoginRequest? {
        var username: String? = null
        var password: String? = null
        var brand: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here fails at once with unexpectedNull, rather than leaving the
                // local null to be reported later as a missing property.
                0 -> username = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("username", "username", reader)
                1 -> password = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("password", "password", reader)
                2 -> brand = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("brand", "brand", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in constructor argument order, so for {"username":"a","brand":"b"} the
        // error names "password". When several keys are missing, only the first one in this order
        // is reported.
        return LoginRequest(
            username = username ?: throw Util.missingProperty("username", "username", reader),
            password = password ?: throw Util.missingProperty("password", "password", reader),
            brand = brand ?: throw Util.missingProperty("brand", "brand", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoginRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("username")
        stringAdapter.toJson(writer, value_.username)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.name("brand")
        stringAdapter.toJson(writer, value_.brand)
        writer.endObject()
    }

    /**
     * 34 is 21 for "GeneratedJsonAdapter(", plus 12 for "LoginRequest", plus 1 for ")".
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("LoginRequest").append(')')
    }
}
