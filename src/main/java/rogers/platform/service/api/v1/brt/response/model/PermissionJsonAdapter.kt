/*
 * Reads and writes a Permission as a JSON object with a single "permission" key, and hands the
 * value itself to the Moshi adapter for PermissionType. Reading skips keys it does not know and
 * fails when permission is null or missing. Writing rejects a null Permission.
 */
package rogers.platform.service.api.v1.brt.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PermissionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Permission>() {
  private val options: JsonReader.Options = JsonReader.Options.of("permission")

  private val permissionAdapter: JsonAdapter<PermissionType> =
      moshi.adapter(PermissionType::class.java, emptySet(), "permission")

  override fun fromJson(reader: JsonReader): Permission {
    var result_permission: PermissionType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "permission" and -1 for any other key, so {"x":1,"permission":…}
      // skips x and then reads the permission.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val value = permissionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("permission", "permission", reader)
          result_permission = value
        }
      }
    }
    reader.endObject()
    // If the key appears more than once, the last value wins, because each match overwrites
    // result_permission.
    return Permission(
        permission = result_permission ?: throw Util.missingProperty("permission", "permission", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value: Permission?) {
    when (value) {
      null -> throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      else -> {
      }
    }
    writer.beginObject()
    writer.name("permission")
    permissionAdapter.toJson(writer, value.permission)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Permission)"
}
