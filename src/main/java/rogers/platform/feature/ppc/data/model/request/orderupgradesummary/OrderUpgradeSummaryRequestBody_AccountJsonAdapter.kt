/*
 * Converts an Account between JSON and its object form with Moshi, using one String adapter for
 * both required properties, type and subType. Reading matches names through the options table and
 * builds the Account only after the whole object has been read. Writing emits both names in a
 * fixed order.
 */
package rogers.platform.feature.ppc.data.model.request.orderupgradesummary

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import rogers.platform.feature.ppc.data.model.request.orderupgradesummary.OrderUpgradeSummaryRequestBody.Account

class OrderUpgradeSummaryRequestBody_AccountJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Account>() {
  /**
   * selectName returns the index of a name in this list: 0 for type, 1 for subType, and -1 for any
   * other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "subType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  public override fun fromJson(reader: JsonReader): Account {
    var type: String? = null
    var subType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once, while an absent key is caught only after
        // endObject, by the missingProperty checks below.
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> subType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subType",
            "subType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Account(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        subType = subType ?: throw Util.missingProperty("subType", "subType", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Account?) {
    // Null is rejected rather than written, so callers that need to write null must wrap this
    // adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("subType")
    stringAdapter.toJson(writer, value_.subType)
    writer.endObject()
  }

  public override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("OrderUpgradeSummaryRequestBody.Account").append(')')
    }
}
