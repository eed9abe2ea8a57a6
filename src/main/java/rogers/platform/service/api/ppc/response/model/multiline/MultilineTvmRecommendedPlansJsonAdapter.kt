/*
 * Converts MultilineTvmRecommendedPlans to and from JSON with Moshi, routing each field through a
 * child adapter for its type. fromJson reads the object in one pass and records in a bit mask
 * which of the three list fields were present. It then builds the result either through the
 * primary constructor or through Kotlin's default-argument constructor, so missing lists get their
 * empty defaults. toJson writes every key in a fixed order.
 */
package rogers.platform.service.api.ppc.response.model.multiline

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import rogers.platform.service.api.base.response.model.Link
import rogers.platform.service.api.ppc.response.model.PlanUpgradeAddOn
import rogers.platform.service.api.ppc.response.model.PlanUpgradeDetails
import rogers.platform.service.api.ppc.response.model.PlanUpgradeDiscounts
import rogers.platform.service.api.ppc.response.model.PlanUpgradePrice

@Suppress("unused")
class MultilineTvmRecommendedPlansJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MultilineTvmRecommendedPlans>() {

    /**
     * The order of names fixes the index selectName returns, so the branches in fromJson must keep
     * the same numbering.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ctnNumber", 
        "details", 
        "price", 
        "discounts", 
        "addOns", 
        "droppedAddOns", 
        "links", 
        "planCode"
    )

    /**
     * Shared by ctnNumber and planCode; the last argument only names a field for Moshi's error
     * messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "ctnNumber"
    )

    private val nullablePlanUpgradeDetailsAdapter: JsonAdapter<PlanUpgradeDetails?> = moshi.adapter(
        PlanUpgradeDetails::class.java,
        emptySet(), "details"
    )

    private val nullablePlanUpgradePriceAdapter: JsonAdapter<PlanUpgradePrice?> = moshi.adapter(
        PlanUpgradePrice::class.java,
        emptySet(), "price"
    )

    private val nullablePlanUpgradeDiscountsAdapter: JsonAdapter<PlanUpgradeDiscounts?> = moshi.adapter(
        PlanUpgradeDiscounts::class.java,
        emptySet(), "discounts"
    )

    private val nullableListOfPlanUpgradeAddOnAdapter: JsonAdapter<List<PlanUpgradeAddOn>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            PlanUpgradeAddOn::class.java
        ),
        emptySet(), "addOns"
    )

    private val nullableListOfLinkAdapter: JsonAdapter<List<Link>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Link::class.java
        ),
        emptySet(), "links"
    )

    @Volatile
    private var constructorRef: Constructor<MultilineTvmRecommendedPlans>? = null

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(MultilineTvmRecommendedPlans)")
    }

    override fun fromJson(reader: JsonReader): MultilineTvmRecommendedPlans {
        // Each field starts as null, so a missing key leaves null for every field without a
        // default.
        var ctnNumber: String? = null
        var details: PlanUpgradeDetails? = null
        var price: PlanUpgradePrice? = null
        var discounts: PlanUpgradeDiscounts? = null
        var addOns: List<PlanUpgradeAddOn>? = null
        var droppedAddOns: List<PlanUpgradeAddOn>? = null
        var links: List<Link>? = null
        var planCode: String? = null
        
        // All bits start set; bits 4, 5 and 6 belong to addOns, droppedAddOns and links and are
        // cleared when that key is read, while a bit still set asks the constructor for that
        // parameter's default.
        var mask: Int = -1
        
        reader.beginObject()
        
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys lose both name and value, and reading goes on.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> ctnNumber = nullableStringAdapter.fromJson(reader)
                1 -> details = nullablePlanUpgradeDetailsAdapter.fromJson(reader)
                2 -> price = nullablePlanUpgradePriceAdapter.fromJson(reader)
                3 -> discounts = nullablePlanUpgradeDiscountsAdapter.fromJson(reader)
                // The bit is cleared even for an explicit JSON null, so null is kept rather than
                // replaced by the empty default.
                4 -> addOns = nullableListOfPlanUpgradeAddOnAdapter.fromJson(reader).also { mask = mask and 0xffffffef.toInt() }
                5 -> droppedAddOns = nullableListOfPlanUpgradeAddOnAdapter.fromJson(reader).also { mask = mask and 0xffffffdf.toInt() }
                6 -> links = nullableListOfLinkAdapter.fromJson(reader).also { mask = mask and 0xffffffbf.toInt() }
                7 -> planCode = nullableStringAdapter.fromJson(reader)
            }
        }
        
        reader.endObject()
        
        // All defaultable fields were present, so the primary constructor can be used directly
        return if (mask == 0xffffff8f.toInt()) {
            // For example, all three lists present clears bits 4 to 6 and gives 0xffffff8f.
            MultilineTvmRecommendedPlans(
                ctnNumber, 
                details, 
                price, 
                discounts, 
                addOns,
                droppedAddOns,
                links,
                planCode
            )
        } else {
            // For example, with only links present the mask is 0xffffffbf, so addOns and
            // droppedAddOns become empty lists; bits 0 to 3 and 7 also stay set, but those
            // parameters have no defaults, so the read values are used.
            val localConstructor: Constructor<MultilineTvmRecommendedPlans> = this.constructorRef
                ?: MultilineTvmRecommendedPlans::class.java.getDeclaredConstructor(
                    String::class.java,
                    PlanUpgradeDetails::class.java,
                    PlanUpgradePrice::class.java,
                    PlanUpgradeDiscounts::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            
            // The trailing null fills the constructor's marker parameter.
            localConstructor.newInstance(
                ctnNumber, 
                details, 
                price, 
                discounts, 
                addOns,
                droppedAddOns,
                links,
                planCode,
                mask, 
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MultilineTvmRecommendedPlans?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        // Whether a null value reaches the output depends on the writer's serializeNulls setting,
        // which by default drops the name along with it.
        writer.beginObject()
        writer.name("ctnNumber")
        nullableStringAdapter.toJson(writer, value_.ctnNumber)
        writer.name("details")
        nullablePlanUpgradeDetailsAdapter.toJson(writer, value_.details)
        writer.name("price")
        nullablePlanUpgradePriceAdapter.toJson(writer, value_.price)
        writer.name("discounts")
        nullablePlanUpgradeDiscountsAdapter.toJson(writer, value_.discounts)
        writer.name("addOns")
        nullableListOfPlanUpgradeAddOnAdapter.toJson(writer, value_.addOns)
        writer.name("droppedAddOns")
        nullableListOfPlanUpgradeAddOnAdapter.toJson(writer, value_.droppedAddOns)
        writer.name("links")
        nullableListOfLinkAdapter.toJson(writer, value_.links)
        writer.name("planCode")
        nullableStringAdapter.toJson(writer, value_.planCode)
        writer.endObject()
    }
}
