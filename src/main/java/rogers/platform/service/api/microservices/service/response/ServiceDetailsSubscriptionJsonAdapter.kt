/*
 * Converts ServiceDetailsSubscription to and from a JSON object by pairing each of its six keys
 * with a delegate adapter taken from the Moshi instance at construction. Reading gathers values
 * into locals, then builds the data class once the object closes. Keys that are missing or hold
 * null leave their property null, and unknown keys are skipped. Writing emits all six keys in a
 * fixed order. The delegate adapters are fixed in the constructor and only read afterwards, so one
 * instance can be reused across calls.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import rogers.platform.service.api.base.response.model.Link

/** Generated. */
class ServiceDetailsSubscriptionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ServiceDetailsSubscription>() {
  /**
   * Key order here defines the indices that fromJson matches on, so reordering these names means
   * reordering the when branches as well.
   */
  private val options: JsonReader.Options

  private val nullableStringAdapter: JsonAdapter<String?>

  private val nullableServiceDetailsNameAdapter: JsonAdapter<ServiceDetailsName?>

  private val nullableServiceDetailsStatusAdapter: JsonAdapter<ServiceDetailsStatus?>

  private val nullableBooleanAdapter: JsonAdapter<Boolean?>

  private val nullableServiceDetailsSettingsAdapter: JsonAdapter<ServiceDetailsSettings?>

  private val nullableListOfLinkAdapter: JsonAdapter<List<Link>?>

  init {
    options = JsonReader.Options
        .of("number", "name", "status", "fraudelent", "settings", "links")
    nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "number")
    nullableServiceDetailsNameAdapter = moshi.adapter(ServiceDetailsName::class.java, emptySet(),
        "name")
    nullableServiceDetailsStatusAdapter = moshi.adapter(ServiceDetailsStatus::class.java,
        emptySet(), "status")
    // The boxed Boolean class is requested so that the adapter can carry a JSON null into the
    // nullable Boolean property.
    nullableBooleanAdapter = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "fraudelent")
    nullableServiceDetailsSettingsAdapter = moshi.adapter(ServiceDetailsSettings::class.java,
        emptySet(), "settings")
    // A parameterized List<Link> type is passed so that Moshi resolves the element adapter for
    // Link rather than treating the list as raw.
    nullableListOfLinkAdapter = moshi.adapter(Types.newParameterizedType(List::class.java,
        Link::class.java), emptySet(), "links")
  }

  /**
   * If a key appears twice, the later value overwrites the earlier one because each branch simply
   * reassigns its local.
   */
  override fun fromJson(reader: JsonReader): ServiceDetailsSubscription {
    var number: String? = null
    var name: ServiceDetailsName? = null
    var status: ServiceDetailsStatus? = null
    var fraudelent: Boolean? = null
    var settings: ServiceDetailsSettings? = null
    var links: List<Link>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of a matching name in options, or -1 for a name that is not
      // listed.
      when (reader.selectName(options)) {
        0 -> number = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableServiceDetailsNameAdapter.fromJson(reader)
        2 -> status = nullableServiceDetailsStatusAdapter.fromJson(reader)
        3 -> fraudelent = nullableBooleanAdapter.fromJson(reader)
        4 -> settings = nullableServiceDetailsSettingsAdapter.fromJson(reader)
        5 -> links = nullableListOfLinkAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested object or array, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ServiceDetailsSubscription(
        number = number,
        name = name,
        status = status,
        fraudelent = fraudelent,
        settings = settings,
        links = links
    )
  }

  /**
   * Each key is written even when its value is null, and whether those null entries appear in the
   * output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ServiceDetailsSubscription?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("number")
    nullableStringAdapter.toJson(writer, value_.number)
    writer.name("name")
    nullableServiceDetailsNameAdapter.toJson(writer, value_.name)
    writer.name("status")
    nullableServiceDetailsStatusAdapter.toJson(writer, value_.status)
    writer.name("fraudelent")
    nullableBooleanAdapter.toJson(writer, value_.fraudelent)
    writer.name("settings")
    nullableServiceDetailsSettingsAdapter.toJson(writer, value_.settings)
    writer.name("links")
    nullableListOfLinkAdapter.toJson(writer, value_.links)
    writer.endObject()
  }

  /**
   * The capacity of 48 equals the output length: 21 characters for the prefix, 26 for the type
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ServiceDetailsSubscription").append(')') }
}
