/*
 * Holds one required PermissionType, serialized through a Moshi-generated adapter.
 */
package rogers.platform.service.api.v1.brt.response.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Permission(
    val permission: PermissionType
)
