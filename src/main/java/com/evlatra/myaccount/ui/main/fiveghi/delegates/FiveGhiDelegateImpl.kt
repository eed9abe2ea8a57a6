package com.evlatra.myaccount.ui.main.fiveghi.delegates

import android.view.View
import androidx.fragment.app.Fragment
import com.evlatra.myaccount.R
import com.prilano.platform.feature.fiveghi.delegates.FiveGHIDelegate
import rogers.platform.common.resources.StringProvider

/**
 * The 5G home internet screens' hooks into the app: they show or hide the main activity's bottom
 * tabs (nothing happens outside the main activity) and post the form to the app's submit URL.
 */
class FiveGhiDelegateImpl(private val stringProvider: StringProvider) : FiveGHIDelegate {

    override fun showBottomTabs(fragment: Fragment) {
        fragment.activity?.findViewById<View>(R.id.tabs_main)?.visibility = View.VISIBLE
    }

    override fun hideBottomTabs(fragment: Fragment) {
        fragment.activity?.findViewById<View>(R.id.tabs_main)?.visibility = View.GONE
    }

    override fun submitFiveGhiFormUrl(): String = stringProvider.getString(R.string.fiveghi_form_submit_url)
}
