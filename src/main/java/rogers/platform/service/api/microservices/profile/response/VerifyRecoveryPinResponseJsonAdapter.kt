/*
 * Converts VerifyRecoveryPinResponse to and from JSON with Moshi. fromJson reads the four keys by
 * index and decodes strings with one shared adapter. A mask records whether token and location,
 * the only defaulted parameters, were read. It builds through the plain constructor when both were
 * read and through the cached default-arguments constructor otherwise.
 */
package rogers.platform.service.api.microservices.profile.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import rogers.platform.service.api.base.response.model.Status

/**
 * @see [VerifyRecoveryPinResponse] for more info
 */
class VerifyRecoveryPinResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<VerifyRecoveryPinResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "username",
        "token",
        "location",
        "status"
    )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "username")
    private val statusAdapter: JsonAdapter<Status?> =
        moshi.adapter(Status::class.java, emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<VerifyRecoveryPinResponse>? =
        null

    override fun fromJson(reader: JsonReader): VerifyRecoveryPinResponse {
        var username: String? = null
        var token: String? = null
        var location: String? = null
        var status: Status? = null
        // Mask bits follow constructor parameter positions: bit 1 is token and bit 2 is location;
        // username and status have no defaults, so bits 0 and 3 are never cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A missing username or status stays null and is passed explicitly, so no error is
                // raised.
                0 -> {
                    username = stringAdapter.fromJson(reader)
                    // No mask change because the parameter has no default value
                }

                1 -> {
                    token = stringAdapter.fromJson(reader)
                    mask = mask and -3
                }

                2 -> {
                    location = stringAdapter.fromJson(reader)
                    mask = mask and -5
                }

                3 -> {
                    status = statusAdapter.fromJson(reader)
                    // No mask change because the parameter has no default value
                }
            }
        }
        reader.endObject()
        // -7 is -1 with only bits 1 and 2 cleared, meaning both token and location were read.
        if (mask == -7) {
            @Suppress("UNCHECKED_CAST")
            return VerifyRecoveryPinResponse(
                username = username,
                token = token,
                location = location,
                status = status
            )
        } else {
            // The Int mask and marker parameter types select Kotlin's synthetic constructor for
            // default arguments.
            val localConstructor: Constructor<VerifyRecoveryPinResponse>? = this.constructorRef ?:
                    VerifyRecoveryPinResponse::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, Status::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // With only username read, mask stays -1, so bits 1 and 2 give token and location
            // their null defaults.
            return localConstructor!!.newInstance(username, token, location, status, mask, null)
        }
    }

    /**
     * All four keys are written in constructor order, and null values go to the value adapters.
     */
    override fun toJson(writer: JsonWriter, value: VerifyRecoveryPinResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("username")
            stringAdapter.toJson(writer, value.username)
            writer.name("token")
            stringAdapter.toJson(writer, value.token)
            writer.name("location")
            stringAdapter.toJson(writer, value.location)
            writer.name("status")
            statusAdapter.toJson(writer, value.status)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // 47 equals 21 + 25 + 1 characters.
        val sb = StringBuilder(47)
        sb.append("GeneratedJsonAdapter(").append("VerifyRecoveryPinResponse").append(')')
        return sb.toString()
    }
}
