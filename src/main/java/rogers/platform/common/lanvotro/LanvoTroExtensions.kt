package rogers.platform.common.lanvotro

import android.view.View

/**
 * Both extensions route through LanvoTroWrapper instead of calling the SDK directly.
 */
fun View.encryptForLanvoTro() {
    LanvoTroWrapper.encryptView(this)
}

fun View.maskForLanvoTro() {
    LanvoTroWrapper.maskView(this)
}
