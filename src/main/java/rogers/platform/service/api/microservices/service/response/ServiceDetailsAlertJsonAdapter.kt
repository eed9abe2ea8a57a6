/*
 * Converts a ServiceDetailsAlert to and from a JSON object whose enabled and threshold keys are
 * both optional. Each goes through a nullable adapter from the injected Moshi instance; an absent
 * key, a null value and unknown keys are all tolerated, so {} yields an alert with both fields
 * null.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import rogers.platform.service.api.plan.response.model.Unit

public class ServiceDetailsAlertJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ServiceDetailsAlert>() {
  private val options: JsonReader.Options = JsonReader.Options.of("enabled", "threshold")

  /**
   * javaObjectType selects the boxed java.lang.Boolean, so a JSON null can be read as a null
   * enabled rather than failing as a primitive.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "enabled")

  /**
   * Unit is the imported plan response model type, not Kotlin's Unit.
   */
  private val nullableUnitAdapter: JsonAdapter<Unit?> = moshi.adapter<Unit?>(Unit::class.java,
      emptySet(), "threshold")

  public override fun toString(): String = "GeneratedJsonAdapter(ServiceDetailsAlert)"

  public override fun fromJson(reader: JsonReader): ServiceDetailsAlert {
    var enabled: Boolean? = null
    var threshold: Unit? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> enabled = nullableBooleanAdapter.fromJson(reader)
        1 -> threshold = nullableUnitAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ServiceDetailsAlert(
        enabled = enabled,
        threshold = threshold
    )
  }

  public override fun toJson(writer: JsonWriter, value: ServiceDetailsAlert?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    nullableBooleanAdapter.toJson(writer, value.enabled)
    writer.name("threshold")
    nullableUnitAdapter.toJson(writer, value.threshold)
    writer.endObject()
  }
}
