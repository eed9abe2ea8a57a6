/*
 * Maps ServiceDetailsMainSubscription to and from a JSON object with "number", "name" and "links",
 * delegating each value to a Moshi adapter resolved once in the constructor. fromJson fills
 * nullable locals in whatever order the keys arrive, skips unknown keys, and constructs the object
 * after endObject; toJson emits all three keys in the same order every time.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import rogers.platform.service.api.base.response.model.Link

class ServiceDetailsMainSubscriptionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ServiceDetailsMainSubscription>() {
  private val options: JsonReader.Options = JsonReader.Options.of("number", "name", "links")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "number")

  private val nullableServiceDetailsNameAdapter: JsonAdapter<ServiceDetailsName?> =
      moshi.adapter(ServiceDetailsName::class.java, emptySet(), "name")

  /**
   * The list type is built with Types.newParameterizedType so Moshi can look up an adapter for
   * List<Link> despite type erasure; a JSON null yields a null list.
   */
  private val nullableListOfLinkAdapter: JsonAdapter<List<Link>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Link::class.java), emptySet(), "links")

  override fun fromJson(reader: JsonReader): ServiceDetailsMainSubscription {
    var number: String? = null
    var name: ServiceDetailsName? = null
    var links: List<Link>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> number = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableServiceDetailsNameAdapter.fromJson(reader)
        2 -> links = nullableListOfLinkAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ServiceDetailsMainSubscription(
        number = number,
        name = name,
        links = links
    )
  }

  override fun toJson(writer: JsonWriter, value_: ServiceDetailsMainSubscription?): Unit {
    // Only a non-null object is accepted here; wrapping this adapter with nullSafe() handles null
    // before this check is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("number")
    nullableStringAdapter.toJson(writer, value_.number)
    writer.name("name")
    nullableServiceDetailsNameAdapter.toJson(writer, value_.name)
    writer.name("links")
    nullableListOfLinkAdapter.toJson(writer, value_.links)
    writer.endObject()
  }

  /**
   * 52 = 21 for the prefix + 30 for the type name + 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(52) {
    append("GeneratedJsonAdapter(").append("ServiceDetailsMainSubscription").append(')')
  }
}
