/*
 * Parses and writes a DataBytesDetailsResponse whose sessions and links are lists, decoded through
 * Moshi adapters for parameterized List types. fromJson records in a bit mask which of the two
 * keys appeared. When both appeared it calls the primary constructor; otherwise it calls the
 * Kotlin default-arguments constructor, which is found by reflection and then cached.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import rogers.platform.service.api.base.response.model.Link

@Suppress("RedundantVisibilityModifier")
class DataBytesDetailsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DataBytesDetailsResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "sessions",
        "links"
    )

    private val nullableListOfDataBytesSessionAdapter: JsonAdapter<List<DataBytesSession>?> =
            moshi.adapter(
                Types.newParameterizedType(List::class.java, DataBytesSession::class.java),
                setOf(),
                "sessions",
            )

    private val nullableListOfLinkAdapter: JsonAdapter<List<Link>?> =
            moshi.adapter(
                Types.newParameterizedType(List::class.java, Link::class.java),
                setOf(),
                "links",
            )

    override fun toString(): String = "GeneratedJsonAdapter(${DataBytesDetailsResponse::class.java
        .simpleName})"

    override fun fromJson(reader: JsonReader): DataBytesDetailsResponse {
        var sessions: List<DataBytesSession>? = null
        var links: List<Link>? = null
        // Starts with all bits set. Bit 0 stands for sessions and bit 1 for links, and a cleared
        // bit means that key was present.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    sessions = nullableListOfDataBytesSessionAdapter.fromJson(reader)
                    // The bit is cleared even when the value was JSON null, so an explicit null
                    // counts as present.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    links = nullableListOfLinkAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Both bits cleared gives 0xfffffffc. For example, if only sessions is present, mask0 ends
        // at 0xfffffffe; bit 1 stays set, and the else branch gives links its declared default of
        // null, not the empty list from the no-argument constructor.
        if (mask0 == 0xfffffffc.toInt()) {
            return DataBytesDetailsResponse(
                sessions = sessions,
                links = links,
            )
        } else {
            // Some properties were absent, so let the default-arguments constructor fill them in.
            val localConstructor = constructorRef ?: DataBytesDetailsResponse::class.java
                    .getDeclaredConstructor(
                            List::class.java,
                            List::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also {
                        constructorRef = it
                    }
            // The arguments are the two lists, then the mask that marks which ones to default,
            // then null for the marker parameter.
            return localConstructor.newInstance(
                /* p0 = */ sessions,
                /* p1 = */ links,
                /* p2 = */ mask0,
                /* p3 = */ null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DataBytesDetailsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("sessions")
        nullableListOfDataBytesSessionAdapter.toJson(writer, value_.sessions)
        writer.name("links")
        nullableListOfLinkAdapter.toJson(writer, value_.links)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<DataBytesDetailsResponse>? = null
}
