/*
 * Converts a PaymentInfo to and from a JSON object with three optional keys, methodOfPayment,
 * cardInfo and bankInfo, each handled by a nullable adapter from the injected Moshi instance.
 * Unlike the required-field adapters, fromJson never throws for an absent or null key: both leave
 * the field null, so {} yields a PaymentInfo with all three fields null.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PaymentInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("methodOfPayment", "cardInfo",
      "bankInfo")

  private val nullableMethodOfPaymentAdapter: JsonAdapter<MethodOfPayment?> =
      moshi.adapter<MethodOfPayment?>(MethodOfPayment::class.java, emptySet(), "methodOfPayment")

  private val nullableCardInfoAdapter: JsonAdapter<CardInfo?> = moshi.adapter<CardInfo?>(CardInfo::class.java,
      emptySet(), "cardInfo")

  private val nullableBankInfoAdapter: JsonAdapter<BankInfo?> = moshi.adapter<BankInfo?>(BankInfo::class.java,
      emptySet(), "bankInfo")

  public override fun toString(): String = "GeneratedJsonAdapter(PaymentInfo)"

  public override fun fromJson(reader: JsonReader): PaymentInfo {
    var methodOfPayment: MethodOfPayment? = null
    var cardInfo: CardInfo? = null
    var bankInfo: BankInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each key is stored independently, so any combination of method, card and bank data is
        // accepted as read.
        0 -> methodOfPayment = nullableMethodOfPaymentAdapter.fromJson(reader)
        1 -> cardInfo = nullableCardInfoAdapter.fromJson(reader)
        2 -> bankInfo = nullableBankInfoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PaymentInfo(
        methodOfPayment = methodOfPayment,
        cardInfo = cardInfo,
        bankInfo = bankInfo
    )
  }

  public override fun toJson(writer: JsonWriter, value: PaymentInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three keys are written even when null; whether a null field appears in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("methodOfPayment")
    nullableMethodOfPaymentAdapter.toJson(writer, value.methodOfPayment)
    writer.name("cardInfo")
    nullableCardInfoAdapter.toJson(writer, value.cardInfo)
    writer.name("bankInfo")
    nullableBankInfoAdapter.toJson(writer, value.bankInfo)
    writer.endObject()
  }
}
