/*
 * Converts FeaturesResponse to and from a JSON object with Moshi, using one nested adapter per
 * property. The constructor asks Moshi for all ten adapters once, and every fromJson and toJson
 * call reuses them. Reading walks the object key by key and uses the shared options table to map
 * each known key to an index. It passes the value to that property's adapter and builds the
 * instance once the object is closed. Writing emits the same ten keys in the same order, so the
 * index order in options must stay in step with the branches of fromJson.
 */
package rogers.platform.service.akamai.manager.features.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import rogers.platform.service.akamai.manager.features.response.model.AccountRegex
import rogers.platform.service.akamai.manager.features.response.model.AirStreamFeature
import rogers.platform.service.akamai.manager.features.response.model.AnalyticsProvinces
import rogers.platform.service.akamai.manager.features.response.model.DataBytesFeature
import rogers.platform.service.akamai.manager.features.response.model.FdmOnboardingFeature
import rogers.platform.service.akamai.manager.features.response.model.FormData
import rogers.platform.service.akamai.manager.features.response.model.MdtFeature
import rogers.platform.service.akamai.manager.features.response.model.OfferBannerFeature
import rogers.platform.service.akamai.manager.features.response.model.SpeedPassFeature
import rogers.platform.service.akamai.manager.features.response.model.TryMeFeature

// Code is generated. Do not modify!
class FeaturesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeaturesResponse>() {
  /**
   * selectName returns a name's position in this list, so "usageCarouselBanners" is 0 and
   * "formdata" is 9. Reordering these strings without changing the when branches in fromJson would
   * send values to the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("usageCarouselBanners",
      "speedpass", "mdt", "fdmonboarding", "tryme", "airstream", "databytes", "accountRegex",
      "analyticsProvinces", "formdata")

  /**
   * List properties need a parameterized type built with Types so that Moshi can find the element
   * adapter. emptySet() means the lookup carries no qualifier annotations.
   */
  private val nullableListOfOfferBannerFeatureAdapter:
      JsonAdapter<List<OfferBannerFeature>?> = moshi.adapter<List<OfferBannerFeature>?>(Types.newParameterizedType(List::class.java,
      OfferBannerFeature::class.java), emptySet(), "usageCarouselBanners")

  private val nullableSpeedPassFeatureAdapter: JsonAdapter<SpeedPassFeature?> =
      moshi.adapter<SpeedPassFeature?>(SpeedPassFeature::class.java, emptySet(), "speedpass")

  private val nullableListOfMdtFeatureAdapter: JsonAdapter<List<MdtFeature>?> =
      moshi.adapter<List<MdtFeature>?>(Types.newParameterizedType(List::class.java,
      MdtFeature::class.java), emptySet(), "mdt")

  private val nullableListOfFdmOnboardingFeatureAdapter:
      JsonAdapter<List<FdmOnboardingFeature>?> =
      moshi.adapter<List<FdmOnboardingFeature>?>(Types.newParameterizedType(List::class.java,
      FdmOnboardingFeature::class.java), emptySet(), "fdmonboarding")

  private val nullableTryMeFeatureAdapter: JsonAdapter<TryMeFeature?> =
      moshi.adapter<TryMeFeature?>(TryMeFeature::class.java, emptySet(), "tryme")

  private val nullableAirStreamFeatureAdapter: JsonAdapter<AirStreamFeature?> =
      moshi.adapter<AirStreamFeature?>(AirStreamFeature::class.java, emptySet(), "airstream")

  private val nullableDataBytesFeatureAdapter: JsonAdapter<DataBytesFeature?> =
      moshi.adapter<DataBytesFeature?>(DataBytesFeature::class.java, emptySet(), "databytes")

  private val nullableAccountRegexAdapter: JsonAdapter<AccountRegex?> =
      moshi.adapter<AccountRegex?>(AccountRegex::class.java, emptySet(), "accountRegex")

  private val nullableAnalyticsProvincesAdapter: JsonAdapter<AnalyticsProvinces?> =
      moshi.adapter<AnalyticsProvinces?>(AnalyticsProvinces::class.java, emptySet(),
      "analyticsProvinces")

  private val nullableFormDataAdapter: JsonAdapter<FormData?> =
      moshi.adapter<FormData?>(FormData::class.java, emptySet(), "formdata")

  /**
   * Each local starts as null, so a key missing from the input leaves its property null. If a key
   * appears twice, the later value overwrites the earlier one. For example, with
   * {"tryme":{...},"extra":1}, tryme is parsed, "extra" matches no option and is skipped, and the
   * other nine properties stay null.
   */
  override fun fromJson(reader: JsonReader): FeaturesResponse {
    var usageCarouselBanners: List<OfferBannerFeature>? = null
    var speedpass: SpeedPassFeature? = null
    var mdt: List<MdtFeature>? = null
    var fdmonboarding: List<FdmOnboardingFeature>? = null
    var tryme: TryMeFeature? = null
    var airstream: AirStreamFeature? = null
    var databytes: DataBytesFeature? = null
    var accountRegex: AccountRegex? = null
    var analyticsProvinces: AnalyticsProvinces? = null
    var formdata: FormData? = null
    // Fails if the next token is not the start of an object, so a top-level array or primitive is
    // rejected here.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName consumes the name only when it matches. On -1 the name is still pending, which
      // is why the unknown branch calls skipName before skipValue.
      when (reader.selectName(options)) {
        0 -> usageCarouselBanners = nullableListOfOfferBannerFeatureAdapter.fromJson(reader)
        1 -> speedpass = nullableSpeedPassFeatureAdapter.fromJson(reader)
        2 -> mdt = nullableListOfMdtFeatureAdapter.fromJson(reader)
        3 -> fdmonboarding = nullableListOfFdmOnboardingFeatureAdapter.fromJson(reader)
        4 -> tryme = nullableTryMeFeatureAdapter.fromJson(reader)
        5 -> airstream = nullableAirStreamFeatureAdapter.fromJson(reader)
        6 -> databytes = nullableDataBytesFeatureAdapter.fromJson(reader)
        7 -> accountRegex = nullableAccountRegexAdapter.fromJson(reader)
        8 -> analyticsProvinces = nullableAnalyticsProvincesAdapter.fromJson(reader)
        9 -> formdata = nullableFormDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // This must come after the loop so that the reader is left just past this object, ready for
    // whatever encloses it.
    reader.endObject()
    return FeaturesResponse(
        usageCarouselBanners = usageCarouselBanners,
        speedpass = speedpass,
        mdt = mdt,
        fdmonboarding = fdmonboarding,
        tryme = tryme,
        airstream = airstream,
        databytes = databytes,
        accountRegex = accountRegex,
        analyticsProvinces = analyticsProvinces,
        formdata = formdata
    )
  }

  /**
   * A null top-level value throws before anything is written, so the writer is left untouched.
   * Otherwise all ten names are written in a fixed order. Each null property is handed as null to
   * its own nested adapter.
   */
  override fun toJson(writer: JsonWriter, value_: FeaturesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("usageCarouselBanners")
    nullableListOfOfferBannerFeatureAdapter.toJson(writer, value_.usageCarouselBanners)
    writer.name("speedpass")
    nullableSpeedPassFeatureAdapter.toJson(writer, value_.speedpass)
    writer.name("mdt")
    nullableListOfMdtFeatureAdapter.toJson(writer, value_.mdt)
    writer.name("fdmonboarding")
    nullableListOfFdmOnboardingFeatureAdapter.toJson(writer, value_.fdmonboarding)
    writer.name("tryme")
    nullableTryMeFeatureAdapter.toJson(writer, value_.tryme)
    writer.name("airstream")
    nullableAirStreamFeatureAdapter.toJson(writer, value_.airstream)
    writer.name("databytes")
    nullableDataBytesFeatureAdapter.toJson(writer, value_.databytes)
    writer.name("accountRegex")
    nullableAccountRegexAdapter.toJson(writer, value_.accountRegex)
    writer.name("analyticsProvinces")
    nullableAnalyticsProvincesAdapter.toJson(writer, value_.analyticsProvinces)
    writer.name("formdata")
    nullableFormDataAdapter.toJson(writer, value_.formdata)
    writer.endObject()
  }

  /**
   * The capacity of 38 is the exact length of the result: 21 characters for
   * "GeneratedJsonAdapter(", 16 for "FeaturesResponse" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("FeaturesResponse").append(')')
    }
}
