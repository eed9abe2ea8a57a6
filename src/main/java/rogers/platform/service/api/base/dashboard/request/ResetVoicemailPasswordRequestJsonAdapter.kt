/*
 * Converts a ResetVoicemailPasswordRequest to and from a JSON object with five required, non-null
 * string members. fromJson reads the whole object, matches each name by its position in the
 * options table, and holds values in local nullable variables until it builds the request. toJson
 * writes the same five names in a fixed order through one shared string adapter.
 */
package rogers.platform.service.api.base.dashboard.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ResetVoicemailPasswordRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ResetVoicemailPasswordRequest>() {
    /**
     * Order matters because selectName returns the position in this list, so indices 0 to 4 in
     * fromJson must stay aligned with it, and any new key needs its own branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("applicationId", "accountNumber",
            "phoneNumber", "password", "medium")

    /**
     * One adapter serves all five members, since each is a plain String with no qualifier
     * annotations.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "applicationId")

    override fun toString(): String = "GeneratedJsonAdapter(ResetVoicemailPasswordRequest)"

    override fun fromJson(reader: JsonReader): ResetVoicemailPasswordRequest {
        var applicationId: String? = null
        var accountNumber: String? = null
        var phoneNumber: String? = null
        var password: String? = null
        var medium: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once, naming the member and the reader path,
                // before the missing-property check is reached; if a key appears twice, the later
                // value overwrites the earlier one.
                0 -> applicationId = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("applicationId", "applicationId", reader)
                1 -> accountNumber = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("accountNumber", "accountNumber", reader)
                2 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
                3 -> password = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("password", "password", reader)
                4 -> medium = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("medium", "medium", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value, including any nested content, leaves
                    // the reader on the next member.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key leaves its local variable null. For example, an object that lacks medium
        // throws a missing-property error here even when the other four members are valid.
        return ResetVoicemailPasswordRequest(
                applicationId = applicationId ?: throw Util.missingProperty("applicationId",
                        "applicationId", reader),
                accountNumber = accountNumber ?: throw Util.missingProperty("accountNumber",
                        "accountNumber", reader),
                phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber",
                        "phoneNumber", reader),
                password = password ?: throw Util.missingProperty("password", "password", reader),
                medium = medium ?: throw Util.missingProperty("medium", "medium", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ResetVoicemailPasswordRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                "values.")
        }
        writer.beginObject()
        writer.name("applicationId")
        stringAdapter.toJson(writer, value_.applicationId)
        writer.name("accountNumber")
        stringAdapter.toJson(writer, value_.accountNumber)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.name("medium")
        stringAdapter.toJson(writer, value_.medium)
        writer.endObject()
    }
}
