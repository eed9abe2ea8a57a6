/*
 * Converts CurrentSubsidyRequest to and from a JSON object. fromJson decodes each recognised key
 * into a nullable local, in whatever order the keys arrive. It builds the request only after the
 * object closes, so an explicit null fails at once while an absent key fails at construction.
 * toJson always writes all three keys in declaration order. Both directions hand value encoding to
 * a String adapter and a Boolean adapter, each fetched once from the supplied Moshi when this
 * adapter is built.
 */
package rogers.platform.service.api.base.dashboard.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CurrentSubsidyRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CurrentSubsidyRequest>() {
    /**
     * selectName returns a name's index in this table, so the when branches in fromJson must keep
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accountNumber", "phoneNumber",
            "refresh")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "accountNumber")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
            emptySet(), "refresh")

    override fun fromJson(reader: JsonReader): CurrentSubsidyRequest {
        var accountNumber: String? = null
        var phoneNumber: String? = null
        var refresh: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key simply overwrites the value read earlier, so the last occurrence
            // wins.
            when (reader.selectName(options)) {
                0 -> accountNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountNumber",
                        "accountNumber", reader)
                1 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
                        "phoneNumber", reader)
                2 -> refresh = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refresh",
                        "refresh", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any local still null means its key never appeared; e.g.
        // {"accountNumber":"1","refresh":true} throws missingProperty for phoneNumber.
        return CurrentSubsidyRequest(
                accountNumber = accountNumber ?: throw Util.missingProperty("accountNumber", "accountNumber", reader),
                phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
                refresh = refresh ?: throw Util.missingProperty("refresh", "refresh", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CurrentSubsidyRequest?) {
        if (value_ == null) {
            // Passing null is rejected; wrapping this adapter with nullSafe lets a null be written
            // as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accountNumber")
        stringAdapter.toJson(writer, value_.accountNumber)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("refresh")
        booleanAdapter.toJson(writer, value_.refresh)
        writer.endObject()
    }

    /**
     * Capacity 43 is the exact length of the result: 21 for the prefix, 21 for the class name and
     * 1 for the parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("CurrentSubsidyRequest").append(')') }
}
