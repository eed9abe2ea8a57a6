/*
 * Serializes ProductList as a JSON object that holds only productCode, reading the code through a
 * nullable String adapter from Moshi. Unknown keys are skipped on read, and a missing code leaves
 * the field null. On write the key is always emitted, with a null value when the code is absent.
 */
package rogers.platform.service.api.base.dashboard.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.io.IOException

class ProductListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("productCode")

  /**
   * The nullable adapter lets a JSON null come through as a null code instead of failing the
   * parse.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "productCode")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): ProductList {
    var productCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> productCode = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and the value must both be skipped so that the loop's next selectName sees a
          // name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProductList(
        productCode = productCode
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: ProductList?) {
    // Writing needs a non-null ProductList; a null value has to go through a nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productCode")
    nullableStringAdapter.toJson(writer, value_.productCode)
    writer.endObject()
  }

  /**
   * The capacity 33 is 21 characters for "GeneratedJsonAdapter(", 11 for "ProductList" and 1 for
   * ")".
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ProductList").append(')') }
}
