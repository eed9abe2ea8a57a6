/*
 * Converts the InEligibleOffer part of an order upgrade summary between JSON and Kotlin. It covers
 * a type string, a numeric value, a unit string and a displayName object that is delegated to the
 * LocalizedText adapter supplied by Moshi. fromJson scans keys in any order, stores the recognised
 * ones in nullable locals and skips the rest, then constructs the offer. toJson emits type, value,
 * unit and displayName in a fixed order.
 */
package rogers.platform.feature.ppc.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for [OrderUpgradeSummaryResponse.InEligibleOffer].
 */
public class OrderUpgradeSummaryResponse_InEligibleOfferJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderUpgradeSummaryResponse.InEligibleOffer>() {
  /**
   * This order sets the indices 0 to 3 that fromJson branches on; it need not match the order in
   * which keys arrive in the JSON.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "value", "unit",
      "displayName")

  /**
   * Serves both "type" and "unit"; the label only appears in Moshi error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * The boxed Double type suits the nullable value local and property.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "value")

  private val localizedTextAdapter: JsonAdapter<OrderUpgradeSummaryResponse.LocalizedText> =
      moshi.adapter(OrderUpgradeSummaryResponse.LocalizedText::class.java, emptySet(),
      "displayName")

  @Suppress("DEPRECATION")
  public override fun fromJson(reader: JsonReader):
      OrderUpgradeSummaryResponse.InEligibleOffer {
    var type: String? = null
    var value: Double? = null
    var unit: String? = null
    var displayName: OrderUpgradeSummaryResponse.LocalizedText? = null
    reader.beginObject()
    loop@ while (reader.hasNext()) {
      // Example: {"displayName":{},"value":10,"type":"T"} selects 3, 1 and 0, setting displayName,
      // value as 10.0 and type, while unit stays null.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> type = stringAdapter.fromJson(reader)
        1 -> value = doubleAdapter.fromJson(reader)
        2 -> unit = stringAdapter.fromJson(reader)
        3 -> displayName = localizedTextAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Every field may be null here, since any key missing from the input leaves its local at null.
    return OrderUpgradeSummaryResponse.InEligibleOffer(
        type = type,
        value = value,
        unit = unit,
        displayName = displayName
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: OrderUpgradeSummaryResponse.InEligibleOffer?) {
    // Throws rather than writing JSON null; a caller with a nullable offer must use nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("value")
    doubleAdapter.toJson(writer, value_.value)
    writer.name("unit")
    stringAdapter.toJson(writer, value_.unit)
    writer.name("displayName")
    localizedTextAdapter.toJson(writer, value_.displayName)
    writer.endObject()
  }

  /**
   * 65 = 21 + 43 + 1 characters, the exact length of the text built.
   */
  public override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("OrderUpgradeSummaryResponse.InEligibleOffer")
      append(')')
  }
}
