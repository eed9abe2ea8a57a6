/*
 * Converts the DiscountInfo part of an order upgrade summary between JSON and Kotlin, covering
 * five string fields, a numeric discountAmount and a nested criteriaNotMet object. The nested
 * object is handed to the adapter Moshi resolves for CriteriaNotMet, so its shape is defined there
 * and not here. fromJson holds every field in a nullable local until the object ends, then builds
 * one DiscountInfo. toJson writes all seven keys in the order listed in options.
 */
package rogers.platform.feature.ppc.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for [OrderUpgradeSummaryResponse.DiscountInfo].
 */
public class OrderUpgradeSummaryResponse_DiscountInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderUpgradeSummaryResponse.DiscountInfo>() {
  /**
   * The seven names map to indices 0 to 6, and the when in fromJson uses those indices, so this
   * list and those branches must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "code", "discountType",
      "displayNameEN", "displayNameFR", "discountAmount", "criteriaNotMet")

  /**
   * One adapter serves all five string keys; the "type" label only appears in error messages.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * javaObjectType requests the boxed java.lang.Double instead of the primitive double, matching
   * the nullable discountAmount local.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "discountAmount")

  /**
   * Resolved once at construction, so each discount read reuses it instead of looking it up again.
   */
  private val criteriaNotMetAdapter: JsonAdapter<OrderUpgradeSummaryResponse.CriteriaNotMet> =
      moshi.adapter(OrderUpgradeSummaryResponse.CriteriaNotMet::class.java, emptySet(),
      "criteriaNotMet")

  @Suppress("DEPRECATION")
  public override fun fromJson(reader: JsonReader):
      OrderUpgradeSummaryResponse.DiscountInfo {
    var type: String? = null
    var code: String? = null
    var discountType: String? = null
    var displayNameEN: String? = null
    var displayNameFR: String? = null
    var discountAmount: Double? = null
    var criteriaNotMet: OrderUpgradeSummaryResponse.CriteriaNotMet? = null
    reader.beginObject()
    loop@ while (reader.hasNext()) {
      // For example, {"code":"X","extra":1,"discountAmount":5} selects index 1 for code, -1 for
      // extra, which is skipped, and 5 for discountAmount, which is read as 5.0. The other five
      // fields stay null.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> type = stringAdapter.fromJson(reader)
        1 -> code = stringAdapter.fromJson(reader)
        2 -> discountType = stringAdapter.fromJson(reader)
        3 -> displayNameEN = stringAdapter.fromJson(reader)
        4 -> displayNameFR = stringAdapter.fromJson(reader)
        5 -> discountAmount = doubleAdapter.fromJson(reader)
        6 -> criteriaNotMet = criteriaNotMetAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Named arguments bind each local to its property whatever the constructor's parameter order.
    return OrderUpgradeSummaryResponse.DiscountInfo(
        type = type,
        code = code,
        discountType = discountType,
        displayNameEN = displayNameEN,
        displayNameFR = displayNameFR,
        discountAmount = discountAmount,
        criteriaNotMet = criteriaNotMet
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: OrderUpgradeSummaryResponse.DiscountInfo?) {
    // Throws instead of emitting JSON null; callers holding a possibly null value must wrap the
    // adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("discountType")
    stringAdapter.toJson(writer, value_.discountType)
    writer.name("displayNameEN")
    stringAdapter.toJson(writer, value_.displayNameEN)
    writer.name("displayNameFR")
    stringAdapter.toJson(writer, value_.displayNameFR)
    writer.name("discountAmount")
    doubleAdapter.toJson(writer, value_.discountAmount)
    writer.name("criteriaNotMet")
    criteriaNotMetAdapter.toJson(writer, value_.criteriaNotMet)
    writer.endObject()
  }

  /**
   * 62 = 21 + 40 + 1 characters, the exact length of the text built.
   */
  public override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("OrderUpgradeSummaryResponse.DiscountInfo")
      append(')')
  }
}
