/*
 * Converts a ConfigResponse to and from a JSON object with the keys upgrade and features. Each
 * value is passed to a nested adapter taken from the Moshi instance at construction. fromJson
 * collects the fields in any order into nullable locals, skips unknown keys, and builds the
 * response only after the object closes. toJson always writes both keys in a fixed order.
 */
package rogers.platform.service.akamai.manager.config.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import rogers.platform.service.akamai.manager.config.response.model.FeatureFlag
import rogers.platform.service.akamai.manager.config.response.model.UpgradeDetails

@Suppress("unused")
class ConfigResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConfigResponse>() {
  /**
   * The position in this list decides what selectName returns, 0 for upgrade and 1 for features,
   * so any reordering must be matched in the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("upgrade", "features")
  private val upgradeDetailsAdapter: JsonAdapter<UpgradeDetails> = moshi.adapter(UpgradeDetails::class.java, setOf(), "upgrade")
  private val listOfFeatureFlagAdapter: JsonAdapter<List<FeatureFlag>> = moshi.adapter(Types.newParameterizedType(List::class.java, FeatureFlag::class.java), setOf(), "features")

  override fun fromJson(reader: JsonReader): ConfigResponse? {
    var upgrade: UpgradeDetails? = null
    var features: List<FeatureFlag>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // An explicit JSON null for either key throws at once instead of leaving the field unset.
        0 -> upgrade = upgradeDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("upgrade", "upgrade",
                reader)
        1 -> features = listOfFeatureFlagAdapter.fromJson(reader) ?: throw Util.unexpectedNull("features", "features",
                reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared throws missingProperty here, and if a key repeats, the last value
    // read wins.
    return ConfigResponse(
        upgrade = upgrade ?: throw Util.missingProperty("upgrade", "upgrade", reader),
        features = features ?: throw Util.missingProperty("features", "features", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConfigResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("upgrade")
    upgradeDetailsAdapter.toJson(writer, value_.upgrade)
    writer.name("features")
    listOfFeatureFlagAdapter.toJson(writer, value_.features)
    writer.endObject()
  }

  /**
   * The capacity hint 36 is 21 characters of prefix plus 14 for ConfigResponse plus 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("ConfigResponse").append(')')
  }
}
