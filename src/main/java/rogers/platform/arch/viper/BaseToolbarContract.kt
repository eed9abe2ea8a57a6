package rogers.platform.arch.viper

import androidx.annotation.DrawableRes

/**
 * Contract for a toolbar shared by screens
 */
interface BaseToolbarContract {

    /**
     * Interface that decouples from toolbar widget and allows to be manipulated by other components
     */
    interface View {

        fun setTitle(title: CharSequence)

        fun setTitleColor(color: Int)

        fun setBackground(color: Int)

        fun changeBackground(changeBackground: Boolean)

        fun showBackButton()

        fun hideBackButton()

        /**
         * Text that accessibility services announce for the back button.
         */
        fun setBackButtonContentDescription(contentDescription: CharSequence)

        /**
         * Shows the back button with the given drawable resource as its icon.
         */
        fun showCustomBackButton(@DrawableRes imageResourceId: Int)

        fun showCloseButton()

        fun hideCloseButton()

        fun setCloseButtonContentDescription(contentDescription: CharSequence)

        /**
         * Shows the close button with the given drawable resource as its icon.
         */
        fun showCustomCloseButton(@DrawableRes imageResourceId: Int)

        /**
         * Called with no arguments, both the profile and the notification icon are off.
         */
        fun showProfileIcon(showProfileIcon: Boolean = false, showNotificationIcon: Boolean = false)

        fun clickBackButton()

        fun setCloseButtonCallback(buttonCallback: Callback?)

        fun setProfileButtonCallback(buttonCallback: ProfileCallBack)

        /**
         * The flag decides whether the search icon is shown or hidden.
         */
        fun showSearchIcon(showSearchIcon: Boolean)

        fun setSearchButtonCallback(buttonCallback: SearchCallBack)

        /**
         * The flag decides whether the VaChat close button is shown or hidden.
         */
        fun showVaChatCloseButton(showCloseButton: Boolean)

        fun setVaChatCallback(buttonCallback: VaChatCallback)

        /**
         * Show the notification button
         * @param notificationCount - Number of notifications to display
         */
        fun showNotificationButton(notificationCount: Int)

        /**
         * Sets the callback that will get invoked if the notification button is clicked
         */
        fun setNotificationButtonCallback(callback: NotificationCallback)

        /**
         * Hide the notification button
         */
        fun hideNotificationButton()

        /**
         * Show the search view and allows user to start a search
         */
        fun showSearchView()

        /**
         * Hide the search view
         */
        fun hideSearchView()

        /**
         * Sets the callback that receives each query entered in the search view.
         */
        fun setSearchViewCallback(buttonCallback: SearchViewCallback)
    }

    /**
     * A callback for the Close Button clicked
     */
    interface Callback {

        /**
         * Close button clicked
         */
        fun onCloseButtonClicked()
    }

    /**
     * A callback for Profile button clicked
     */
    interface ProfileCallBack {

        /**
         * Profile button clicked
         */
        fun onProfileButtonClicked()
    }

    /**
     * A callback for the search button clicked.
     */
    interface SearchCallBack {

        fun onSearchButtonClicked()
    }

    /**
     * A callback for the VaChat close button clicked.
     */
    interface VaChatCallback {

        fun onVaChatCloseButtonClicked()
    }

    /**
     * A callback for notification button clicked
     */
    interface NotificationCallback {

        /**
         * Notification button clicked
         */
        fun onNotificationButtonClicked()
    }

    /**
     * A callback for whenever the user enters a new search query
     */
    interface SearchViewCallback {

        /**
         * Called with the search query entered by the user
         */
        fun onSearchRequest(query: String)
    }
}
