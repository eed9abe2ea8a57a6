/*
 * Parcelable holder for one redirection URL that may be null or absent.
 */
package rogers.platform.service.api.pacman.vendor.response.model

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class GetVendorUrlContent(
    val redirectionUrl: String?
) : Parcelable
