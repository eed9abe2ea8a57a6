/*
 * Converts UpdateBillingTypeRequest to and from JSON. fromJson reads the three known keys in any
 * order into local nulls and skips unknown members. It then requires accountNumber and
 * billingType, while email may stay null. toJson writes the keys in a fixed order: accountNumber,
 * billingType, email.
 */
package rogers.platform.service.api.v1.billing.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The generated Moshi adapter class for [UpdateBillingTypeRequest]. This class should be located in
 * the same package as the generated data class.
 */
class UpdateBillingTypeRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateBillingTypeRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("accountNumber", "billingType",
      "email")

  /**
   * Shared by accountNumber and billingType. Their non-null requirement is kept by the ?: checks
   * in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "accountNumber")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "email")

  override fun fromJson(reader: JsonReader): UpdateBillingTypeRequest {
    var accountNumber: String? = null
    var billingType: String? = null
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> accountNumber = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("accountNumber", "accountNumber", reader)
        // billingType is taken as any string; nothing here checks it against PAPER or E_BILL.
        1 -> billingType = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("billingType", "billingType", reader)
        2 -> email = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateBillingTypeRequest(
        accountNumber = accountNumber ?: throw Util.missingProperty("accountNumber",
            "accountNumber", reader),
        billingType = billingType ?: throw Util.missingProperty("billingType", "billingType",
            reader),
        email = email
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateBillingTypeRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accountNumber")
    stringAdapter.toJson(writer, value_.accountNumber)
    writer.name("billingType")
    stringAdapter.toJson(writer, value_.billingType)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }

  /**
   * 46 is 21 characters of the prefix, plus 24 of the class name, plus one ')'.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("UpdateBillingTypeRequest").append(')')
    }
}
