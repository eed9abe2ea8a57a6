/*
 * Converts BillingProfileResponse to and from JSON with Moshi's streaming reader and writer.
 * fromJson walks the object key by key and matches each name against the options table. It hands
 * each value to a delegate adapter that is resolved once in the constructor. toJson writes
 * "content" and then "status", always in that order. "content" must be present and non-null, while
 * "status" may be absent or null.
 */
package rogers.platform.service.api.v1.billing.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import rogers.platform.service.api.base.account.response.model.Account
import rogers.platform.service.api.base.response.model.Status

class BillingProfileResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BillingProfileResponse>() {
    /**
     * The index of each name here selects a when branch in fromJson: 0 is "content" and 1 is
     * "status".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content", "status")

    private val listOfAccountAdapter: JsonAdapter<List<Account>> = moshi.adapter(Types.newParameterizedType(List::class.java, Account::class.java), emptySet(), "accounts")

    private val nullableStatusAdapter: JsonAdapter<Status?> = moshi.adapter(Status::class.java, emptySet(), "status")

    override fun toString(): String = "GeneratedJsonAdapter(BillingProfileResponse)"

    override fun fromJson(reader: JsonReader): BillingProfileResponse? {
        var accounts: List<Account>? = null
        var status_: Status? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> {
                    // An explicit "content": null throws here at once. A key that is absent is
                    // caught after the loop.
                    accounts = listOfAccountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accounts", "content", reader)
                }
                1 -> {
                    status_ = nullableStatusAdapter.fromJson(reader)
                }
                -1 -> {
                    // Keys not in options come back as -1. Each is skipped along with its value,
                    // so extra fields in the reply do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var result_: BillingProfileResponse?
        result_ = BillingProfileResponse(accounts = accounts ?: throw Util.missingProperty("accounts", "content", reader), status = status_)
        return result_
    }

    override fun toJson(writer: JsonWriter, value_: BillingProfileResponse?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("content")
        listOfAccountAdapter.toJson(writer, value_.accounts)
        writer.name("status")
        nullableStatusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
