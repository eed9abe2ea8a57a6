package rogers.platform.sdk.braze.ui.components

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.braze.ui.banners.BannerView
import com.braze.ui.banners.listeners.DefaultBannerWebViewClientListener
import com.braze.ui.banners.utils.BannerWebViewClient
import rogers.platform.sdk.braze.ui.state.BrazeComposeBannerUIState

/**
 * Shows the Braze banner of the state's placement inside the state's padding. With a callback, the
 * banner's links go to it instead of Braze's default handling.
 */
@Composable
fun BrazeComposeBannerUI(state: BrazeComposeBannerUIState) {
    AndroidView(
        modifier = Modifier
            .fillMaxWidth()
            .padding(state.paddingValues),
        factory = { context ->
            BannerView(context, state.placementId).apply {
                state.callback?.let { callback ->
                    webViewClient = BannerWebViewClient(context, object : DefaultBannerWebViewClientListener() {
                        override fun onOtherUrlAction(context: Context, url: String, queryBundle: Bundle) {
                            callback.onBrazeBannerClick(Uri.parse(url))
                        }
                    })
                }
            }
        },
        update = { view ->
            if (view.placementId != state.placementId) {
                view.placementId = state.placementId
            }
        }
    )
}
