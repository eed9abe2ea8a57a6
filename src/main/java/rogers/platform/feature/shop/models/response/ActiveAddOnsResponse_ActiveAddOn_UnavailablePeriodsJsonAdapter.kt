/*
 * Converts an active add-on's UnavailablePeriods to and from a JSON object with optional
 * "startDate" and "endDate" strings. fromJson records in a bit mask which keys appeared. If both
 * keys appeared, it calls the plain constructor. Otherwise it calls the Kotlin default-argument
 * constructor, so absent fields take the class's defaults.
 */
package rogers.platform.feature.shop.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/** ADAPTER TO PARSE UNAVAILABLE PERIODS IN ACTIVE ADDONS RESPONSE */
@Suppress("NULLABLE_PROPERTY_TYPE")
class ActiveAddOnsResponse_ActiveAddOn_UnavailablePeriodsJsonAdapter(moshi: Moshi) :
    JsonAdapter<ActiveAddOnsResponse.ActiveAddOn.UnavailablePeriods>() {

  // Cached synthetic defaults constructor, looked up on first use.
  @Volatile
  private var constructorRef: Constructor<ActiveAddOnsResponse.ActiveAddOn.UnavailablePeriods>? =
      null

  private val options: JsonReader.Options =
      JsonReader.Options.of(
          "startDate",
          "endDate"
      )

  /**
   * Typed nullable, so a JSON null is stored as null rather than failing as in the Duration
   * adapter.
   */
  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(
          String::class.java,
          emptySet(),
          "startDate"
      )

  override fun fromJson(reader: JsonReader): ActiveAddOnsResponse.ActiveAddOn.UnavailablePeriods {
    var startDate: String? = null
    var endDate: String? = null
    // Every bit starts set. Reading startDate clears bit 0 and reading endDate clears bit 1, even
    // when the value read is null.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          startDate = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          endDate = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys seen gives -4. For example, with only startDate present mask0 is -2, so bit 1
    // stays set and endDate takes its declared default.
    return if (mask0 == 0xfffffffc.toInt()) {
      ActiveAddOnsResponse.ActiveAddOn.UnavailablePeriods(
              startDate,
              endDate
      )
    } else {
      // The lookup is cached, and concurrent first calls may each perform it before one stores the
      // result.
      val localConstructor: Constructor<ActiveAddOnsResponse.ActiveAddOn.UnavailablePeriods> =
          this.constructorRef
              ?: ActiveAddOnsResponse.ActiveAddOn.UnavailablePeriods::class.java.getDeclaredConstructor(
                  String::class.java,
                  String::class.java,
                  Int::class.javaPrimitiveType,
                  Util.DEFAULT_CONSTRUCTOR_MARKER
              ).also { this.constructorRef = it }
      // The mask tells the constructor which arguments to replace with defaults, and the trailing
      // null fills the marker slot.
      localConstructor.newInstance(
          startDate,
          endDate,
          mask0,
          null
      )
    }
  }

  override fun toJson(
      writer: JsonWriter,
      value_: ActiveAddOnsResponse.ActiveAddOn.UnavailablePeriods?
  ) {
    if (value_ == null) {
      // Null input is rejected instead of being written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("startDate")
    stringAdapter.toJson(writer, value_.startDate)
    writer.name("endDate")
    stringAdapter.toJson(writer, value_.endDate)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(ActiveAddOnsResponse.ActiveAddOn.UnavailablePeriods)"
}
