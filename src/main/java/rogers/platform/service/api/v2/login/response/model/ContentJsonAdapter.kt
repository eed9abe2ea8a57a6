/*
 * Reads and writes Content as a JSON object through Moshi. fromJson maps each known name to a
 * local by its index in options, then builds Content and rejects a missing or null accounts list.
 * toJson writes all nine keys in options order.
 */
package rogers.platform.service.api.v2.login.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import rogers.platform.service.api.base.account.response.model.Account

public class ContentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Content>() {
  /**
   * selectName returns the position in this list, so branches 0 to 8 in fromJson must keep the
   * same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accounts", "xSessionToken",
      "xInfoToken", "ttl", "expiresOn", "authenticationType", "profileType", "username", "authToken")

  private val listOfAccountAdapter: JsonAdapter<List<Account>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Account::class.java), emptySet(), "accounts")

  /**
   * This one adapter serves all eight string fields, even though it is requested under the
   * xSessionToken name.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "xSessionToken")

  public override fun fromJson(reader: JsonReader): Content {
    // accounts starts null so that an absent key can be detected after the loop and reported
    // through Util.missingProperty.
    var accounts: List<Account>? = null
    var xSessionToken: String? = null
    var xInfoToken: String? = null
    var ttl: String? = null
    var expiresOn: String? = null
    var authenticationType: String? = null
    var profileType: String? = null
    var username: String? = null
    var authToken: String? = null
    reader.beginObject()
    // If a key appears twice, the later value wins, because each branch simply reassigns its
    // local.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for accounts fails at once, while a null for any string field is
        // stored as it is.
        0 -> accounts = listOfAccountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accounts", "accounts", reader)
        1 -> xSessionToken = stringAdapter.fromJson(reader)
        2 -> xInfoToken = stringAdapter.fromJson(reader)
        3 -> ttl = stringAdapter.fromJson(reader)
        4 -> expiresOn = stringAdapter.fromJson(reader)
        5 -> authenticationType = stringAdapter.fromJson(reader)
        6 -> profileType = stringAdapter.fromJson(reader)
        7 -> username = stringAdapter.fromJson(reader)
        8 -> authToken = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"accounts":[],"ttl":"60"} gives an empty list, ttl "60" and every other field
    // null, while {} throws here.
    return Content(
        accounts = accounts ?: throw Util.missingProperty("accounts", "accounts", reader),
        xSessionToken = xSessionToken,
        xInfoToken = xInfoToken,
        ttl = ttl,
        expiresOn = expiresOn,
        authenticationType = authenticationType,
        profileType = profileType,
        username = username,
        authToken = authToken
    )
  }

  public override fun toJson(writer: JsonWriter, value: Content?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null string fields follow the writer's serializeNulls setting, so their names may be left
    // out.
    writer.beginObject()
    writer.name("accounts")
    listOfAccountAdapter.toJson(writer, value.accounts)
    writer.name("xSessionToken")
    stringAdapter.toJson(writer, value.xSessionToken)
    writer.name("xInfoToken")
    stringAdapter.toJson(writer, value.xInfoToken)
    writer.name("ttl")
    stringAdapter.toJson(writer, value.ttl)
    writer.name("expiresOn")
    stringAdapter.toJson(writer, value.expiresOn)
    writer.name("authenticationType")
    stringAdapter.toJson(writer, value.authenticationType)
    writer.name("profileType")
    stringAdapter.toJson(writer, value.profileType)
    writer.name("username")
    stringAdapter.toJson(writer, value.username)
    writer.name("authToken")
    stringAdapter.toJson(writer, value.authToken)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(Content)"
}
