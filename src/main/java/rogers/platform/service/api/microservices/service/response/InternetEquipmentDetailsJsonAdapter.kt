/*
 * Maps an InternetEquipmentDetails to and from a JSON object with deviceMac, serialNumber,
 * description and deviceImage. One String delegate serves the three text fields, and a second
 * delegate serves description. Both delegates come from the constructor's Moshi. fromJson fills
 * local variables key by key and then builds the details object. toJson writes all four keys in a
 * fixed order.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import rogers.platform.service.api.plan.response.model.Description

class InternetEquipmentDetailsJsonAdapter(moshi: Moshi) :
    JsonAdapter<InternetEquipmentDetails>() {
  /**
   * The order sets the indices that selectName returns: deviceMac 0, serialNumber 1, description
   * 2, deviceImage 3. The branches below rely on these numbers.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("deviceMac", "serialNumber", "description", "deviceImage")

  /**
   * The same delegate is used for deviceMac, serialNumber and deviceImage, both when reading and
   * when writing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "deviceMac")

  private val nullableDescriptionAdapter: JsonAdapter<Description?> =
      moshi.adapter(Description::class.java, emptySet(), "description")

  override fun fromJson(reader: JsonReader): InternetEquipmentDetails? {
    var deviceMac: String? = null
    var serialNumber: String? = null
    var description: Description? = null
    var deviceImage: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // An unrecognized key yields -1 and is skipped along with its value, so extra server fields
      // cause no failure.
      when (reader.selectName(options)) {
        0 -> deviceMac = nullableStringAdapter.fromJson(reader)
        1 -> serialNumber = nullableStringAdapter.fromJson(reader)
        2 -> description = nullableDescriptionAdapter.fromJson(reader)
        3 -> deviceImage = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys stay null here, unlike the empty strings that the class's no-argument
    // constructor uses.
    return InternetEquipmentDetails(
        deviceMac = deviceMac,
        serialNumber = serialNumber,
        description = description,
        deviceImage = deviceImage
    )
  }

  override fun toJson(writer: JsonWriter, value_: InternetEquipmentDetails?) {
    // Only a null value for the whole object is rejected. Null fields are passed to their
    // delegates unchanged.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deviceMac")
    nullableStringAdapter.toJson(writer, value_.deviceMac)
    writer.name("serialNumber")
    nullableStringAdapter.toJson(writer, value_.serialNumber)
    writer.name("description")
    nullableDescriptionAdapter.toJson(writer, value_.description)
    writer.name("deviceImage")
    nullableStringAdapter.toJson(writer, value_.deviceImage)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("InternetEquipmentDetails").append(')') }
}
