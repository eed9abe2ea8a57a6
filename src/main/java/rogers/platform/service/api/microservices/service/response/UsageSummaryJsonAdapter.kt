/*
 * Reads and writes UsageSummary as a JSON object of fifteen keys, each handled by a Moshi adapter
 * obtained once in the constructor. fromJson matches each key by its index in options and stores
 * the value in a local. After the object ends it passes all fifteen values positionally to the
 * UsageSummary constructor; toJson writes the same keys in the same order. Unlike the indicator
 * adapters there is no mask or reflective constructor, so an absent key yields null rather than
 * any declared default.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import rogers.platform.service.api.base.response.model.Link
import rogers.platform.service.api.plan.response.model.Description
import rogers.platform.service.api.plan.response.model.Unit

class UsageSummaryJsonAdapter(moshi: Moshi) : JsonAdapter<UsageSummary>() {
    /**
     * The position of each name here is the index selectName returns, so reordering or inserting
     * names must be matched in the when branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "status", "type", "qos", "startDate", "endDate", "subType",
        "period", "description", "allocatedSize", "topUpsSize", "totalUsage",
        "overage", "remaining", "subscriptions", "links"
    )

    private val nullableStatusAdapter: JsonAdapter<Status?> =
        moshi.adapter(Status::class.java, emptySet(), "status")

    private val nullableTypeAdapter: JsonAdapter<Type?> =
        moshi.adapter(Type::class.java, emptySet(), "type")

    private val nullableQOSAdapter: JsonAdapter<QOS?> =
        moshi.adapter(QOS::class.java, emptySet(), "qos")

    /**
     * Serves both startDate and endDate, which stay raw strings here rather than being parsed into
     * dates.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "startDate")

    private val nullableSubTypeAdapter: JsonAdapter<SubType?> =
        moshi.adapter(SubType::class.java, emptySet(), "subType")

    private val nullablePeriodAdapter: JsonAdapter<Period?> =
        moshi.adapter(Period::class.java, emptySet(), "period")

    private val nullableDescriptionAdapter: JsonAdapter<Description?> =
        moshi.adapter(Description::class.java, emptySet(), "description")

    /**
     * Unit here is the imported plan model class, not kotlin.Unit; this one adapter serves all
     * five size and usage fields.
     */
    private val nullableUnitAdapter: JsonAdapter<Unit?> =
        moshi.adapter(Unit::class.java, emptySet(), "allocatedSize")

    /**
     * Built with Types.newParameterizedType so Moshi resolves the element type of
     * List<Subscription> instead of treating it as a raw List.
     */
    private val nullableListOfSubscriptionAdapter: JsonAdapter<List<Subscription>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Subscription::class.java), emptySet(), "subscriptions"
        )

    private val nullableListOfLinkAdapter: JsonAdapter<List<Link>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Link::class.java), emptySet(), "links")

    override fun fromJson(reader: JsonReader): UsageSummary {
        var status: Status? = null
        var type: Type? = null
        var qos: QOS? = null
        var startDate: String? = null
        var endDate: String? = null
        var subType: SubType? = null
        var period: Period? = null
        var description: Description? = null
        var allocatedSize: Unit? = null
        var topUpsSize: Unit? = null
        var totalUsage: Unit? = null
        var overage: Unit? = null
        var remaining: Unit? = null
        var subscriptions: List<Subscription>? = null
        var links: List<Link>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value, and an explicit null is stored the
                // same way as an absent key.
                0 -> status = this.nullableStatusAdapter.fromJson(reader)
                1 -> type = this.nullableTypeAdapter.fromJson(reader)
                2 -> qos = this.nullableQOSAdapter.fromJson(reader)
                3 -> startDate = this.nullableStringAdapter.fromJson(reader)
                4 -> endDate = this.nullableStringAdapter.fromJson(reader)
                5 -> subType = this.nullableSubTypeAdapter.fromJson(reader)
                6 -> period = this.nullablePeriodAdapter.fromJson(reader)
                7 -> description = this.nullableDescriptionAdapter.fromJson(reader)
                8 -> allocatedSize = this.nullableUnitAdapter.fromJson(reader)
                9 -> topUpsSize = this.nullableUnitAdapter.fromJson(reader)
                10 -> totalUsage = this.nullableUnitAdapter.fromJson(reader)
                11 -> overage = this.nullableUnitAdapter.fromJson(reader)
                12 -> remaining = this.nullableUnitAdapter.fromJson(reader)
                13 -> subscriptions = this.nullableListOfSubscriptionAdapter.fromJson(reader)
                14 -> links = this.nullableListOfLinkAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Arguments are positional and must stay in the UsageSummary constructor's parameter
        // order; swapping the two date strings or any two Unit values would compile but mix up the
        // fields.
        return UsageSummary(
            status, type, qos, startDate, endDate, subType,
            period, description, allocatedSize, topUpsSize,
            totalUsage, overage, remaining, subscriptions, links
        )
    }

    override fun toJson(writer: JsonWriter, value_: UsageSummary?) {
        // A null summary is rejected; callers writing nullable values must use the nullSafe
        // wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in the same order as options, and null properties are handed to their
        // nullable adapters.
        writer.name("status")
        this.nullableStatusAdapter.toJson(writer, value_.status)

        writer.name("type")
        this.nullableTypeAdapter.toJson(writer, value_.type)

        writer.name("qos")
        this.nullableQOSAdapter.toJson(writer, value_.qos)

        writer.name("startDate")
        this.nullableStringAdapter.toJson(writer, value_.startDate)

        writer.name("endDate")
        this.nullableStringAdapter.toJson(writer, value_.endDate)

        writer.name("subType")
        this.nullableSubTypeAdapter.toJson(writer, value_.subType)

        writer.name("period")
        this.nullablePeriodAdapter.toJson(writer, value_.period)

        writer.name("description")
        this.nullableDescriptionAdapter.toJson(writer, value_.description)

        writer.name("allocatedSize")
        this.nullableUnitAdapter.toJson(writer, value_.allocatedSize)

        writer.name("topUpsSize")
        this.nullableUnitAdapter.toJson(writer, value_.topUpsSize)

        writer.name("totalUsage")
        this.nullableUnitAdapter.toJson(writer, value_.totalUsage)

        writer.name("overage")
        this.nullableUnitAdapter.toJson(writer, value_.overage)

        writer.name("remaining")
        this.nullableUnitAdapter.toJson(writer, value_.remaining)

        writer.name("subscriptions")
        this.nullableListOfSubscriptionAdapter.toJson(writer, value_.subscriptions)

        writer.name("links")
        this.nullableListOfLinkAdapter.toJson(writer, value_.links)

        writer.endObject()
    }

    /**
     * 34 is the exact length of GeneratedJsonAdapter(UsageSummary).
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("UsageSummary").append(')')
    }
}
