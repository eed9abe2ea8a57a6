/*
 * Converts Content to and from JSON by hand, in the style of Moshi's generated adapters. Six field
 * names map by index to delegate adapters, which are built once from the given Moshi. fromJson
 * fills nullable locals in whatever key order the input uses and builds Content at the end. toJson
 * writes the same six names in a fixed order.
 */
package rogers.platform.service.api.v2.ctn.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import rogers.platform.service.api.base.account.response.model.Account
import rogers.platform.service.api.base.ctn.response.model.CtnAuthenticationInfo
import rogers.platform.service.api.base.ctn.response.model.Profile
import rogers.platform.service.api.base.ctn.response.model.State

class ContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Content>() {

    /**
     * Order matters here: selectName returns a name's position in this list, and the when branches
     * in fromJson depend on those positions, so reordering the names means renumbering the
     * branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "accountSummary",
            "state",
            "ctnAuthenticationInfo",
            "profile",
            "authToken",
            "xInfoToken"
        )

    private val nullableAccountAdapter: JsonAdapter<Account?> =
        moshi.adapter(Account::class.java, emptySet(), "accountSummary")

    private val nullableStateAdapter: JsonAdapter<State?> =
        moshi.adapter(State::class.java, emptySet(), "state")

    private val nullableCtnAuthenticationInfoAdapter: JsonAdapter<CtnAuthenticationInfo?> =
        moshi.adapter(
            CtnAuthenticationInfo::class.java,
            emptySet(),
            "ctnAuthenticationInfo"
        )

    private val nullableProfileAdapter: JsonAdapter<Profile?> =
        moshi.adapter(Profile::class.java, emptySet(), "profile")

    /**
     * One adapter serves both authToken and xInfoToken, since both are plain nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "authToken")

    /**
     * The reader must be positioned at a JSON object, or beginObject fails.
     */
    override fun fromJson(reader: JsonReader): Content {
        reader.beginObject()
        var accountSummary: Account? = null
        var state: State? = null
        var ctnAuthenticationInfo: CtnAuthenticationInfo? = null
        var profile: Profile? = null
        var authToken: String? = null
        var xInfoToken: String? = null
        // A key missing from the input leaves its field null, and a key that appears twice keeps
        // its later value. For example, "state" matches index 1 and is decoded by the State
        // adapter.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> accountSummary = nullableAccountAdapter.fromJson(reader)
                1 -> state = nullableStateAdapter.fromJson(reader)
                2 -> ctnAuthenticationInfo = nullableCtnAuthenticationInfoAdapter.fromJson(reader)
                3 -> profile = nullableProfileAdapter.fromJson(reader)
                4 -> authToken = nullableStringAdapter.fromJson(reader)
                5 -> xInfoToken = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Content(
            accountSummary = accountSummary,
            state = state,
            ctnAuthenticationInfo = ctnAuthenticationInfo,
            profile = profile,
            authToken = authToken,
            xInfoToken = xInfoToken
        )
    }

    override fun toJson(writer: JsonWriter, value: Content?) {
        // A null Content is rejected outright instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every name is written whatever its value, and null values are passed to the delegate
        // adapters unchanged.
        writer.name("accountSummary")
        nullableAccountAdapter.toJson(writer, value.accountSummary)

        writer.name("state")
        nullableStateAdapter.toJson(writer, value.state)

        writer.name("ctnAuthenticationInfo")
        nullableCtnAuthenticationInfoAdapter.toJson(writer, value.ctnAuthenticationInfo)

        writer.name("profile")
        nullableProfileAdapter.toJson(writer, value.profile)

        writer.name("authToken")
        nullableStringAdapter.toJson(writer, value.authToken)

        writer.name("xInfoToken")
        nullableStringAdapter.toJson(writer, value.xInfoToken)
        writer.endObject()
    }

    /**
     * Gives a readable label when the adapter is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "Content" + ")"
    }
}
