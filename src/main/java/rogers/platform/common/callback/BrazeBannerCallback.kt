/*
 * Receives the Uri of a clicked banner so the host can handle it.
 */
package rogers.platform.common.callback

import android.net.Uri

interface BrazeBannerCallback {
    fun onBrazeBannerClick(url: Uri)
}
