/*
 * Converts Discounts to and from JSON with Moshi, using one nullable Unit adapter for all three
 * credit amounts. fromJson records in a bit mask which keys it saw. When all three appear it calls
 * the normal constructor; otherwise it calls Kotlin's synthetic default-argument constructor
 * through reflection, so unseen properties take their declared defaults. toJson writes the three
 * keys in a fixed order.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import rogers.platform.service.api.plan.response.model.Unit

class DiscountsJsonAdapter(moshi: Moshi) : JsonAdapter<Discounts>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tradeCreditAmount", "hardwareCreditAmount",
      "srCreditAmount")

  private val nullableUnitAdapter: JsonAdapter<Unit?> = moshi.adapter<Unit?>(Unit::class.java, emptySet(),
      "tradeCreditAmount")

  @Volatile
  private var constructorRef: Constructor<Discounts>? = null

  override fun fromJson(reader: JsonReader): Discounts {
    var tradeCreditAmount: Unit? = null
    var hardwareCreditAmount: Unit? = null
    var srCreditAmount: Unit? = null

    reader.beginObject()
    // The mask starts with every bit set; bits 1, 2 and 4 are cleared as tradeCreditAmount,
    // hardwareCreditAmount and srCreditAmount are read.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          tradeCreditAmount = this.nullableUnitAdapter.fromJson(reader)

          mask = mask and 1.inv()
        }
        1 -> {
          hardwareCreditAmount = this.nullableUnitAdapter.fromJson(reader)

          mask = mask and 2.inv()
        }
        2 -> {
          srCreditAmount = this.nullableUnitAdapter.fromJson(reader)

          mask = mask and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with the low three bits cleared, meaning all three keys were seen. Example:
    // if only srCreditAmount is present, the mask is 0xfffffffb, so the else branch runs.
    return if (mask == 0xfffffff8.toInt()) {
      Discounts(
          tradeCreditAmount = tradeCreditAmount,
          hardwareCreditAmount = hardwareCreditAmount,
          srCreditAmount = srCreditAmount
      )
    } else {
      // Set mask bits tell the synthetic constructor which parameters get their defaults; the
      // trailing null fills the DefaultConstructorMarker slot.
      val localConstructor: Constructor<Discounts> = this.constructorRef ?: Discounts::class.java.getDeclaredConstructor(
          Unit::class.java, Unit::class.java, Unit::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          tradeCreditAmount,
          hardwareCreditAmount,
          srCreditAmount,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Discounts?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("tradeCreditAmount")
    this.nullableUnitAdapter.toJson(writer, value.tradeCreditAmount)

    writer.name("hardwareCreditAmount")
    this.nullableUnitAdapter.toJson(writer, value.hardwareCreditAmount)

    writer.name("srCreditAmount")
    this.nullableUnitAdapter.toJson(writer, value.srCreditAmount)

    writer.endObject()
  }

  override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(").append("Discounts").append(')')
    }
}
