/*
 * Converts ResetPasswordResponse to and from JSON with Moshi. Keys are matched by index against
 * options and their values are decoded by per-type adapters. A bitmask tracks the four defaulted
 * parameters, while status is tracked only through its local variable. When all four are present,
 * the plain constructor runs. Otherwise the cached reflective default-arguments constructor fills
 * in the gaps.
 */
package rogers.platform.service.api.microservices.profile.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import rogers.platform.service.api.base.response.model.Link
import rogers.platform.service.api.base.response.model.Status

/**
 * @see [ResetPasswordResponse] for more info
 */
class ResetPasswordResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResetPasswordResponse>() {
    /**
     * The indices of these names drive the when branches in fromJson; token is index 3 and status
     * is index 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "email",
        "phoneNumber",
        "links",
        "token",
        "status"
    )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "email")
    private val linksAdapter: JsonAdapter<List<Link>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Link::class.java),
            emptySet(),
            "links"
        )
    private val statusAdapter: JsonAdapter<Status?> =
        moshi.adapter(Status::class.java, emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<ResetPasswordResponse>? = null

    override fun fromJson(reader: JsonReader): ResetPasswordResponse {
        var email: String? = null
        var phoneNumber: String? = null
        var links: List<Link>? = null
        var token: String? = null
        var status: Status? = null
        // Bits 0 to 3 stand for email, phoneNumber, links and token; status has no default and so
        // owns no cleared bit.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    email = stringAdapter.fromJson(reader)
                    mask = mask and -2
                }

                1 -> {
                    phoneNumber = stringAdapter.fromJson(reader)
                    mask = mask and -3
                }

                2 -> {
                    links = linksAdapter.fromJson(reader)
                    mask = mask and -5
                }

                3 -> {
                    token = stringAdapter.fromJson(reader)
                    mask = mask and -9
                }

                // A missing status key leaves this local null, and that null is passed explicitly,
                // so absence raises no error.
                4 -> {
                    status = statusAdapter.fromJson(reader)
                    // No mask change because the parameter has no default value
                }
            }
        }
        reader.endObject()
        // -16 means bits 0 to 3 are cleared; the higher bits, including the one at status's
        // position, stay set in every case.
        if (mask == -16) {
            @Suppress("UNCHECKED_CAST")
            return ResetPasswordResponse(
                email = email,
                phoneNumber = phoneNumber,
                links = links,
                token = token,
                status = status
            )
        } else {
            // The trailing Int and marker parameter types pick Kotlin's synthetic
            // default-arguments constructor for the class.
            val localConstructor: Constructor<ResetPasswordResponse>? = this.constructorRef ?:
                    ResetPasswordResponse::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, List::class.java, String::class.java, Status::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // If only token and status were read, mask is -1 and -9 = -9, so bits 0 to 2 give
            // email, phoneNumber and links their null defaults.
            return localConstructor!!.newInstance(email, phoneNumber, links, token, status, mask, null)
        }
    }

    /**
     * Every key is written in constructor order, whether or not its value is null; null input is
     * rejected before anything is written.
     */
    override fun toJson(writer: JsonWriter, value: ResetPasswordResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("email")
            stringAdapter.toJson(writer, value.email)
            writer.name("phoneNumber")
            stringAdapter.toJson(writer, value.phoneNumber)
            writer.name("links")
            linksAdapter.toJson(writer, value.links)
            writer.name("token")
            stringAdapter.toJson(writer, value.token)
            writer.name("status")
            statusAdapter.toJson(writer, value.status)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // Capacity 43 matches the output exactly: 21 + 21 + 1 characters.
        val sb = StringBuilder(43)
        sb.append("GeneratedJsonAdapter(").append("ResetPasswordResponse").append(')')
        return sb.toString()
    }
}
