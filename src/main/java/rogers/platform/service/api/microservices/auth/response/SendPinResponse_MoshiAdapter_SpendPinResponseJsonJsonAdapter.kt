/*
 * Converts the JSON body of a pin-send call to and from SpendPinResponseJson, reading five
 * optional keys and writing all five back. fromJson matches each name against options and hands
 * the value to a per-type delegate taken from the Moshi instance at construction. It gathers the
 * results in locals and builds the object in one call once the object closes. toJson walks the
 * same keys in a fixed order, and a single string delegate serves all four string keys.
 */
package rogers.platform.service.api.microservices.auth.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import rogers.platform.service.api.base.response.model.Link
import rogers.platform.service.api.microservices.auth.response.SendPinResponse.MoshiAdapter.SpendPinResponseJson

public class SendPinResponse_MoshiAdapter_SpendPinResponseJsonJsonAdapter(moshi: Moshi) :
        JsonAdapter<SpendPinResponseJson>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches
     * below must keep this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("links", "code", "errorCode",
            "codeName", "errorMessage")
    private val nullableListOfLinkAdapter: JsonAdapter<List<Link>> = moshi.adapter<List<Link>>(Types.newParameterizedType(MutableList::class.java, Link::class.java), emptySet(), "links")
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "code")

    override fun fromJson(reader: JsonReader): SpendPinResponseJson {
        var links: List<Link>? = null
        var code: String? = null
        var errorCode: String? = null
        var codeName: String? = null
        var errorMessage: String? = null
        reader.beginObject()
        // A key that is absent leaves its local null, and a key repeated in the input keeps only
        // its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> links = nullableListOfLinkAdapter.fromJson(reader)
                1 -> code = nullableStringAdapter.fromJson(reader)
                2 -> errorCode = nullableStringAdapter.fromJson(reader)
                3 -> codeName = nullableStringAdapter.fromJson(reader)
                4 -> errorMessage = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well leaves the reader on the next name, so the loop
                    // stays aligned.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SpendPinResponseJson(
            links = links,
            code = code,
            errorCode = errorCode,
            codeName = codeName,
            errorMessage = errorMessage
        )
    }

    override fun toJson(writer: JsonWriter, value_: SpendPinResponseJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("links")
        // Every key is written even when its field is null; the writer's serializeNulls setting
        // decides whether a null pair appears in the output.
        nullableListOfLinkAdapter.toJson(writer, value_.links)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("errorCode")
        nullableStringAdapter.toJson(writer, value_.errorCode)
        writer.name("codeName")
        nullableStringAdapter.toJson(writer, value_.codeName)
        writer.name("errorMessage")
        nullableStringAdapter.toJson(writer, value_.errorMessage)
        writer.endObject()
    }

    /**
     * The capacity of 71 is the exact length: 21 for the prefix, 49 for the type name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(71) {
        append("GeneratedJsonAdapter(").append("SendPinResponse.MoshiAdapter.SpendPinResponseJson")
        append(')')
    }
}
