/*
 * Carries a cancellation reason, an app cancellation code and a deferred flag, all required, for
 * Android parcels and Moshi JSON.
 */
package rogers.platform.service.api.pacman.common

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class VasCancellationReason(
    val cancellationReason: String,
    val version21AppCancellationCode: String,
    val deferred: Boolean
): Parcelable
