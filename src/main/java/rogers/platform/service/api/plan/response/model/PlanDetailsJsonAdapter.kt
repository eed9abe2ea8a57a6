/*
 * Converts PlanDetails to and from JSON with Moshi, giving each field to a nested adapter that is
 * built once in the constructor from the supplied Moshi instance. Reading walks the object a
 * single time, matches each key to a position in a fixed name list, and stores the decoded value
 * in a local that then feeds the PlanDetails constructor. Writing names all twelve keys in a fixed
 * order and passes each value, null included, to its nested adapter.
 */
package rogers.platform.service.api.plan.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import rogers.platform.service.api.base.response.model.Link

class PlanDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<PlanDetails>() {

    /**
     * The position of each name here is the index that selectName returns, and the when branches
     * in fromJson rely on it; reordering or inserting a name without renumbering those branches
     * would send values to the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "addOns",
        "allowances",
        "allowancesType",
        "code",
        "description",
        "effectiveDate",
        "features",
        "satelliteInfo",
        "links",
        "price",
        "type",
        "additionalFeatures",
    )

    /**
     * Each list adapter is looked up by a parameterized List type, so Moshi builds it from the
     * adapter it has registered for the element class.
     */
    private val nullableListOfAddOnAdapter: JsonAdapter<List<AddOn>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, AddOn::class.java),
        emptySet(),
        "addOns"
    )

    private val nullableListOfAllowanceAdapter: JsonAdapter<List<Allowance>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Allowance::class.java),
        emptySet(),
        "allowances"
    )

    private val nullableListOfAllowanceTypeAdapter: JsonAdapter<List<AllowanceType>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, AllowanceType::class.java),
        emptySet(),
        "allowancesType"
    )

    /**
     * This one adapter serves both code and effectiveDate; the "code" label only names the lookup
     * and does not limit which field may use it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "code"
    )

    private val nullableDescriptionAdapter: JsonAdapter<Description?> = moshi.adapter(
        Description::class.java,
        emptySet(),
        "description"
    )

    private val nullableListOfFeatureAdapter: JsonAdapter<List<Feature>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Feature::class.java),
        emptySet(),
        "features"
    )

    private val nullableSatelliteInfoAdapter: JsonAdapter<SatelliteInfo?> = moshi.adapter(
        SatelliteInfo::class.java,
        emptySet(),
        "satelliteInfo"
    )

    private val nullableListOfLinkAdapter: JsonAdapter<List<Link>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Link::class.java),
        emptySet(),
        "links"
    )

    /**
     * price is typed as Unit here, so whatever this adapter does with the JSON value decides what
     * reaches PlanDetails.price.
     */
    private val nullableUnitAdapter: JsonAdapter<Unit?> = moshi.adapter(
        Unit::class.java,
        emptySet(),
        "price"
    )

    private val nullablePlanTypeAdapter: JsonAdapter<PlanType?> = moshi.adapter(
        PlanType::class.java,
        emptySet(),
        "type"
    )

    private val nullableListOfAdditionalFeatureAdapter: JsonAdapter<List<AdditionalFeature>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, AdditionalFeature::class.java),
        emptySet(),
        "additionalFeatures"
    )

    /**
     * Fixed label that identifies the adapter when it is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(PlanDetails)"

    /**
     * Every local starts as null, so a key missing from the input leaves that field null; a key
     * that appears twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): PlanDetails {

        var addOns: List<AddOn>? = null
        var allowances: List<Allowance>? = null
        var allowancesType: List<AllowanceType>? = null
        var code: String? = null
        var description: Description? = null
        var effectiveDate: String? = null
        var features: List<Feature>? = null
        var satelliteInfo: SatelliteInfo? = null
        var links: List<Link>? = null
        var price: Unit? = null
        var type: PlanType? = null
        var additionalFeatures: List<AdditionalFeature>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a matching name in options, or -1 when the key is
            // not listed.
            when (reader.selectName(options)) {
                0 -> addOns = nullableListOfAddOnAdapter.fromJson(reader)
                1 -> allowances = nullableListOfAllowanceAdapter.fromJson(reader)
                2 -> allowancesType = nullableListOfAllowanceTypeAdapter.fromJson(reader)
                3 -> code = nullableStringAdapter.fromJson(reader)
                4 -> description = nullableDescriptionAdapter.fromJson(reader)
                // Same string adapter as code at index 3.
                5 -> effectiveDate = nullableStringAdapter.fromJson(reader)
                6 -> features = nullableListOfFeatureAdapter.fromJson(reader)
                7 -> satelliteInfo = nullableSatelliteInfoAdapter.fromJson(reader)
                8 -> links = nullableListOfLinkAdapter.fromJson(reader)
                9 -> price = nullableUnitAdapter.fromJson(reader)
                10 -> type = nullablePlanTypeAdapter.fromJson(reader)
                11 -> additionalFeatures = nullableListOfAdditionalFeatureAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so skipName and then skipValue
                    // are both needed to step past the unknown entry and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Must balance beginObject; Moshi fails here if the object was not read to its end.
        reader.endObject()

        // Named arguments make this independent of the order of PlanDetails' constructor
        // parameters.
        return PlanDetails(
            addOns = addOns,
            allowances = allowances,
            allowancesType = allowancesType,
            code = code,
            description = description,
            effectiveDate = effectiveDate,
            features = features,
            satelliteInfo = satelliteInfo,
            links = links,
            price = price,
            type = type,
            additionalFeatures = additionalFeatures
        )
    }

    override fun toJson(writer: JsonWriter, value_: PlanDetails?) {

        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // Each also block writes the value for the name just emitted and then hands back the same
        // writer, so the chain alternates name and value; this order sets only the output order,
        // not the indices fromJson uses.
        writer.beginObject()
            .name("addOns")
            .also { nullableListOfAddOnAdapter.toJson(writer, value_.addOns) }
            .name("allowances")
            .also { nullableListOfAllowanceAdapter.toJson(writer, value_.allowances) }
            .name("allowancesType")
            .also { nullableListOfAllowanceTypeAdapter.toJson(writer, value_.allowancesType) }
            .name("code")
            .also { nullableStringAdapter.toJson(writer, value_.code) }
            .name("description")
            .also { nullableDescriptionAdapter.toJson(writer, value_.description) }
            .name("effectiveDate")
            .also { nullableStringAdapter.toJson(writer, value_.effectiveDate) }
            .name("features")
            .also { nullableListOfFeatureAdapter.toJson(writer, value_.features) }
            .name("satelliteInfo")
            .also { nullableSatelliteInfoAdapter.toJson(writer, value_.satelliteInfo) }
            .name("links")
            .also { nullableListOfLinkAdapter.toJson(writer, value_.links) }
            .name("price")
            .also { nullableUnitAdapter.toJson(writer, value_.price) }
            .name("type")
            .also { nullablePlanTypeAdapter.toJson(writer, value_.type) }
            .name("additionalFeatures")
            .also { nullableListOfAdditionalFeatureAdapter.toJson(writer, value_.additionalFeatures) }
            .endObject()
    }
}
