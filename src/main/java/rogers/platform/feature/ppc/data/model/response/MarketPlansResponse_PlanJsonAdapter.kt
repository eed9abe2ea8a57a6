/*
 * Reads and writes the Plan model of a market plans response, a JSON object of fourteen
 * properties, through Moshi. Each property goes to an adapter resolved once at construction. These
 * are a shared String adapter, adapters for the nested name, data and talk objects, list adapters
 * for the five list properties, and a Boolean adapter for isLimited. fromJson fills locals in one
 * pass and records in a bit mask whether isLimited was seen, then picks a direct or a cached
 * reflective constructor. toJson writes everything back in option-table order.
 */
package rogers.platform.feature.ppc.data.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import rogers.platform.feature.offercentral.models.response.AutoDeploySoc
import rogers.platform.feature.ppc.data.model.response.MarketPlansResponse.DataInfo
import rogers.platform.feature.ppc.data.model.response.MarketPlansResponse.Discount
import rogers.platform.feature.ppc.data.model.response.MarketPlansResponse.Feature
import rogers.platform.feature.ppc.data.model.response.MarketPlansResponse.Plan
import rogers.platform.feature.ppc.data.model.response.MarketPlansResponse.PlanName
import rogers.platform.feature.ppc.data.model.response.MarketPlansResponse.Price
import rogers.platform.feature.ppc.data.model.response.MarketPlansResponse.TalkInfo
import rogers.platform.feature.ppc.data.model.response.MarketPlansResponse.VasOffer
import java.lang.reflect.Constructor

public class MarketPlansResponse_PlanJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Plan>() {
  /**
   * Indices here are what selectName returns and must stay aligned with the when branches;
   * isLimited sits at 13, the same as its constructor parameter position, which is why bit 13 is
   * the bit cleared.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "skuId", "name", "planType",
      "sharingType", "productCategory", "price", "discounts", "data", "talk", "features", "vasOffers",
      "autoDeploySocs", "isLimited")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "code")

  private val nameAdapter: JsonAdapter<PlanName?> =
      moshi.adapter<PlanName?>(PlanName::class.java, emptySet(), "name")

  /**
   * Types.newParameterizedType builds the List<Price> type so that Moshi resolves an element-aware
   * list adapter; the other four list properties follow the same pattern.
   */
  private val priceListAdapter: JsonAdapter<List<Price>?> =
      moshi.adapter<List<Price>?>(Types.newParameterizedType(List::class.java, Price::class.java),
      emptySet(), "price")

  private val discountsListAdapter: JsonAdapter<List<Discount>?> =
      moshi.adapter<List<Discount>?>(Types.newParameterizedType(List::class.java,
      Discount::class.java), emptySet(), "discounts")

  private val dataInfoAdapter: JsonAdapter<DataInfo?> =
      moshi.adapter<DataInfo?>(DataInfo::class.java, emptySet(), "data")

  private val talkInfoAdapter: JsonAdapter<TalkInfo?> =
      moshi.adapter<TalkInfo?>(TalkInfo::class.java, emptySet(), "talk")

  private val featuresListAdapter: JsonAdapter<List<Feature>?> =
      moshi.adapter<List<Feature>?>(Types.newParameterizedType(List::class.java, Feature::class.java),
      emptySet(), "features")

  private val vasOffersListAdapter: JsonAdapter<List<VasOffer>?> =
      moshi.adapter<List<VasOffer>?>(Types.newParameterizedType(List::class.java, VasOffer::class.java),
      emptySet(), "vasOffers")

  /**
   * AutoDeploySoc comes from the offercentral models package, so its JSON shape is set by the
   * adapter Moshi resolves for that type.
   */
  private val autoDeploySocsListAdapter:
      JsonAdapter<List<AutoDeploySoc>?> =
      moshi.adapter<List<AutoDeploySoc>?>(Types.newParameterizedType(List::class.java,
      AutoDeploySoc::class.java), emptySet(), "autoDeploySocs")

  private val isLimitedAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isLimited")

  @Volatile
  private var constructorRef: Constructor<Plan>? = null
  override fun fromJson(reader: JsonReader): Plan {
    var code: String? = null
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
    var autoDeploySocs: List<AutoDeploySoc>? = null
    var isLimited: Boolean? = null
    // All bits start set, and a set bit n tells Kotlin's default-argument constructor to
    // substitute the default for parameter n; only bit 13, for isLimited, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader)
        1 -> skuId = stringAdapter.fromJson(reader)
        2 -> name = nameAdapter.fromJson(reader)
        3 -> planType = stringAdapter.fromJson(reader)
        4 -> sharingType = stringAdapter.fromJson(reader)
        5 -> productCategory = stringAdapter.fromJson(reader)
        6 -> price = priceListAdapter.fromJson(reader)
        7 -> discounts = discountsListAdapter.fromJson(reader)
        8 -> data = dataInfoAdapter.fromJson(reader)
        9 -> talk = talkInfoAdapter.fromJson(reader)
        10 -> features = featuresListAdapter.fromJson(reader)
        11 -> vasOffers = vasOffersListAdapter.fromJson(reader)
        12 -> autoDeploySocs = autoDeploySocsListAdapter.fromJson(reader)
        13 -> {
          isLimited = isLimitedAdapter.fromJson(reader)
          // -1 and 0xffffdfff gives 0xffffdfff, which clears bit 13 (0x2000); this happens even
          // for "isLimited": null, so the explicit null is passed instead of the default.
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask matches only when isLimited appeared, and then the plain constructor gets all
    // fourteen values; an object without isLimited keeps the mask at -1, and isLimited takes its
    // default.
    if (mask0 == 0xffffdfff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Plan(code, skuId, name, planType, sharingType, productCategory, price, discounts, data,
          talk, features, vasOffers, autoDeploySocs, isLimited)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Plan> = this.constructorRef ?: Plan::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, PlanName::class.java, String::class.java, String::class.java,
          String::class.java, List::class.java, List::class.java, DataInfo::class.java,
          TalkInfo::class.java, List::class.java, List::class.java, List::class.java, Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Passes the mask after the fourteen values, and null for the trailing marker parameter.
      return localConstructor.newInstance(code, skuId, name, planType, sharingType, productCategory,
          price, discounts, data, talk, features, vasOffers, autoDeploySocs, isLimited, mask0, null)
    }
  }

  /**
   * Writes all fourteen names on every call, with nested objects and lists going through their own
   * adapters; a null Plan throws unless the adapter is wrapped with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: Plan?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("skuId")
    stringAdapter.toJson(writer, value_.skuId)
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.name("planType")
    stringAdapter.toJson(writer, value_.planType)
    writer.name("sharingType")
    stringAdapter.toJson(writer, value_.sharingType)
    writer.name("productCategory")
    stringAdapter.toJson(writer, value_.productCategory)
    writer.name("price")
    priceListAdapter.toJson(writer, value_.price)
    writer.name("discounts")
    discountsListAdapter.toJson(writer, value_.discounts)
    writer.name("data")
    dataInfoAdapter.toJson(writer, value_.data)
    writer.name("talk")
    talkInfoAdapter.toJson(writer, value_.talk)
    writer.name("features")
    featuresListAdapter.toJson(writer, value_.features)
    writer.name("vasOffers")
    vasOffersListAdapter.toJson(writer, value_.vasOffers)
    writer.name("autoDeploySocs")
    autoDeploySocsListAdapter.toJson(writer, value_.autoDeploySocs)
    writer.name("isLimited")
    isLimitedAdapter.toJson(writer, value_.isLimited)
    writer.endObject()
  }

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("MarketPlansResponse.Plan").append(')')
    }
}
