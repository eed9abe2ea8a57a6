/*
 * Supplies the content and navigation for a what's-new flow: a next-button drawable, a fixed list
 * of five pages, and the screen to show once the flow ends. Each page pairs the shared banner text
 * and banner image with its own icon, a title run through StringUtils.highlightSubString in the
 * fido_aqua color, and a description. All of these are read from stringProvider on every call.
 * goToNextScreen picks what follows by the afterAction code.
 */
package com.evlatra.myaccount.ui.main.more.whatsnew.delegate

import android.app.Activity
import android.content.Context
import com.evlatra.myaccount.R
import com.evlatra.myaccount.ui.login.LoginActivity
import com.evlatra.myaccount.ui.main.MainActivity
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.StringUtils
import rogers.platform.feature.more.ui.whatsnew.adapter.WhatsNewViewHolder
import rogers.platform.feature.more.ui.whatsnew.delegate.WhatsNewDelegate

class WhatsNewDelegateImpl(private val stringProvider: StringProvider) : WhatsNewDelegate {

    override fun provideNextButton() = R.drawable.ic_whats_new_next_button

    /**
     * Builds a new list in display order on each call; context is only passed on to
     * highlightSubString along with the color resource id.
     */
    override fun getWhatsNewList(context: Context): List<WhatsNewViewHolder.WhatsNewModel> {
        // Each model takes banner text, banner image, icon, highlighted title and description in
        // that order; pages three to five read their highlighted text from a separate string
        // resource, while the first two pass a literal in that position.
        return listOf(
            WhatsNewViewHolder.WhatsNewModel(
                stringProvider.getString(R.string.whatsnew_banner_text),
                R.drawable.whats_new,
                R.drawable.ic_shop_whats_new,
                StringUtils.highlightSubString(
                    context,
                    stringProvider.getString(R.string.whatsnew_shop_tab_title_text),
                    "",
                    R.color.fido_aqua
                ),
                stringProvider.getString(R.string.whatsnew_shop_tab_description_text)
            ),
            WhatsNewViewHolder.WhatsNewModel(
                stringProvider.getString(R.string.whatsnew_banner_text),
                R.drawable.whats_new,
                R.drawable.ic_whatsnew_wireless_offer,
                StringUtils.highlightSubString(
                    context,
                    stringProvider.getString(R.string.whatsnew_wireless_offers_title_text),
                    "",
                    R.color.fido_aqua
                ),
                stringProvider.getString(R.string.whatsnew_wireless_offers_description_text)
            ),
            WhatsNewViewHolder.WhatsNewModel(
                stringProvider.getString(R.string.whatsnew_banner_text),
                R.drawable.whats_new,
                R.drawable.ic_whatsnew_travel_pass,
                StringUtils.highlightSubString(
                    context,
                    stringProvider.getString(R.string.whatsnew_travel_pass_roaming_tab_title_text),
                    stringProvider.getString(R.string.whatsnew_travel_pass_roaming_tab_highlighted_text),
                    R.color.fido_aqua
                ),
                stringProvider.getString(R.string.whatsnew_travel_pass_roaming_tab_description_text)
            ),
            WhatsNewViewHolder.WhatsNewModel(
                stringProvider.getString(R.string.whatsnew_banner_text),
                R.drawable.whats_new,
                R.drawable.ic_whats_new_offer_central_icon,
                StringUtils.highlightSubString(
                    context,
                    stringProvider.getString(R.string.whatsnew_my_offer_title_text),
                    stringProvider.getString(R.string.whatsnew_my_offer_highlighted_text),
                    R.color.fido_aqua
                ),
                stringProvider.getString(R.string.whatsnew_my_offer_description_text)
            ),
            WhatsNewViewHolder.WhatsNewModel(
                stringProvider.getString(R.string.whatsnew_banner_text),
                R.drawable.whats_new,
                R.drawable.ic_whats_new_move_messages_to_more_icon,
                StringUtils.highlightSubString(
                    context,
                    stringProvider.getString(R.string.whatsnew_message_tab_title_text),
                    stringProvider.getString(R.string.whatsnew_message_tab_highlighted_text),
                    R.color.fido_aqua
                ),
                stringProvider.getString(R.string.whatsnew_message_tab_description_text)
            )
        )
    }


    /**
     * Only the codes 1, 2 and 3 act; any other afterAction value leaves the activity open.
     */
    override fun goToNextScreen(activity: Activity, ctnAuthenticated: Boolean, afterAction: Int) {
        when(afterAction) {
            // Finishes this activity and starts MainActivity from it; finish only marks the
            // activity to close, so the startActivity that follows still launches.
            1 -> {
                activity.finish()
                activity.startActivity(MainActivity.getStartIntent(activity))
            }
            // Same as case 1, but the next screen is LoginActivity.
            2 -> {
                activity.finish()
                activity.startActivity(LoginActivity.getStartIntent(activity))
            }
            // Closes the flow without starting another activity.
            3 -> {
                activity.finish()
            }
        }
    }
}
