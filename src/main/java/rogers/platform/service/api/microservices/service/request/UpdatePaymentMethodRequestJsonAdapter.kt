/*
 * Converts UpdatePaymentMethodRequest to and from a JSON object with methodOfPayment, bankDetails
 * and cardDetails keys. methodOfPayment is required and non-null, so a JSON null or a missing key
 * throws. bankDetails and cardDetails are tracked in a bitmask while reading. When both appeared,
 * the constructor is called directly; otherwise a cached reflective constructor receives the mask
 * so the absent ones take their defaults. Writing emits all three names in a fixed order.
 */
package rogers.platform.service.api.microservices.service.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import rogers.platform.service.api.microservices.service.response.BankInfo

public class UpdatePaymentMethodRequestJsonAdapter(moshi: Moshi) :
  JsonAdapter<UpdatePaymentMethodRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("methodOfPayment", "bankDetails",
      "cardDetails")

  private val methodOfPaymentAdapter: JsonAdapter<MethodOfPayment> =
      moshi.adapter<MethodOfPayment>(MethodOfPayment::class.java, emptySet(), "methodOfPayment")

  private val nullableBankInfoAdapter: JsonAdapter<BankInfo?> =
      moshi.adapter<BankInfo?>(BankInfo::class.java, emptySet(), "bankDetails")

  private val nullableCardDetailsAdapter: JsonAdapter<CardDetails?> =
      moshi.adapter<CardDetails?>(CardDetails::class.java, emptySet(), "cardDetails")

  /**
   * The constructor is cached on the first reflective build. Volatile makes the stored reference
   * visible across threads, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<UpdatePaymentMethodRequest>? = null

  public override fun fromJson(reader: JsonReader): UpdatePaymentMethodRequest {
    var methodOfPayment: MethodOfPayment? = null
    var bankDetails: BankInfo? = null
    var cardDetails: CardDetails? = null
    // Bit 1 marks bankDetails and bit 2 marks cardDetails. A bit is cleared when its key is read,
    // even if the value is JSON null, so an explicit null is passed instead of the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          methodOfPayment = methodOfPaymentAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("methodOfPayment", "methodOfPayment", reader)
        }
        1 -> {
          bankDetails = nullableBankInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          cardDetails = nullableCardDetailsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With both keys read, -1 and 0xfffffffd and 0xfffffffb gives 0xfffffff9. If only cardDetails
    // appeared, the mask is 0xfffffffb, bit 1 stays set and bankDetails takes its default.
    if (mask0 == 0xfffffff9.toInt()) {
      return UpdatePaymentMethodRequest(
          methodOfPayment = methodOfPayment ?: throw Util.missingProperty("methodOfPayment",
              "methodOfPayment", reader),
          bankDetails = bankDetails,
          cardDetails = cardDetails
          )} else {
      var constructorRef = this.constructorRef
      if (constructorRef == null) {
        constructorRef =
            UpdatePaymentMethodRequest::class.java.getDeclaredConstructor(MethodOfPayment::class.java, BankInfo::class.java, CardDetails::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructorRef
      }
      // methodOfPayment has no mask bit, so it is checked for absence here as well. The trailing
      // null fills the marker parameter.
      return constructorRef.newInstance(
          methodOfPayment ?: throw Util.missingProperty("methodOfPayment", "methodOfPayment",
              reader),
          bankDetails,
          cardDetails,
          mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: UpdatePaymentMethodRequest?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("methodOfPayment")
    methodOfPaymentAdapter.toJson(writer, value_.methodOfPayment)
    writer.name("bankDetails")
    nullableBankInfoAdapter.toJson(writer, value_.bankDetails)
    writer.name("cardDetails")
    nullableCardDetailsAdapter.toJson(writer, value_.cardDetails)
    writer.endObject()
  }

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("UpdatePaymentMethodRequest").append(')')
    }
}
