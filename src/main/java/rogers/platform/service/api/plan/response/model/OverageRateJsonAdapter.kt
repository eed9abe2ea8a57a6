/*
 * Converts OverageRate to and from a JSON object with price and size keys, and parses both with
 * one shared adapter for the package's Unit class. fromJson requires both keys: a JSON null fails
 * as soon as it is read, an absent key fails after the object ends, and unknown keys are skipped.
 */
package rogers.platform.service.api.plan.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class OverageRateJsonAdapter(moshi: Moshi) : JsonAdapter<OverageRate>() {
  /**
   * Positions 0 and 1 in this table are the when branches below, so reordering the names would
   * swap the two fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("price", "size")

  private val unitAdapter: JsonAdapter<Unit> = moshi.adapter(Unit::class.java, emptySet(), "price")


  override fun fromJson(reader: JsonReader): OverageRate {
    var price: Unit? = null
    var size: Unit? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> price = unitAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
            reader)
        1 -> size = unitAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OverageRate(
        price = price ?: throw Util.missingProperty("price", "price", reader),
        size = size ?: throw Util.missingProperty("size", "size", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OverageRate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("price")
    unitAdapter.toJson(writer, value_.price)
    writer.name("size")
    unitAdapter.toJson(writer, value_.size)
    writer.endObject()
  }

  /**
   * A capacity of 33 fits the result exactly: 21 characters of prefix, 11 for OverageRate and one
   * closing parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("OverageRate").append(')')
  }
}
