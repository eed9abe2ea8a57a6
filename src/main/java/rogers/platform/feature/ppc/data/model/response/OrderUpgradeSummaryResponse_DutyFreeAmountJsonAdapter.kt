/*
 * Reads and writes the DutyFreeAmount part of an order upgrade summary, a JSON object whose only
 * recognised key is "value", a number. Other keys are skipped, and a missing "value" leaves the
 * result holding null.
 */
package rogers.platform.feature.ppc.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for [OrderUpgradeSummaryResponse.DutyFreeAmount].
 */
public class OrderUpgradeSummaryResponse_DutyFreeAmountJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderUpgradeSummaryResponse.DutyFreeAmount>() {
  /**
   * With a single name, selectName returns 0 for "value" and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  /**
   * The boxed Double type lets this adapter work with the nullable value property.
   */
  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "value")

  @Suppress("DEPRECATION")
  public override fun fromJson(reader: JsonReader):
      OrderUpgradeSummaryResponse.DutyFreeAmount {
    var value: Double? = null
    reader.beginObject()
    loop@ while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> value = doubleAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return OrderUpgradeSummaryResponse.DutyFreeAmount(
        value = value
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: OrderUpgradeSummaryResponse.DutyFreeAmount?) {
    // Throws rather than writing a JSON null; callers that may hold null need the nullSafe()
    // wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    doubleAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  /**
   * 64 = 21 + 42 + 1 characters, the exact length of the text built.
   */
  public override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("OrderUpgradeSummaryResponse.DutyFreeAmount")
      append(')')
  }
}
