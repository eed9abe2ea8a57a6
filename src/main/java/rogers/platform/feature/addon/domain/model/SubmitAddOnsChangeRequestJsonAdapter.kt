/*
 * Converts a SubmitAddOnsChangeRequest to and from a JSON object with the keys "account" and
 * "addOns". Each value is handed to an adapter that the given Moshi instance supplies at
 * construction. Reading accepts the keys in any order and skips unknown ones. Both keys must be
 * present and non-null. Writing emits both keys, "account" first.
 */
package rogers.platform.feature.addon.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import rogers.platform.feature.addon.domain.model.Account
import rogers.platform.feature.addon.domain.model.AddOn
import rogers.platform.feature.addon.domain.model.SubmitAddOnsChangeRequest

class SubmitAddOnsChangeRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<SubmitAddOnsChangeRequest>() {

    /**
     * selectName returns 0 for "account", 1 for "addOns" and -1 for any other key. The order here
     * must match the branches of the when in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("account", "addOns")
    private val accountAdapter: JsonAdapter<Account> =
        moshi.adapter(Account::class.java, emptySet(), "account")
    /**
     * The type is built as List<AddOn>, so Moshi resolves an adapter for the AddOn elements rather
     * than for a raw List.
     */
    private val listOfAddOnAdapter: JsonAdapter<List<AddOn>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AddOn::class.java), emptySet(),
            "addOns")

    override fun toString(): String =
        buildString(47) { append("GeneratedJsonAdapter(SubmitAddOnsChangeRequest)") }

    override fun fromJson(reader: JsonReader): SubmitAddOnsChangeRequest {
        reader.beginObject()
        var account: Account? = null
        var addOns: List<AddOn>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped together with its whole value, so
                    // {"account":{...},"addOns":[],"extra":1} still parses.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    account = accountAdapter.fromJson(reader)
                    // A key present with a JSON null fails here at once. An absent key is caught
                    // after the loop instead. If a key repeats, the later value overwrites the
                    // earlier one.
                    if (account == null) {
                        throw Util.unexpectedNull("account", "account", reader)
                    }
                }
                1 -> {
                    addOns = listOfAddOnAdapter.fromJson(reader)
                    if (addOns == null) {
                        throw Util.unexpectedNull("addOns", "addOns", reader)
                    }
                }
            }
        }
        reader.endObject()
        // These checks run only after endObject, so they report keys that never appeared, apart
        // from the explicit nulls rejected inside the loop.
        if (account == null) {
            throw Util.missingProperty("account", "account", reader)
        }
        if (addOns == null) {
            throw Util.missingProperty("addOns", "addOns", reader)
        }
        return SubmitAddOnsChangeRequest(
            account = account,
            addOns = addOns,
        )
    }

    /**
     * A null value is rejected rather than written as JSON null. Callers who need null output must
     * wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: SubmitAddOnsChangeRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("account")
        accountAdapter.toJson(writer, value_.account)
        writer.name("addOns")
        listOfAddOnAdapter.toJson(writer, value_.addOns)
        writer.endObject()
    }
}
