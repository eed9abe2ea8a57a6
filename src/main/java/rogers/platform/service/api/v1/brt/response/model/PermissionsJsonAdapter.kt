/*
 * Reads and writes Permissions as a JSON object whose "permissions" key holds a list, and hands
 * that list to a Moshi adapter built for List<Permission>. Unlike Permission, a missing or null
 * list is accepted.
 */
package rogers.platform.service.api.v1.brt.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PermissionsJsonAdapter(moshi: Moshi) : JsonAdapter<Permissions>() {
  private val options: JsonReader.Options = JsonReader.Options.of("permissions")

  private val permissionsAdapter: JsonAdapter<List<Permission>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Permission::class.java), emptySet(), "permissions")

  override fun fromJson(reader: JsonReader): Permissions {
    reader.beginObject()

    var permissions: List<Permission>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null here leaves permissions null and raises no error.
        0 -> permissions = permissionsAdapter.fromJson(reader)
      }
    }

    reader.endObject()
    // Because permissions is passed explicitly, an absent key yields null rather than the class's
    // emptyList default; for example, {} gives Permissions(permissions = null).
    return Permissions(
        permissions = permissions
    )
  }

  override fun toJson(writer: JsonWriter, value: Permissions?) {
    when (value) {
      null -> throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      else -> {
      }
    }
    writer.beginObject()
    writer.name("permissions")
    permissionsAdapter.toJson(writer, value.permissions)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Permissions)"
}
