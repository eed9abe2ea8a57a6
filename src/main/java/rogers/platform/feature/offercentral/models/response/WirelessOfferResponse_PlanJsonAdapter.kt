/*
 * Reads and writes the Plan model with Moshi across nineteen JSON keys, including lists of prices,
 * discounts, features, VAS offers and auto-deploy SOCs. fromJson collects values into nullable
 * locals. It also keeps an int mask recording which of the last six keys (indices 13 to 18)
 * appeared. That mask decides whether Plan is built through its normal constructor or through a
 * reflected constructor that takes the mask and a marker argument. The reflected constructor is
 * looked up on first need and cached in constructorRef. toJson writes all nineteen keys in options
 * order through the same delegate adapters.
 */
package rogers.platform.feature.offercentral.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import rogers.platform.feature.offercentral.models.response.WirelessOfferResponse.DataInfo
import rogers.platform.feature.offercentral.models.response.WirelessOfferResponse.Discount
import rogers.platform.feature.offercentral.models.response.WirelessOfferResponse.Feature
import rogers.platform.feature.offercentral.models.response.WirelessOfferResponse.Plan
import rogers.platform.feature.offercentral.models.response.WirelessOfferResponse.PlanName
import rogers.platform.feature.offercentral.models.response.WirelessOfferResponse.Price
import rogers.platform.feature.offercentral.models.response.WirelessOfferResponse.TalkInfo
import rogers.platform.feature.offercentral.models.response.WirelessOfferResponse.VasOffer

class WirelessOfferResponse_PlanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Plan>() {

    /**
     * Delegates are shared by value type. This one serves all eight String fields, and
     * nullableBooleanAdapter serves publiclyAvailable, existing and isLimited.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")
    private val nullablePlanNameAdapter: JsonAdapter<PlanName?> =
        moshi.adapter(PlanName::class.java, emptySet(), "name")
    /**
     * Types.newParameterizedType describes List<Price> rather than a raw List. Moshi can then
     * return a list adapter that passes each element through Price's adapter.
     */
    private val nullableListOfPriceAdapter: JsonAdapter<List<Price>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Price::class.java), emptySet(), "price")
    private val nullableListOfDiscountAdapter: JsonAdapter<List<Discount>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Discount::class.java), emptySet(), "discounts")
    private val nullableDataInfoAdapter: JsonAdapter<DataInfo?> =
        moshi.adapter(DataInfo::class.java, emptySet(), "data")
    private val nullableTalkInfoAdapter: JsonAdapter<TalkInfo?> =
        moshi.adapter(TalkInfo::class.java, emptySet(), "talk")
    private val nullableListOfFeatureAdapter: JsonAdapter<List<Feature>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Feature::class.java), emptySet(), "features")
    private val nullableListOfVasOfferAdapter: JsonAdapter<List<VasOffer>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, VasOffer::class.java), emptySet(), "vasOffers")
    /**
     * javaObjectType requests the boxed Boolean adapter, so a JSON null can come back as a null
     * Boolean.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "publiclyAvailable")
    private val nullableListOfAutoDeploySocAdapter: JsonAdapter<List<AutoDeploySoc>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AutoDeploySoc::class.java), emptySet(), "autoDeploySocs")

    @Volatile
    private var constructorRef: Constructor<Plan>? = null

    /**
     * Keys 0 to 12 only fill their locals. Keys 13 to 18 also clear their matching bit in mask. A
     * repeated key overwrites the earlier value, and an unknown key is skipped along with its
     * value.
     */
    override fun fromJson(reader: JsonReader): Plan {
        reader.beginObject()
        var code: String? = null
        var planTierCode: String? = null
        var skuId: String? = null
        var name: PlanName? = null
        var planType: String? = null
        var sharingType: String? = null
        var productCategory: String? = null
        var price: List<Price>? = null
        var discounts: List<Discount>? = null
        var data: DataInfo? = null
        var talk: TalkInfo? = null
        var features: List<Feature>? = null
        var vasOffers: List<VasOffer>? = null
        var publiclyAvailable: Boolean? = null
        var existing: Boolean? = null
        var displayName: String? = null
        var displayNameFr: String? = null
        var autoDeploySocs: List<AutoDeploySoc>? = null
        var isLimited: Boolean? = null
        // mask starts with every bit set (-1). Reading key i, for i from 13 to 18, clears bit i,
        // so a bit that is still set means the JSON lacked that key.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> planTierCode = nullableStringAdapter.fromJson(reader)
                2 -> skuId = nullableStringAdapter.fromJson(reader)
                3 -> name = nullablePlanNameAdapter.fromJson(reader)
                4 -> planType = nullableStringAdapter.fromJson(reader)
                5 -> sharingType = nullableStringAdapter.fromJson(reader)
                6 -> productCategory = nullableStringAdapter.fromJson(reader)
                7 -> price = nullableListOfPriceAdapter.fromJson(reader)
                8 -> discounts = nullableListOfDiscountAdapter.fromJson(reader)
                9 -> data = nullableDataInfoAdapter.fromJson(reader)
                10 -> talk = nullableTalkInfoAdapter.fromJson(reader)
                11 -> features = nullableListOfFeatureAdapter.fromJson(reader)
                12 -> vasOffers = nullableListOfVasOfferAdapter.fromJson(reader)
                // 0x2000.inv() clears bit 13. The later literals do the same thing in decimal:
                // -32769 is 0x8000.inv() for bit 15, and -262145 is 0x40000.inv() for bit 18. The
                // bit is cleared even when the JSON value is null, so an explicit null counts as
                // present while a missing key does not.
                13 -> { publiclyAvailable = nullableBooleanAdapter.fromJson(reader); mask = mask and 0x2000.inv() }
                14 -> { existing = nullableBooleanAdapter.fromJson(reader); mask = mask and 0x4000.inv() }
                15 -> { displayName = nullableStringAdapter.fromJson(reader); mask = mask and -32769 }
                16 -> { displayNameFr = nullableStringAdapter.fromJson(reader); mask = mask and -65537 }
                17 -> { autoDeploySocs = nullableListOfAutoDeploySocAdapter.fromJson(reader); mask = mask and -131073 }
                18 -> { isLimited = nullableBooleanAdapter.fromJson(reader); mask = mask and -262145 }
            }
        }
        reader.endObject()

        // Every parameter with a default value was present, so the primary constructor can be used.
        if (mask == -516097) {
            // The target -516097 is -1 with bits 13 through 18 cleared; those bits add up to
            // 0x7E000, or 516096. This direct call therefore runs only when all six of those keys
            // were read.
            return Plan(
                code, planTierCode, skuId, name, planType, sharingType, productCategory,
                price, discounts, data, talk, features, vasOffers,
                publiclyAvailable, existing, displayName, displayNameFr, autoDeploySocs, isLimited
            )
        }

        // Otherwise go through the synthetic defaults constructor, passing the presence mask.
        val ctor = this.constructorRef ?: Plan::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, PlanName::class.java,
            String::class.java, String::class.java, String::class.java,
            List::class.java, List::class.java, DataInfo::class.java, TalkInfo::class.java,
            List::class.java, List::class.java,
            java.lang.Boolean::class.java, java.lang.Boolean::class.java,
            String::class.java, String::class.java, List::class.java, java.lang.Boolean::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }

        // At this point some of keys 13 to 18 were missing. The looked-up parameter list must
        // mirror Plan's constructor in order, followed by the int mask and the marker class; if
        // Plan's constructor changes shape, getDeclaredConstructor throws on the first such read.
        // newInstance passes mask so that bits 13 to 18 still set select defaults for those
        // parameters, and null fills the marker slot. Example: JSON carrying only code and
        // isLimited gives -1 with bit 18 cleared, which is -262145.
        return ctor.newInstance(
            code, planTierCode, skuId, name, planType, sharingType, productCategory,
            price, discounts, data, talk, features, vasOffers,
            publiclyAvailable, existing, displayName, displayNameFr, autoDeploySocs, isLimited,
            mask, null
        )
    }

    /**
     * A null Plan is rejected instead of being written as JSON null. Output from this method
     * carries all nineteen keys, so reading it back clears bits 13 to 18, mask reaches -516097,
     * and the direct constructor path runs.
     */
    override fun toJson(writer: JsonWriter, value_: Plan?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code"); nullableStringAdapter.toJson(writer, value_.code)
        writer.name("planTierCode"); nullableStringAdapter.toJson(writer, value_.planTierCode)
        writer.name("skuId"); nullableStringAdapter.toJson(writer, value_.skuId)
        writer.name("name"); nullablePlanNameAdapter.toJson(writer, value_.name)
        writer.name("planType"); nullableStringAdapter.toJson(writer, value_.planType)
        writer.name("sharingType"); nullableStringAdapter.toJson(writer, value_.sharingType)
        writer.name("productCategory"); nullableStringAdapter.toJson(writer, value_.productCategory)
        writer.name("price"); nullableListOfPriceAdapter.toJson(writer, value_.price)
        writer.name("discounts"); nullableListOfDiscountAdapter.toJson(writer, value_.discounts)
        writer.name("data"); nullableDataInfoAdapter.toJson(writer, value_.data)
        writer.name("talk"); nullableTalkInfoAdapter.toJson(writer, value_.talk)
        writer.name("features"); nullableListOfFeatureAdapter.toJson(writer, value_.features)
        writer.name("vasOffers"); nullableListOfVasOfferAdapter.toJson(writer, value_.vasOffers)
        writer.name("publiclyAvailable"); nullableBooleanAdapter.toJson(writer, value_.publiclyAvailable)
        writer.name("existing"); nullableBooleanAdapter.toJson(writer, value_.existing)
        writer.name("displayName"); nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("displayNameFr"); nullableStringAdapter.toJson(writer, value_.displayNameFr)
        writer.name("autoDeploySocs"); nullableListOfAutoDeploySocAdapter.toJson(writer, value_.autoDeploySocs)
        writer.name("isLimited"); nullableBooleanAdapter.toJson(writer, value_.isLimited)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WirelessOfferResponse.Plan)"

    private companion object {
        /**
         * Positions 13 to 18 must line up with the bits cleared in fromJson and with the -516097
         * comparison. A key added before them shifts both.
         */
        val options: JsonReader.Options = JsonReader.Options.of(
            "code", "planTierCode", "skuId", "name", "planType",
            "sharingType", "productCategory", "price", "discounts",
            "data", "talk", "features", "vasOffers",
            "publiclyAvailable", "existing", "displayName", "displayNameFr",
            "autoDeploySocs", "isLimited"
        )
    }
}
