/*
 * Reads and writes SubmitTelephoneNumberChangeRequest as a JSON object with seven fixed keys. The
 * typed delegate adapters are taken from the Moshi instance once, at construction, and shared by
 * fromJson and toJson. fromJson accepts the keys in any order and collects each into a nullable
 * local. Only after the object closes does it build the request. An explicit JSON null and a
 * missing key both end in an exception that names the field.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.domain.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubmitTelephoneNumberChangeRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubmitTelephoneNumberChangeRequest>() {
    /**
     * The index order here must match the when branches in fromJson, because selectName returns
     * the position of the matched key; for example "email" yields 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accountTypeNumber",
        "cityCode", "email", "language", "newPhoneNumber", "lob", "consolidatedInd")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "accountTypeNumber")

    /**
     * This single String adapter is reused for all five String properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "cityCode")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "consolidatedInd")

    /**
     * The reader must be positioned at an object, or beginObject throws; a request is returned
     * only after the closing brace has been consumed.
     */
    override fun fromJson(reader: JsonReader): SubmitTelephoneNumberChangeRequest {
        var accountTypeNumber: Int? = null
        var cityCode: String? = null
        var email: String? = null
        var language: String? = null
        var newPhoneNumber: String? = null
        var lob: String? = null
        var consolidatedInd: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unrecognised key gives -1, and that key is skipped together with its value, so
            // extra fields in the payload are tolerated.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key that is present with a JSON null value throws at once, rather than
                    // being treated as absent.
                    accountTypeNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountTypeNumber",
                        "accountTypeNumber", reader)
                }
                1 -> {
                    cityCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cityCode", "cityCode",
                        reader)
                }
                2 -> {
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                }
                3 -> {
                    language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language", "language",
                        reader)
                }
                4 -> {
                    newPhoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newPhoneNumber",
                        "newPhoneNumber", reader)
                }
                5 -> {
                    lob = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lob", "lob", reader)
                }
                6 -> {
                    consolidatedInd = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("consolidatedInd",
                        "consolidatedInd", reader)
                }
            }
        }
        reader.endObject()
        // Any key that never appeared leaves its local null, so a payload without, for example,
        // lob throws here after the whole object was read; no field has a default.
        return SubmitTelephoneNumberChangeRequest(accountTypeNumber ?: throw Util.missingProperty("accountTypeNumber",
                    "accountTypeNumber", reader),
            cityCode ?: throw Util.missingProperty("cityCode", "cityCode", reader),
            email ?: throw Util.missingProperty("email", "email", reader),
            language ?: throw Util.missingProperty("language", "language", reader),
            newPhoneNumber ?: throw Util.missingProperty("newPhoneNumber", "newPhoneNumber", reader),
            lob ?: throw Util.missingProperty("lob", "lob", reader),
            consolidatedInd ?: throw Util.missingProperty("consolidatedInd", "consolidatedInd",
                reader))
    }

    override fun toJson(writer: JsonWriter, value: SubmitTelephoneNumberChangeRequest?) {
        // A null value fails before anything is written, so no partial object reaches the writer.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All seven keys are always written, in declaration order, because every property is
        // non-null.
        writer.beginObject()
        writer.name("accountTypeNumber")
        intAdapter.toJson(writer, value.accountTypeNumber)
        writer.name("cityCode")
        stringAdapter.toJson(writer, value.cityCode)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("language")
        stringAdapter.toJson(writer, value.language)
        writer.name("newPhoneNumber")
        stringAdapter.toJson(writer, value.newPhoneNumber)
        writer.name("lob")
        stringAdapter.toJson(writer, value.lob)
        writer.name("consolidatedInd")
        booleanAdapter.toJson(writer, value.consolidatedInd)
        writer.endObject()
    }

    /**
     * This text is the label shown when the adapter is printed; 56 is only the starting capacity
     * of the buffer.
     */
    override fun toString(): String {
        return buildString(56) {
            append("GeneratedJsonAdapter(").append("SubmitTelephoneNumberChangeRequest")
            append(')')
        }
    }
}
