/*
 * Reads and writes PostPaidPhoneDetails as a JSON object with seven keys, using Moshi. fromJson
 * dispatches each name, by its index in options, to a string, float, boolean, object or list
 * adapter. Missing keys are left null and unknown keys are skipped. toJson emits all seven keys in
 * declaration order. Nested AdditionalInfo, PostPaidAddon and ProductList values are handed to the
 * adapters Moshi supplies for those types.
 */
package rogers.platform.service.api.base.dashboard.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PostPaidPhoneDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PostPaidPhoneDetails>() {
  /**
   * Positions 0 to 6 must stay in step with the when branches. "planMSF" is index 2, so its value
   * goes through nullableFloatAdapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("planDescription",
      "planDescriptionFr", "planMSF", "postPaidAddons", "additionalInfo", "productList",
      "hasMyFive")

  /**
   * Shared by planDescription and planDescriptionFr.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "planDescription")

  /**
   * Uses the boxed Float so a JSON null yields null rather than failing.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> =
      moshi.adapter<Float?>(Float::class.javaObjectType, emptySet(), "planMSF")

  /**
   * Built as List<PostPaidAddon> so each element is decoded by that type's adapter. The
   * productList adapter below follows the same pattern.
   */
  private val nullableListOfPostPaidAddonAdapter: JsonAdapter<List<PostPaidAddon>?> =
      moshi.adapter<List<PostPaidAddon>?>(Types.newParameterizedType(List::class.java,
      PostPaidAddon::class.java), emptySet(), "postPaidAddons")

  private val nullableAdditionalInfoAdapter: JsonAdapter<AdditionalInfo?> =
      moshi.adapter<AdditionalInfo?>(AdditionalInfo::class.java, emptySet(), "additionalInfo")

  private val nullableListOfProductListAdapter: JsonAdapter<List<ProductList>?> =
      moshi.adapter<List<ProductList>?>(Types.newParameterizedType(List::class.java,
      ProductList::class.java), emptySet(), "productList")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "hasMyFive")

  override fun fromJson(reader: JsonReader): PostPaidPhoneDetails {
    // Locals stay null until their key is seen, and a duplicated key keeps its last value.
    var planDescription: String? = null
    var planDescriptionFr: String? = null
    var planMSF: Float? = null
    var postPaidAddons: List<PostPaidAddon>? = null
    var additionalInfo: AdditionalInfo? = null
    var productList: List<ProductList>? = null
    var hasMyFive: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName does not consume an unmatched name, so both skipName and skipValue are needed
      // to step past the pair.
      when (reader.selectName(options)) {
        0 -> planDescription = nullableStringAdapter.fromJson(reader)
        1 -> planDescriptionFr = nullableStringAdapter.fromJson(reader)
        2 -> planMSF = nullableFloatAdapter.fromJson(reader)
        3 -> postPaidAddons = nullableListOfPostPaidAddonAdapter.fromJson(reader)
        4 -> additionalInfo = nullableAdditionalInfoAdapter.fromJson(reader)
        5 -> productList = nullableListOfProductListAdapter.fromJson(reader)
        6 -> hasMyFive = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PostPaidPhoneDetails(
        planDescription = planDescription,
        planDescriptionFr = planDescriptionFr,
        planMSF = planMSF,
        postPaidAddons = postPaidAddons,
        additionalInfo = additionalInfo,
        productList = productList,
        hasMyFive = hasMyFive
    )
  }

  override fun toJson(writer: JsonWriter, value_: PostPaidPhoneDetails?) {
    // A null value is refused here; wrap the adapter with nullSafe() to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("planDescription")
    nullableStringAdapter.toJson(writer, value_.planDescription)
    writer.name("planDescriptionFr")
    nullableStringAdapter.toJson(writer, value_.planDescriptionFr)
    writer.name("planMSF")
    nullableFloatAdapter.toJson(writer, value_.planMSF)
    writer.name("postPaidAddons")
    nullableListOfPostPaidAddonAdapter.toJson(writer, value_.postPaidAddons)
    writer.name("additionalInfo")
    nullableAdditionalInfoAdapter.toJson(writer, value_.additionalInfo)
    writer.name("productList")
    nullableListOfProductListAdapter.toJson(writer, value_.productList)
    writer.name("hasMyFive")
    nullableBooleanAdapter.toJson(writer, value_.hasMyFive)
    writer.endObject()
  }

  /**
   * Capacity 42 equals the output length: 21 for the prefix, 20 for PostPaidPhoneDetails and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("PostPaidPhoneDetails").append(')') }
}
