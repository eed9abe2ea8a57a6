package com.evlatra.myaccount.ui.main.more.profile

import androidx.fragment.app.Fragment
import io.reactivex.Observable
import rogers.platform.arch.viper.BaseContract

interface ProfileContract {

    /**
     * authenticationType is delivered as a stream, while isSubscriberAccount is read directly.
     */
    interface Interactor : BaseContract.Interactor {

        val authenticationType: Observable<String>

        val isSubscriberAccount: Boolean
    }

    /**
     * ProfileDeeplinkStep also calls onNavigatioToSettingsTabRequested when a deeplink continues
     * to the settings page. The page change listener calls the two page methods on every
     * selection.
     */
    interface Presenter : BaseContract.Presenter {

        /**
         * Gets the badge fragment
         *
         * @return badge fragment
         */
        fun getBadgeFragment(): Fragment

        /**
         * Responds when the [ProfileFragment] has
         * selected the settings page for view.
         */
        fun onSettingsPageRequested()

        /**
         * Responds when the [ProfileFragment] has
         * selected the account information page for view.
         */
        fun onAccountInfoPageRequested()

        /**
         * Responds when the navigation is moving
         * to the settings tab.
         */
        fun onNavigatioToSettingsTabRequested()
    }

    interface Router : BaseContract.Router

    /**
     * showJanrainProfile and showCtnProfile are exclusive, because each hides what the other
     * shows.
     */
    interface View {

        /**
         * Displays the janrain profile
         */
        fun showJanrainProfile()

        /**
         * Displays the ctn profile
         */
        fun showCtnProfile()

        /**
         * Displays the settings page
         * within the fragment.
         */
        fun showSettingsPage()
    }
}
