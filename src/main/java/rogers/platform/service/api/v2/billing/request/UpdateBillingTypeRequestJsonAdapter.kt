package rogers.platform.service.api.v2.billing.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Serialises UpdateBillingTypeRequest to and from a flat JSON object with six keys. Five of the
 * fields are required and non-null; only "email" may be null or absent. During reading, each value
 * goes into a nullable local, and missing required fields are detected only once the whole object
 * has been consumed. One string adapter is shared by the four required string fields.
 */
class UpdateBillingTypeRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateBillingTypeRequest>() {
    /**
     * The position of each name sets the case number in fromJson, from contactId at 0 to email at
     * 5. Reordering the names without updating the branches would assign values to the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contactId", "accountNumber",
            "accountTypeNumber", "lob", "billingType", "email")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "contactId")
    /**
     * The adapter is requested for the primitive int type, so a JSON null is not a valid int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "accountTypeNumber")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "email")
    override fun fromJson(reader: JsonReader): UpdateBillingTypeRequest {
        // The locals start as null so that a key never seen can be told apart from one that was
        // read.
        var contactId: String? = null
        var accountNumber: String? = null
        var accountTypeNumber: Int? = null
        var lob: String? = null
        var billingType: String? = null
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for any required field throws unexpectedNull immediately, naming
                    // that field.
                    contactId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contactId", "contactId",
                            reader)
                }
                1 -> {
                    accountNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountNumber",
                            "accountNumber", reader)
                }
                2 -> {
                    accountTypeNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountTypeNumber",
                            "accountTypeNumber", reader)
                }
                3 -> {
                    lob = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lob", "lob", reader)
                }
                4 -> {
                    billingType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billingType", "billingType",
                            reader)
                }
                5 -> {
                    // A null or absent email is kept as null without error.
                    email = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required fields are checked in argument order. If both accountNumber and lob are
        // absent, the error names accountNumber.
        return UpdateBillingTypeRequest(contactId ?: throw Util.missingProperty("contactId", "contactId", reader),
                accountNumber ?: throw Util.missingProperty("accountNumber", "accountNumber", reader),
                accountTypeNumber ?: throw Util.missingProperty("accountTypeNumber", "accountTypeNumber", reader),
                lob ?: throw Util.missingProperty("lob", "lob", reader), billingType ?: throw
                Util.missingProperty("billingType", "billingType", reader), email)
    }

    override fun toJson(writer: JsonWriter, value_: UpdateBillingTypeRequest?) {
        // A null request is refused here rather than being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contactId")
        stringAdapter.toJson(writer, value_.contactId)
        writer.name("accountNumber")
        stringAdapter.toJson(writer, value_.accountNumber)
        writer.name("accountTypeNumber")
        intAdapter.toJson(writer, value_.accountTypeNumber)
        writer.name("lob")
        stringAdapter.toJson(writer, value_.lob)
        writer.name("billingType")
        stringAdapter.toJson(writer, value_.billingType)
        // The "email" key is written even when email is null.
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }

    /**
     * The capacity 46 is 21 + 24 + 1, the exact length of the result.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(")
        append("UpdateBillingTypeRequest")
        append(')')
    }

}
