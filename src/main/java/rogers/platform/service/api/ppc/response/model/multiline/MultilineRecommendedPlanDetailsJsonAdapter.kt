/*
 * Converts a JSON object to and from MultilineRecommendedPlanDetails using Moshi's streaming
 * reader and writer. The constructor gets one delegate adapter per value type from the given Moshi
 * instance, and both fromJson and toJson send every field through those delegates. fromJson
 * matches each key to a fixed name table by index and collects values into local nullable
 * variables. It builds the object only after the JSON object has closed, while toJson writes the
 * same sixteen keys in the table's order. All sixteen properties are required and non-null in both
 * directions.
 */
package rogers.platform.service.api.ppc.response.model.multiline

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.io.IOException

import rogers.platform.service.api.plan.response.model.Description

public class MultilineRecommendedPlanDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MultilineRecommendedPlanDetails>() {
    /**
     * selectName returns the position of a name in this list, so the when branches 0 to 15 in
     * fromJson depend on this exact order; inserting or moving a name here shifts every branch
     * after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "planName",
        "planNameFr",
        "soc",
        "familyShareStatus",
        "listPrice",
        "actualPrice",
        "ctActualPrice",
        "dataPlan",
        "overagePrice",
        "autopayEligiblePricePlan",
        "primaryFeatures",
        "secondaryFeatures",
        "features",
        "featuresFr",
        "taxInfo",
        "addOns",
    )

    /**
     * One adapter serves all four string fields (planName, planNameFr, soc, familyShareStatus),
     * even though the lookup is labelled with planName.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet<Annotation?>(),
        "planName",
    )

    /**
     * Shared by the five whole-number fields from listPrice to overagePrice; a fractional JSON
     * number such as 45.5 is rejected by the reader rather than truncated.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet<Annotation?>(),
        "listPrice",
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet<Annotation?>(),
        "autopayEligiblePricePlan",
    )

    /**
     * Types.newParameterizedType builds the generic List<Description> type, which a plain class
     * literal cannot express because of erasure; primaryFeatures and secondaryFeatures both use
     * this adapter.
     */
    private val listOfDescriptionAdapter: JsonAdapter<List<Description>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Description::class.java),
        emptySet<Annotation?>(),
        "primaryFeatures",
    )

    /**
     * Shared by features and featuresFr, which are plain string lists rather than Description
     * lists.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet<Annotation?>(),
        "features",
    )

    private val ctnTaxInfoAdapter: JsonAdapter<CtnTaxInfo> = moshi.adapter<CtnTaxInfo>(
        CtnTaxInfo::class.java,
        emptySet<Annotation?>(),
        "taxInfo",
    )

    /**
     * Built the same way as the Description list adapter, with CtnAddOn as the element type.
     */
    private val listOfCtnAddOnAdapter: JsonAdapter<List<CtnAddOn>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, CtnAddOn::class.java),
        emptySet<Annotation?>(),
        "addOns",
    )

    /**
     * Never returns a partly filled object: it either yields a value with all sixteen fields set
     * or throws.
     */
    override fun fromJson(
        reader: JsonReader,
    ): MultilineRecommendedPlanDetails {
        // Required parameters.
        var planName: String? = null
        var planNameFr: String? = null
        var soc: String? = null
        var familyShareStatus: String? = null
        var listPrice: Int? = null
        var actualPrice: Int? = null
        var ctActualPrice: Int? = null
        var dataPlan: Int? = null
        var overagePrice: Int? = null
        var autopayEligiblePricePlan: Boolean? = null
        var primaryFeatures: List<Description>? = null
        var secondaryFeatures: List<Description>? = null
        var features: List<String>? = null
        var featuresFr: List<String>? = null
        var taxInfo: CtnTaxInfo? = null
        var addOns: List<CtnAddOn>? = null

        // Every local above stays null until its key is read, so a null after the loop means the
        // key never appeared.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws unexpectedNull at once, separately from a missing
                // key, which is only detected after the loop; if a key appears twice, the later
                // value overwrites the earlier one.
                0 -> planName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("planName", "planName", reader)

                1 -> planNameFr = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("planNameFr", "planNameFr", reader)

                2 -> soc = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("soc", "soc", reader)

                3 -> familyShareStatus = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("familyShareStatus", "familyShareStatus", reader)

                4 -> listPrice = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("listPrice", "listPrice", reader)

                5 -> actualPrice = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("actualPrice", "actualPrice", reader)

                6 -> ctActualPrice = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ctActualPrice", "ctActualPrice", reader)

                7 -> dataPlan = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dataPlan", "dataPlan", reader)

                8 -> overagePrice = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("overagePrice", "overagePrice", reader)

                9 -> autopayEligiblePricePlan = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "autopayEligiblePricePlan",
                        "autopayEligiblePricePlan",
                        reader,
                    )

                10 -> primaryFeatures = listOfDescriptionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "primaryFeatures",
                        "primaryFeatures",
                        reader,
                    )

                11 -> secondaryFeatures = listOfDescriptionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "secondaryFeatures",
                        "secondaryFeatures",
                        reader,
                    )

                12 -> features = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("features", "features", reader)

                13 -> featuresFr = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("featuresFr", "featuresFr", reader)

                14 -> taxInfo = ctnTaxInfoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("taxInfo", "taxInfo", reader)

                15 -> addOns = listOfCtnAddOnAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("addOns", "addOns", reader)

                -1 -> {
                    // Unknown keys are consumed together with their whole value, including nested
                    // objects or arrays, so extra fields in the payload do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in argument order, so only the first absent one is reported;
        // for example, JSON lacking both soc and taxInfo fails with an error about soc.
        return MultilineRecommendedPlanDetails(
            planName = planName ?: throw Util.missingProperty("planName", "planName", reader),
            planNameFr = planNameFr ?: throw Util.missingProperty("planNameFr", "planNameFr", reader),
            soc = soc ?: throw Util.missingProperty("soc", "soc", reader),
            familyShareStatus = familyShareStatus ?: throw Util.missingProperty("familyShareStatus", "familyShareStatus", reader),
            listPrice = listPrice ?: throw Util.missingProperty("listPrice", "listPrice", reader),
            actualPrice = actualPrice ?: throw Util.missingProperty("actualPrice", "actualPrice", reader),
            ctActualPrice = ctActualPrice ?: throw Util.missingProperty("ctActualPrice", "ctActualPrice", reader),
            dataPlan = dataPlan ?: throw Util.missingProperty("dataPlan", "dataPlan", reader),
            overagePrice = overagePrice ?: throw Util.missingProperty("overagePrice", "overagePrice", reader),
            autopayEligiblePricePlan = autopayEligiblePricePlan ?: throw Util.missingProperty(
                "autopayEligiblePricePlan",
                "autopayEligiblePricePlan",
                reader,
            ),
            primaryFeatures = primaryFeatures ?: throw Util.missingProperty("primaryFeatures", "primaryFeatures", reader),
            secondaryFeatures = secondaryFeatures ?: throw Util.missingProperty("secondaryFeatures", "secondaryFeatures", reader),
            features = features ?: throw Util.missingProperty("features", "features", reader),
            featuresFr = featuresFr ?: throw Util.missingProperty("featuresFr", "featuresFr", reader),
            taxInfo = taxInfo ?: throw Util.missingProperty("taxInfo", "taxInfo", reader),
            addOns = addOns ?: throw Util.missingProperty("addOns", "addOns", reader),
        )
    }

    /**
     * Writes the whole object in one pass; each delegate writes its own value right after the
     * matching name call, so a name and its value must stay paired.
     */
    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        value_: MultilineRecommendedPlanDetails?,
    ) {
        // A null top-level value is refused; callers that need to write null must wrap this
        // adapter with nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table, and every required key is
        // present, so the output can be read back by fromJson without a missing-property error.
        writer.beginObject()
        writer.name("planName")
        stringAdapter.toJson(writer, value_.planName)
        writer.name("planNameFr")
        stringAdapter.toJson(writer, value_.planNameFr)
        writer.name("soc")
        stringAdapter.toJson(writer, value_.soc)
        writer.name("familyShareStatus")
        stringAdapter.toJson(writer, value_.familyShareStatus)
        writer.name("listPrice")
        intAdapter.toJson(writer, value_.listPrice)
        writer.name("actualPrice")
        intAdapter.toJson(writer, value_.actualPrice)
        writer.name("ctActualPrice")
        intAdapter.toJson(writer, value_.ctActualPrice)
        writer.name("dataPlan")
        intAdapter.toJson(writer, value_.dataPlan)
        writer.name("overagePrice")
        intAdapter.toJson(writer, value_.overagePrice)
        writer.name("autopayEligiblePricePlan")
        booleanAdapter.toJson(writer, value_.autopayEligiblePricePlan)
        writer.name("primaryFeatures")
        listOfDescriptionAdapter.toJson(writer, value_.primaryFeatures)
        writer.name("secondaryFeatures")
        listOfDescriptionAdapter.toJson(writer, value_.secondaryFeatures)
        writer.name("features")
        listOfStringAdapter.toJson(writer, value_.features)
        writer.name("featuresFr")
        listOfStringAdapter.toJson(writer, value_.featuresFr)
        writer.name("taxInfo")
        ctnTaxInfoAdapter.toJson(writer, value_.taxInfo)
        writer.name("addOns")
        listOfCtnAddOnAdapter.toJson(writer, value_.addOns)
        writer.endObject()
    }

    /**
     * The capacity 53 is exactly the output length: 21 characters for "GeneratedJsonAdapter(", 31
     * for the class name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = StringBuilder(53)
        .apply {
            append("GeneratedJsonAdapter(").append("MultilineRecommendedPlanDetails").append(')')
        }
        .toString()
}
