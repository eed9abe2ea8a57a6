/*
 * Converts a LoginTokenRequest to and from a JSON object with two required string keys,
 * "tempToken" and "brand". Reading takes the keys in any order and skips unknown ones. It throws
 * if either key holds JSON null, or if either is still absent once the object closes. Writing
 * emits "tempToken" then "brand".
 */
package rogers.platform.service.api.v1.login.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginTokenRequestJsonAdapter(moshi: Moshi) : JsonAdapter<LoginTokenRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tempToken", "brand")
    /**
     * One adapter reads both fields. It can still return null for a JSON null, which the checks
     * after each read turn into errors.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "tempToken")

    override fun fromJson(reader: JsonReader): LoginTokenRequest? {
        var tempToken: String? = null
        var brand: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> tempToken = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tempToken", "tempToken", reader)
                1 -> brand = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("brand", "brand", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"brand":"x"}, tempToken is still null here, so construction stops with
        // missingProperty naming "tempToken".
        return LoginTokenRequest(
            tempToken = tempToken ?: throw Util.missingProperty("tempToken", "tempToken", reader),
            brand = brand ?: throw Util.missingProperty("brand", "brand", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoginTokenRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tempToken")
        stringAdapter.toJson(writer, value_.tempToken)
        writer.name("brand")
        stringAdapter.toJson(writer, value_.brand)
        writer.endObject()
    }

    /**
     * 39 is 21 for "GeneratedJsonAdapter(", plus 17 for "LoginTokenRequest", plus 1 for ")".
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("LoginTokenRequest").append(')')
    }
}
