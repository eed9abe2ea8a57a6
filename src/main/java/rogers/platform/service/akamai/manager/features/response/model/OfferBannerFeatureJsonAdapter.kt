/*
 * Reads and writes OfferBannerFeature as a JSON object with Moshi. The constructor resolves one
 * child adapter per field type. fromJson matches each key against a fixed name list, fills one
 * local per field and uses a bitmask to record whether type was seen. If type was present, the
 * data class constructor runs directly. Otherwise a reflective default-argument constructor,
 * looked up once and cached, lets Kotlin supply UNKNOWN. toJson writes all sixteen keys in one
 * fixed order.
 */
package rogers.platform.service.akamai.manager.features.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class OfferBannerFeatureJsonAdapter(moshi:Moshi):JsonAdapter<OfferBannerFeature>() {
  /**
   * Each name's position is the index selectName returns and the case number in fromJson, so
   * adding, removing or reordering a name means renumbering those branches.
   */
  private val options:JsonReader.Options = JsonReader.Options.of("type", "titleEn", "titleFr",
      "messageEn", "messageFr", "actionEn", "actionFr", "imageUrlEn", "imageUrlFr", "accessibilityEn", 
      "accessibilityFr", "sequenceNumber", "province", "consumerType", "actionUrlEn", "actionUrlFr")

  private val offerBannerTypeAdapter:JsonAdapter<OfferBannerType> = 
    moshi.adapter(OfferBannerType::class.java, emptySet(), "type")

  /**
   * One adapter serves all twelve String fields; the name argument only labels the lookup in
   * Moshi's error messages.
   */
  private val nullableStringAdapter:JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "titleEn")

  /**
   * Boxed Integer rather than primitive int, so sequenceNumber can be null.
   */
  private val nullableIntAdapter:JsonAdapter<Int?> =
    moshi.adapter(Int::class.javaObjectType, emptySet(), "sequenceNumber")

  /**
   * The List<ProvinceBannerShaw> type is built at runtime because a class literal cannot carry the
   * element type.
   */
  private val nullableListOfProvinceBannerShawAdapter:JsonAdapter<List<ProvinceBannerShaw>?> =
    moshi.adapter(Types.newParameterizedType(List::class.java, ProvinceBannerShaw::class.java),
        emptySet(), "province")

  private val nullableConsumerTypeAdapter:JsonAdapter<ConsumerType?> =
    moshi.adapter(ConsumerType::class.java, emptySet(), "consumerType")

  // Cached synthetic constructor that applies the default for "type"
  @Volatile
  private var constructorRef:Constructor<OfferBannerFeature>? = null

  override fun toString(): String =
    StringBuilder(40).append("GeneratedJsonAdapter(OfferBannerFeature)").toString()

  override fun fromJson(reader:JsonReader): OfferBannerFeature {
    var type:OfferBannerType? = null
    // Bit 0 stands for type, the only parameter with a default: set means "use the default". The
    // other bits stay set, but the synthetic constructor consults only bit 0.
    var mask0 = -1
    var titleEn:String? = null
    var titleFr:String? = null
    var messageEn:String? = null
    var messageFr:String? = null
    var actionEn:String? = null
    var actionFr:String? = null
    var imageUrlEn:String? = null
    var imageUrlFr:String? = null
    var accessibilityEn:String? = null
    var accessibilityFr:String? = null
    var sequenceNumber:Int? = null
    var province:List<ProvinceBannerShaw>? = null
    var consumerType:ConsumerType? = null
    var actionUrlEn:String? = null
    var actionUrlFr:String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Any key not in options yields -1. A key that appears twice is read twice, and the later
      // value wins.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for type throws here rather than defaulting, since only a
          // missing key leaves bit 0 set.
          type = offerBannerTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
              "type", reader)
          // 1.inv() has every bit but bit 0, so -1 becomes 0xfffffffe.
          mask0 = mask0 and (1.inv())
        }
        1 -> titleEn = nullableStringAdapter.fromJson(reader)
        2 -> titleFr = nullableStringAdapter.fromJson(reader)
        3 -> messageEn = nullableStringAdapter.fromJson(reader)
        4 -> messageFr = nullableStringAdapter.fromJson(reader)
        5 -> actionEn = nullableStringAdapter.fromJson(reader)
        6 -> actionFr = nullableStringAdapter.fromJson(reader)
        7 -> imageUrlEn = nullableStringAdapter.fromJson(reader)
        8 -> imageUrlFr = nullableStringAdapter.fromJson(reader)
        9 -> accessibilityEn = nullableStringAdapter.fromJson(reader)
        10 -> accessibilityFr = nullableStringAdapter.fromJson(reader)
        11 -> sequenceNumber = nullableIntAdapter.fromJson(reader)
        12 -> province = nullableListOfProvinceBannerShawAdapter.fromJson(reader)
        13 -> consumerType = nullableConsumerTypeAdapter.fromJson(reader)
        14 -> actionUrlEn = nullableStringAdapter.fromJson(reader)
        15 -> actionUrlFr = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    val localVarReturn:OfferBannerFeature
    // {"type":"ppc"} gives 0xfffffffe and takes this direct path, while {"titleEn":"Hi"} leaves
    // mask0 at -1 and goes to the reflective branch.
    if (mask0 == 0xfffffffe.toInt()) {
      localVarReturn = OfferBannerFeature(
          type = type!!,
          titleEn = titleEn,
          titleFr = titleFr,
          messageEn = messageEn,
          messageFr = messageFr,
          actionEn = actionEn,
          actionFr = actionFr,
          imageUrlEn = imageUrlEn,
          imageUrlFr = imageUrlFr,
          accessibilityEn = accessibilityEn,
          accessibilityFr = accessibilityFr,
          sequenceNumber = sequenceNumber,
          province = province,
          consumerType = consumerType,
          actionUrlEn = actionUrlEn,
          actionUrlFr = actionUrlFr
      )
    } else {
      val constructorLocalVar = constructorRef
      if (constructorLocalVar == null) {
        val cl = OfferBannerFeature::class.java
        // Looks up the generated constructor taking the sixteen fields, then an Int mask and a
        // DefaultConstructorMarker. It receives mask0 and null for those two, and with bit 0 set
        // the constructor replaces the null type with UNKNOWN.
        localVarReturn = cl.getDeclaredConstructor(
            OfferBannerType::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            kotlin.Int::class.javaObjectType,
            List::class.java,
            ConsumerType::class.java,
            String::class.java,
            String::class.java,
            kotlin.Int::class.java,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
          // Caches the constructor so later calls skip the lookup. Threads racing on the first
          // call may each look it up and store it.
          constructorRef = it
        }.newInstance(
            type,
            titleEn,
            titleFr,
            messageEn,
            messageFr,
            actionEn,
            actionFr,
            imageUrlEn,
            imageUrlFr,
            accessibilityEn,
            accessibilityFr,
            sequenceNumber,
            province,
            consumerType,
            actionUrlEn,
            actionUrlFr,
            mask0,
            null
        )
      } else {
        // The argument order must match the parameter types given to getDeclaredConstructor.
        localVarReturn = constructorLocalVar.newInstance(
            type,
            titleEn,
            titleFr,
            messageEn,
            messageFr,
            actionEn,
            actionFr,
            imageUrlEn,
            imageUrlFr,
            accessibilityEn,
            accessibilityFr,
            sequenceNumber,
            province,
            consumerType,
            actionUrlEn,
            actionUrlFr,
            mask0,
            null
        )
      }
    }
    return localVarReturn
  }

  /**
   * Writes every key, even with a null value; whether null entries reach the output depends on the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer:JsonWriter, value_:OfferBannerFeature?) {
    if (value_ == null) {
      // Only non-null values are accepted here; a nullable value needs a nullSafe wrapper around
      // this adapter.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("type")
    offerBannerTypeAdapter.toJson(writer, value_.type)

    writer.name("titleEn")
    nullableStringAdapter.toJson(writer, value_.titleEn)

    writer.name("titleFr")
    nullableStringAdapter.toJson(writer, value_.titleFr)

    writer.name("messageEn")
    nullableStringAdapter.toJson(writer, value_.messageEn)

    writer.name("messageFr")
    nullableStringAdapter.toJson(writer, value_.messageFr)

    writer.name("actionEn")
    nullableStringAdapter.toJson(writer, value_.actionEn)

    writer.name("actionFr")
    nullableStringAdapter.toJson(writer, value_.actionFr)

    writer.name("imageUrlEn")
    nullableStringAdapter.toJson(writer, value_.imageUrlEn)

    writer.name("imageUrlFr")
    nullableStringAdapter.toJson(writer, value_.imageUrlFr)

    writer.name("accessibilityEn")
    nullableStringAdapter.toJson(writer, value_.accessibilityEn)

    writer.name("accessibilityFr")
    nullableStringAdapter.toJson(writer, value_.accessibilityFr)

    writer.name("sequenceNumber")
    nullableIntAdapter.toJson(writer, value_.sequenceNumber)

    writer.name("province")
    nullableListOfProvinceBannerShawAdapter.toJson(writer, value_.province)

    writer.name("consumerType")
    nullableConsumerTypeAdapter.toJson(writer, value_.consumerType)

    writer.name("actionUrlEn")
    nullableStringAdapter.toJson(writer, value_.actionUrlEn)

    writer.name("actionUrlFr")
    nullableStringAdapter.toJson(writer, value_.actionUrlFr)

    writer.endObject()
  }

 }
