/*
 * Lists offer kinds, each pairing a raw string key with a drawable resource for its image.
 */
package rogers.platform.feature.topup.viewmodels.usecases

import androidx.annotation.DrawableRes
import rogers.platform.feature.topup.R

/**
 * The image field takes only drawable resource IDs, as the annotation enforces.
 */
enum class OffersType(val rawValue : String, @DrawableRes val image : Int) {
    PPC("ppc_offer", R.drawable.ic_tvm_offer);

    companion object
}
