/*
 * Moshi adapter that reads and writes DigitalAccountDetailsService as a JSON object. The
 * constructor gets one delegate adapter per field type from the given Moshi. fromJson sends each
 * key through the options table to its delegate and holds the values in locals, then builds the
 * data class once the object ends. toJson writes the same eight keys back in a fixed order. The
 * two String fields share one delegate.
 */
package rogers.platform.service.api.microservices.account.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import rogers.platform.service.api.base.response.model.Link

class DigitalAccountDetailsServiceJsonAdapter(moshi: Moshi) : JsonAdapter<DigitalAccountDetailsService>() {
    /**
     * The order of keys here sets the indices that selectName returns, so the branches in fromJson
     * must keep the same numbering.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
      "category",
      "type", "state", "status", "number", "serviceAddress", "name", "links")

    private val categoryAdapter: JsonAdapter<DigitalAccountDetailsServiceCategory> = moshi.adapter(
      DigitalAccountDetailsServiceCategory::class.java, emptySet(), "category")
    private val typeAdapter: JsonAdapter<DigitalAccountDetailsServiceType> = moshi.adapter(
      DigitalAccountDetailsServiceType::class.java, emptySet(), "type")
    private val stateAdapter: JsonAdapter<DigitalAccountDetailsState> = moshi.adapter(
      DigitalAccountDetailsState::class.java, emptySet(), "state")
    private val statusAdapter: JsonAdapter<DigitalAccountDetailsServiceStatus> = moshi.adapter(
      DigitalAccountDetailsServiceStatus::class.java, emptySet(), "status")
    /**
     * Used for both number and serviceAddress. "number" is only the name passed to Moshi for this
     * lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "number")
    private val nameAdapter: JsonAdapter<DigitalAccountDetailsName> = moshi.adapter(
      DigitalAccountDetailsName::class.java, emptySet(), "name")
    /**
     * Built as a parameterized List<Link> type so that Moshi picks an adapter for the element type
     * rather than for a raw List.
     */
    private val nullableListOfLinkAdapter: JsonAdapter<List<Link>?> = moshi.adapter(
      Types.newParameterizedType(
        List::class.java, Link::class.java), emptySet(), "links")

    override fun fromJson(reader: JsonReader): DigitalAccountDetailsService? {
        reader.beginObject()
        var category: DigitalAccountDetailsServiceCategory? = null
        var type: DigitalAccountDetailsServiceType? = null
        var state: DigitalAccountDetailsState? = null
        var status: DigitalAccountDetailsServiceStatus? = null
        var number: String? = null
        var serviceAddress: String? = null
        var name: DigitalAccountDetailsName? = null
        var links: List<Link>? = null
        // A key that appears twice overwrites the earlier value, and a key never seen leaves its
        // local null. For example, {"number":"1","foo":2} gives number "1" and leaves every other
        // field null.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> category = this.categoryAdapter.fromJson(reader)
                1 -> type = this.typeAdapter.fromJson(reader)
                2 -> state = this.stateAdapter.fromJson(reader)
                3 -> status = this.statusAdapter.fromJson(reader)
                4 -> number = this.stringAdapter.fromJson(reader)
                5 -> serviceAddress = this.stringAdapter.fromJson(reader)
                6 -> name = this.nameAdapter.fromJson(reader)
                7 -> links = this.nullableListOfLinkAdapter.fromJson(reader)
                -1 -> {
                    // For an unknown key, selectName returns -1, and both the name and the value
                    // are consumed so the reader stays lined up on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DigitalAccountDetailsService(category, type, state, status, number, serviceAddress,
            name,
            links)
    }

    override fun toJson(writer: JsonWriter, value_: DigitalAccountDetailsService?) {
        // A null value is not turned into JSON null here. It ends the write with an exception
        // before any token is emitted.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its field is null, in the same order as the options
        // table.
        writer.beginObject()
        writer.name("category")
        this.categoryAdapter.toJson(writer, value_.category)
        writer.name("type")
        this.typeAdapter.toJson(writer, value_.type)
        writer.name("state")
        this.stateAdapter.toJson(writer, value_.state)
        writer.name("status")
        this.statusAdapter.toJson(writer, value_.status)
        writer.name("number")
        stringAdapter.toJson(writer, value_.number)
        writer.name("serviceAddress")
        stringAdapter.toJson(writer, value_.serviceAddress)
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.name("links")
        nullableListOfLinkAdapter.toJson(writer, value_.links)
        writer.endObject()
    }

    override fun toString(): String {
        val stringBuilder =
            StringBuilder(50).append("GeneratedJsonAdapter(").append("DigitalAccount" +
                "DetailsService").append(')')
        return stringBuilder.toString()
    }

}
