/*
 * Holds one reusable composable lambda that draws the right-chevron drawable as an image with an
 * empty content description.
 */
package rogers.platform.feature.offercentral.views.components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import rogers.platform.feature.offercentral.R

internal object ComposableSingletonsOfferCardItemViewKt {

    internal val `lambda-1`: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_right_cheveron),
            contentDescription = ""
        )
    }
}
