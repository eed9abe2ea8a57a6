/*
 * Converts the CriteriaNotMet part of an order upgrade summary between JSON objects and Kotlin
 * values using Moshi's streaming reader and writer. Adapters for strings and for the list of
 * reasons are resolved from the Moshi instance once, at construction. fromJson collects the four
 * header strings and the reason list into locals and builds a single CriteriaNotMet at the end.
 * toJson writes the same five keys back in a fixed order.
 */
package rogers.platform.feature.ppc.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * JsonAdapter for [OrderUpgradeSummaryResponse.CriteriaNotMet].
 */
public class OrderUpgradeSummaryResponse_CriteriaNotMetJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderUpgradeSummaryResponse.CriteriaNotMet>() {
  /**
   * The position of each name here is the index selectName returns, and the when branches in
   * fromJson depend on it, so inserting a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reasonHeaderEN", "reasonHeaderFR",
      "reasonSubHeaderEN", "reasonSubHeaderFR", "reasons")

  /**
   * One string adapter serves all four header keys; the trailing name only labels this lookup in
   * Moshi's error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "reasonHeaderEN")

  /**
   * Types.newParameterizedType builds the List<Reason> type, so Moshi resolves an element adapter
   * for Reason rather than treating the list as raw.
   */
  private val reasonsAdapter: JsonAdapter<List<OrderUpgradeSummaryResponse.Reason>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      OrderUpgradeSummaryResponse.Reason::class.java), emptySet(), "reasons")

  @Suppress("DEPRECATION")
  public override fun fromJson(reader: JsonReader):
      OrderUpgradeSummaryResponse.CriteriaNotMet {
    var reasonHeaderEN: String? = null
    var reasonHeaderFR: String? = null
    var reasonSubHeaderEN: String? = null
    var reasonSubHeaderFR: String? = null
    var reasons: List<OrderUpgradeSummaryResponse.Reason>? = null
    reader.beginObject()
    // A key that appears twice overwrites its earlier value, so the last one wins, and a key that
    // never appears leaves its local null for the constructor.
    loop@ while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Names not in options give -1, and both the name and its value must be skipped to keep
          // the reader on the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> reasonHeaderEN = stringAdapter.fromJson(reader)
        1 -> reasonHeaderFR = stringAdapter.fromJson(reader)
        2 -> reasonSubHeaderEN = stringAdapter.fromJson(reader)
        3 -> reasonSubHeaderFR = stringAdapter.fromJson(reader)
        4 -> reasons = reasonsAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return OrderUpgradeSummaryResponse.CriteriaNotMet(
        reasonHeaderEN = reasonHeaderEN,
        reasonHeaderFR = reasonHeaderFR,
        reasonSubHeaderEN = reasonSubHeaderEN,
        reasonSubHeaderFR = reasonSubHeaderFR,
        reasons = reasons
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: OrderUpgradeSummaryResponse.CriteriaNotMet?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reasonHeaderEN")
    stringAdapter.toJson(writer, value_.reasonHeaderEN)
    writer.name("reasonHeaderFR")
    stringAdapter.toJson(writer, value_.reasonHeaderFR)
    writer.name("reasonSubHeaderEN")
    stringAdapter.toJson(writer, value_.reasonSubHeaderEN)
    writer.name("reasonSubHeaderFR")
    stringAdapter.toJson(writer, value_.reasonSubHeaderFR)
    writer.name("reasons")
    reasonsAdapter.toJson(writer, value_.reasons)
    writer.endObject()
  }

  /**
   * The capacity 64 is the exact length of the text built: 21 characters for the prefix, 42 for
   * the class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("OrderUpgradeSummaryResponse.CriteriaNotMet")
      append(')')
  }
}
