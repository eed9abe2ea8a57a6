/*
 * Defers one call, chosen by `kind`, that passes the int `argument` along with `target`, cast to
 * the type that branch expects. Kinds 0 to 2 hand both to static helpers, and any other kind sets
 * the player's volume.
 */
package unnamed

import android.webkit.WebView
import androidx.core.content.res.ResourcesCompat
import com.braze.ui.contentcards.adapters.ContentCardAdapter
import com.google.android.material.sidesheet.SideSheetBehavior
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer

class DelegatingRunnable(@JvmField val target: Any?, @JvmField val argument: Int, @JvmField val kind: Int) : Runnable {

	override fun run() {
		when (this.kind) {
			0 -> {
				ResourcesCompat.FontCallback.a(this.target as ResourcesCompat.FontCallback, this.argument)
			}
			1 -> {
				ContentCardAdapter.e(this.argument, this.target as ContentCardAdapter)
			}
			2 -> {
				val sideSheetBehavior = this.target as SideSheetBehavior<*>
				SideSheetBehavior.b(sideSheetBehavior, this.argument)
			}
			else -> {
				val webViewYouTubePlayer: WebView = this.target as WebViewYouTubePlayer
				val playerFlags = WebViewYouTubePlayer.e
				val builder = "javascript:setVolume("
				// An argument of 40 yields "javascript:setVolume(40)", which loadUrl runs as
				// script in the player's page.
				var finalUrl = builder + this.argument
				finalUrl = finalUrl + ")"
				webViewYouTubePlayer.loadUrl(finalUrl)
			}
		}
	}
}
