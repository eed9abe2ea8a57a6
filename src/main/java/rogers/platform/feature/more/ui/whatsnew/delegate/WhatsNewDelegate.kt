/*
 * Declares what the host supplies to the what's-new screen: the item list, built with a Context,
 * the next button's drawable, and onward navigation from an Activity.
 */
package rogers.platform.feature.more.ui.whatsnew.delegate

import android.app.Activity
import android.content.Context

import androidx.annotation.DrawableRes

import rogers.platform.feature.more.ui.whatsnew.adapter.WhatsNewViewHolder

interface WhatsNewDelegate {
    fun getWhatsNewList(context: Context): List<WhatsNewViewHolder.WhatsNewModel>
    @DrawableRes
    fun provideNextButton(): Int
    fun goToNextScreen(activity: Activity, ctnAuthenticated: Boolean, afterAction: Int)
}
