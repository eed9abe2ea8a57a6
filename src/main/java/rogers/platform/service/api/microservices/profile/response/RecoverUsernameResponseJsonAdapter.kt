/*
 * Converts RecoverUsernameResponse to and from JSON with Moshi. fromJson matches keys against
 * options and hands each value to a per-type adapter. It records which parameters were seen in a
 * bitmask. A complete object uses the plain constructor, while a partial one uses Kotlin's
 * default-arguments constructor, found by reflection and cached. toJson writes all five keys in a
 * fixed order.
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
 * @see [RecoverUsernameResponse] for more info
 */
class RecoverUsernameResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RecoverUsernameResponse>() {
    /**
     * The order here fixes the indices selectName returns, and the when branches in fromJson
     * depend on them, so the two must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "email",
        "phoneNumber",
        "links",
        "status",
        "token"
    )

    /**
     * One String adapter serves email, phoneNumber and token, both when reading and when writing.
     */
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
    private var constructorRef: Constructor<RecoverUsernameResponse>? = null

    override fun fromJson(reader: JsonReader): RecoverUsernameResponse {
        var email: String? = null
        var phoneNumber: String? = null
        var links: List<Link>? = null
        var status: Status? = null
        var token: String? = null
        // All bits set means every defaulted parameter is still missing; each key read clears its
        // own bit, for example bit 0 for email via and -2.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys (-1) lose both name and value; a repeated key overwrites the earlier
            // value, and an explicit JSON null still clears its bit.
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
                    status = statusAdapter.fromJson(reader)
                    mask = mask and -9
                }

                4 -> {
                    token = stringAdapter.fromJson(reader)
                    mask = mask and -17
                }
            }
        }
        reader.endObject()
        // -32 is -1 with bits 0 to 4 cleared, meaning all five keys were read and no default is
        // needed.
        if (mask == -32) {
            @Suppress("UNCHECKED_CAST")
            return RecoverUsernameResponse(
                email = email,
                phoneNumber = phoneNumber,
                links = links,
                status = status,
                token = token
            )
        } else {
            // The extra Int mask and marker parameters select the synthetic constructor Kotlin
            // generates for default arguments.
            val localConstructor: Constructor<RecoverUsernameResponse>? =
                this.constructorRef ?:
                RecoverUsernameResponse::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, List::class.java, Status::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Bits still set choose defaults: if only email and status were read, mask is -1 and
            // -2 and -9 = -10, so phoneNumber, links and token become null.
            return localConstructor!!.newInstance(email, phoneNumber, links, status, token, mask, null)
        }
    }

    /**
     * Keys are written in the same order as options; null properties are passed to the value
     * adapters, not dropped here.
     */
    override fun toJson(writer: JsonWriter, value: RecoverUsernameResponse?) {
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
            writer.name("status")
            statusAdapter.toJson(writer, value.status)
            writer.name("token")
            stringAdapter.toJson(writer, value.token)
            writer.endObject()
        }
    }

    /**
     * Capacity 45 is exactly the built length: 21 + 23 + 1 characters.
     */
    override fun toString(): String {
        val sb = StringBuilder(45)
        sb.append("GeneratedJsonAdapter(").append("RecoverUsernameResponse").append(')')
        return sb.toString()
    }
}
