/*
 * Turns an integer selector into a Kotlin Function0 that calls one of thirty static accessors
 * across the Braze UI classes and returns the result. These classes cover deeplink handling, web
 * view clients, URI and action parsing, banners and content cards. The selector is set once in the
 * constructor. Each invoke runs the switch again, so the chosen accessor is called afresh every
 * time.
 */
package unnamed;

import com.braze.ui.BrazeDeeplinkHandler;
import com.braze.ui.BrazeWebViewActivity$createWebViewClient$1;
import com.braze.ui.BrazeWebViewClient;
import com.braze.ui.UserJavascriptInterfaceBase;
import com.braze.ui.actions.NewsfeedAction;
import com.braze.ui.actions.UriAction;
import com.braze.ui.actions.brazeactions.BrazeActionParser;
import com.braze.ui.actions.brazeactions.steps.BaseBrazeActionStep$Companion$runOnUser$1;
import com.braze.ui.banners.jsinterface.BannerJavascriptInterface;
import com.braze.ui.banners.listeners.DefaultBannerWebViewClientListener;
import com.braze.ui.contentcards.BrazeContentCardUtils;
import com.braze.ui.contentcards.ContentCardsFragment;
import com.braze.ui.contentcards.adapters.ContentCardAdapter;
import com.braze.ui.contentcards.managers.BrazeContentCardsManager;
import com.braze.ui.feed.BrazeImageSwitcher;

import kotlin.jvm.functions.Function0;

public final class BrazeUiGetter implements Function0 {
	/**
	 * Selectors that share a class are contiguous: for example, 8 to 11 all go to UriAction, 17 to
	 * 20 to DefaultBannerWebViewClientListener, and 23 to 26 to ContentCardsFragment.
	 */
	public final int selector;

	public BrazeUiGetter(int selector) {
		this.selector = selector;
	}

	@Override
	public final Object invoke() {
		switch (this.selector) {
			// Cases 0 and 1 both reach BrazeDeeplinkHandler but call different accessors, so
			// renumbering the cases changes what any stored selector returns.
			case 0:
				return BrazeDeeplinkHandler.b();
			case 1:
				return BrazeDeeplinkHandler.a();
			case 2:
				return BrazeWebViewActivity$createWebViewClient$1.a();
			case 3:
				return BrazeWebViewClient.a();
			case 4:
				return BrazeWebViewClient.b();
			case 5:
				return BrazeWebViewClient.e();
			case 6:
				return UserJavascriptInterfaceBase.D();
			case 7:
				return NewsfeedAction.a();
			case 8:
				return UriAction.b();
			case 9:
				return UriAction.f();
			case 10:
				return UriAction.g();
			case 11:
				return UriAction.k();
			case 12:
				return BrazeActionParser.e();
			case 13:
				return BaseBrazeActionStep$Companion$runOnUser$1.a();
			case 14:
				return BannerJavascriptInterface.f();
			case 15:
				return BannerJavascriptInterface.d();
			case 16:
				return BannerJavascriptInterface.g();
			case 17:
				return DefaultBannerWebViewClientListener.e();
			case 18:
				return DefaultBannerWebViewClientListener.f();
			case 19:
				return DefaultBannerWebViewClientListener.a();
			case 20:
				return DefaultBannerWebViewClientListener.b();
			case 21:
				return BrazeContentCardUtils.a();
			case 22:
				return BrazeContentCardUtils.g();
			case 23:
				return ContentCardsFragment.z();
			case 24:
				return ContentCardsFragment.v();
			case 25:
				return ContentCardsFragment.w();
			case 26:
				return ContentCardsFragment.B();
			case 27:
				return ContentCardAdapter.j();
			case 28:
				return BrazeContentCardsManager.a();
			// Reached by selector 29 and above, or by any negative value.
			default:
				return BrazeImageSwitcher.a();
		}
	}
}
