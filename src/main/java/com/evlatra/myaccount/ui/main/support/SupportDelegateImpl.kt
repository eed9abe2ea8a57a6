/*
 * Supplies the support screen's content and hooks to the shared support feature: the login intent
 * and result code, the network aid launch and the ordered list of adapter view states.
 * getSupportItems reads feature flags from ConfigManager, text from StringProvider and the brand
 * from AppSession on each call, so the list reflects the values at the time it is built. Items are
 * appended in a fixed order: virtual assistant, banner, tools, articles, spacer, then the extras
 * grids.
 */
package com.evlatra.myaccount.ui.main.support

import android.app.Activity
import android.content.Intent
import com.evlatra.myaccount.R
import com.evlatra.myaccount.ui.login.LoginActivity
import com.evlatra.myaccount.ui.networkaid.NetworkAidActivity
import javax.inject.Inject
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.support.presentation.fragmentstyle.SupportFragmentStyle
import rogers.platform.feature.support.presentation.provider.SupportDelegate
import rogers.platform.sdk.braze.banners.BrazeBanners
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.DividerViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.banner.BrazeBannerViewState
import rogers.platform.view.adapter.common.banner.BrazeBannerViewStyle
import rogers.platform.view.adapter.common.support.SupportArticleViewState
import rogers.platform.view.adapter.common.support.SupportGridViewState
import rogers.platform.view.adapter.common.support.SupportHeaderState
import rogers.platform.view.adapter.common.support.SupportViewState

internal class SupportDelegateImpl @Inject constructor(private val stringProvider: StringProvider,
                                              private val configManager: ConfigManager,
                                              private val appSession: AppSession): SupportDelegate {


    /**
     * Only builds the login intent; starting it is left to the caller.
     */
    override fun getLoginIntent(activity: Activity): Intent {
        return LoginActivity.getStartIntent(activity)
    }

    /**
     * A fixed literal result code, so any code comparing a login result against it must use the
     * same 2001.
     */
    override fun getLoginSuccessResultCode(): Int {
        return 2001
    }

    /**
     * Builds a new list on each call through apply. With every flag off it holds three items: the
     * banner, the spacer and the store/community grid with its community button hidden. With every
     * flag on it holds twenty.
     */
    override fun getSupportItems(style: SupportFragmentStyle) = mutableListOf<AdapterViewState>().apply {

        //Virtual assistant
        if (configManager.featureEnabled("Support VA")) {
            // Added only when the "Support VA" flag is on, and then always as the first item,
            // ahead of the banner.
            SupportViewState(
                title = stringProvider.getString(R.string.support_va_title),
                description = stringProvider.getString(R.string.support_fido_have_question),
                buttonText = stringProvider.getString(R.string.support_start_chat),
                style = style.supportViewStyle,
                id = R.id.item_support_va
            ).let {
                add(it)
            }
        }

        //Support banner
        val supportBannerBrazeBannerViewStyle: BrazeBannerViewStyle = BrazeBannerViewStyle(
            marginTop = 16,
            marginBottom = 16
        )
        // The banner is always added, whatever the flags, with 16 margin above and below.
        val supportBanner: BrazeBannerViewState = BrazeBannerViewState(
            placementId = BrazeBanners.banners.supportTabBanner,
            viewStyle = supportBannerBrazeBannerViewStyle
        )
        add(supportBanner)

        //Tools
        if (configManager.featureEnabled("Network Aid")) {
            // The tools header and tools grid are added together, so with "Network Aid" off
            // neither appears.
            SupportHeaderState(
                title = stringProvider.getString(R.string.support_tools_title),
                style = style.supportHeaderStyle,
                id = R.id.item_support_tools_header
            ).let {
                add(it)
            }
            // The right button shows only for a non-Rogers brand with the callback flag on; for
            // example, isRogersBrandName true gives false whatever the flag says. The left network
            // aid button gets no visibility argument here, so it takes the view state's default.
            SupportGridViewState(
                leftButtonTitle = stringProvider.getString(R.string.support_network_aid_button_title),
                leftButtonId = R.id.item_support_network_aid,
                rightButtonTitle = stringProvider.getString(R.string.support_my_appointments_button_title),
                rightButtonId = R.id.item_support_my_appointments,
                style = style.supportGridViewStyle,
                id = R.id.item_support_tools,
                rightButtonVisibility = !appSession.isRogersBrandName && configManager.featureEnabled("Show VA Callback Appointment")
            ).let {
                add(it)
            }
        }

        //Support articles
        if (configManager.featureEnabled("Show Search And Support Articles")) {
            // The articles follow one pattern: a divider before each article and one more after
            // the last. Five articles therefore give six dividers and, with the header, twelve
            // items.
            SupportHeaderState(
                title = stringProvider.getString(R.string.support_support_articles_title),
                style = style.supportHeaderStyle,
                id = R.id.item_support_tools_header
            ).let {
                add(it)
            }
            DividerViewState(style = style.supportDividerViewStyle).let {
                add(it)
            }
            SupportArticleViewState(
                title = stringProvider.getString(R.string.support_billing_payment_button_title),
                style = style.supportBillingArticleViewStyle,
                id = R.id.item_support_billing_payment
            ).let {
                add(it)
            }
            DividerViewState(style = style.supportDividerViewStyle).let {
                add(it)
            }
            // Account, mobile, internet and home phone take their ids from the feature module's R
            // class, while billing uses the app's own R.
            SupportArticleViewState(
                title = stringProvider.getString(R.string.support_account_button_title),
                style = style.supportAccountArticleViewStyle,
                id = rogers.platform.feature.support.R.id.item_support_tools_account
            ).let {
                add(it)
            }
            DividerViewState(style = style.supportDividerViewStyle).let {
                add(it)
            }
            SupportArticleViewState(
                title = stringProvider.getString(R.string.support_mobile_button_title),
                style = style.supportMobileArticleViewStyle,
                id = rogers.platform.feature.support.R.id.item_support_tools_mobile
            ).let {
                add(it)
            }
            DividerViewState(style = style.supportDividerViewStyle).let {
                add(it)
            }
            SupportArticleViewState(
                title = stringProvider.getString(R.string.support_internet_button_title),
                style = style.supportInternetArticleViewStyle,
                id = rogers.platform.feature.support.R.id.item_support_tools_internet
            ).let {
                add(it)
            }
            DividerViewState(style = style.supportDividerViewStyle).let {
                add(it)
            }
            SupportArticleViewState(
                title = stringProvider.getString(R.string.support_home_phone_button_title),
                style = style.supportHomePhoneArticleViewStyle,
                id = rogers.platform.feature.support.R.id.item_support_tools_home_phone
            ).let {
                add(it)
            }
            DividerViewState(style = style.supportDividerViewStyle).let {
                add(it)
            }
        }

        //Space line
        SpaceViewState(style = style.spaceViewStyle).let {
            // The spacer is added whatever the flags, so it always separates the flag-dependent
            // sections from the extras.
            add(it)
        }

        //Extras
        SupportGridViewState(
            leftButtonTitle = stringProvider.getString(R.string.support_find_fido_store_button_title),
            leftButtonId = R.id.item_support_find_a_store,
            rightButtonTitle = stringProvider.getString(R.string.support_community_button_title),
            rightButtonId = rogers.platform.feature.support.R.id.item_support_community,
            rightButtonVisibility = configManager.featureEnabled("Community Forum"),
            style = style.supportLocationCommunityGridViewStyle,
            id = R.id.item_support_extras
        ).let {
            // This grid is always added. Only the community button depends on the "Community
            // Forum" flag, so the store button stays visible even when that flag is off.
            add(it)
        }
        // The social grid is added when either flag is on, and each button's visibility then
        // follows its own flag. For example, Twitter on and Messenger off gives a grid with only
        // the left button visible.
        if (configManager.featureEnabled("Show Fido Twitter") || configManager.featureEnabled(
                "Show Fido Messenger")) {
            SupportGridViewState(
                leftButtonTitle = stringProvider.getString(R.string.support_fido_on_twitter),
                leftButtonId = rogers.platform.feature.support.R.id.item_support_twitter,
                leftButtonVisibility = configManager.featureEnabled("Show Fido Twitter"),
                rightButtonTitle = stringProvider.getString(R.string.support_fido_on_messenger),
                rightButtonId = rogers.platform.feature.support.R.id.item_support_facebook,
                rightButtonVisibility = configManager.featureEnabled("Show Fido Messenger"),
                style = style.supportSocialMediaGridViewStyle,
                id = R.id.item_support_extras
            ).let {
                add(it)
            }
        }
        // Contact us gets a grid with only a left button; the right side is hidden and has no
        // title or id set.
        if (configManager.featureEnabled("Show Contact us")) {
            SupportGridViewState(
                leftButtonTitle = stringProvider.getString(R.string.support_contact_title),
                leftButtonId = R.id.item_support_contact_us,
                rightButtonVisibility = false,
                style = style.supportInfoGridViewStyle,
                id = R.id.item_support_extras
            ).let {
                add(it)
            }
        }
    }

    /**
     * Starts network aid straight from the given activity, as the router's openNetworkAidPage
     * does, but with no null check.
     */
    override fun openNetworkAid(activity: Activity) {
        activity.startActivity(NetworkAidActivity.getStartIntent(activity))
    }
}
