/*
 * Hosts the app bar that screens drive through the toolbar view contracts: title, colours,
 * navigation icon, action items, a search field and callbacks for each button. Most calls do not
 * touch the views directly but go through whenToolbarReady. That method queues its work behind
 * initSubject, which completes in onViewCreated once the views are bound and the presenter is
 * initialised, so calls made earlier are replayed afterwards. Most show methods clear the menu and
 * install their own click listener, so the last call decides which items are present and which
 * handler answers taps. onDestroyView cancels queued work and drops the injected dependencies,
 * after which deferred calls do nothing.
 */
package com.evlatra.myaccount.ui.toolbar

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.SearchView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar

import com.evlatra.myaccount.R

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.AsyncSubject

import javax.inject.Inject

import rogers.platform.arch.viper.BaseFragment
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.extensions.getStatusBarHeight
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.support.R as SupportR

class ToolbarFragment : BaseFragment(), ToolbarContract.View, BaseToolbarContract.View {

    companion object {
        /**
         * Passed as both the group id and the order to Menu.add, so items land in group 0 with
         * order 0 unless an explicit order is given.
         */
        private const val DEFAULT_FLAG = 0
    }

    /**
     * Bound only in onViewCreated, and only when a presenter was injected. Code that reads these
     * views outside whenToolbarReady, such as the search view methods, needs onViewCreated to have
     * run first, or the lateinit access throws UninitializedPropertyAccessException.
     */
    private lateinit var toolbar: Toolbar
    private lateinit var searchView: SearchView
    private lateinit var relativeLayout: RelativeLayout
    private lateinit var statusView: View

    /**
     * Nullable so onDestroyView can release them. While schedulerFacade is null, whenToolbarReady
     * silently drops its block.
     */
    private var presenter: ToolbarContract.Presenter? = null
    private var stringProvider: StringProvider? = null
    private var schedulerFacade: SchedulerFacade? = null

    /**
     * Holds the subscription of every queued whenToolbarReady block, so onDestroyView can cancel
     * blocks that have not run yet.
     */
    private val disposables = CompositeDisposable()
    /**
     * An AsyncSubject emits nothing until it completes, then replays its last value to every later
     * subscriber. It therefore acts as a one-shot gate that stays open for the rest of this
     * instance's life.
     */
    private val initSubject = AsyncSubject.create<Boolean>()

    /**
     * These callbacks are read at click time, not when a button is shown, so a setter called after
     * the matching show method still takes effect. When a callback is null, the tap falls back to
     * the handler's default or does nothing.
     */
    private var closeButtonCallback: BaseToolbarContract.Callback? = null
    private var profileButtonCallback: BaseToolbarContract.ProfileCallBack? = null
    private var searchButtonCallback: BaseToolbarContract.SearchCallBack? = null
    private var searchViewCallback: BaseToolbarContract.SearchViewCallback? = null
    private var vaChatCallback: BaseToolbarContract.VaChatCallback? = null
    private var notificationCallback: BaseToolbarContract.NotificationCallback? = null

    override fun clickBackButton() {
        activity?.onBackPressed()
    }

    /**
     * With true, applies the white-on-black look and the white back and va-chat close icons. With
     * false, only the theme and colours change, unless the title matches the live chat title.
     */
    override fun changeBackground(changeBackground: Boolean) {
        whenToolbarReady {
            if (changeBackground) {
                // The va-chat close icon is changed only when that item is in the menu.
                toolbar.context.setTheme(com.evlatra.myaccount.R.style.ToolBarWhite)
                toolbar.setTitleTextColor(resources.getColor(SupportR.color.white))
                toolbar.setBackgroundColor(resources.getColor(com.evlatra.myaccount.R.color.fido_black))
                toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
                toolbar.menu.findItem(com.evlatra.myaccount.R.id.button_toolbar_va_chat_close)?.setIcon(com.evlatra.myaccount.R.drawable.ic_mfds_close_icon_white)
            } else {
                toolbar.context.setTheme(com.evlatra.myaccount.R.style.ToolBarBlack)
                toolbar.setTitleTextColor(resources.getColor(com.evlatra.myaccount.R.color.fido_black))
                toolbar.setBackgroundColor(resources.getColor(com.evlatra.myaccount.R.color.fido_yellow))
                val title = toolbar.title
                // If stringProvider has been released, the title is compared with null, so the
                // icon swap below is skipped for any non-null title.
                if (title == stringProvider?.getString(SupportR.string.support_live_chat_title)) {
                    toolbar.setNavigationIcon(com.evlatra.myaccount.R.drawable.ic_arrow_back)
                    toolbar.menu.findItem(com.evlatra.myaccount.R.id.button_toolbar_va_chat_close)?.setIcon(com.evlatra.myaccount.R.drawable.ic_mfds_close_icon_black)
                }
            }
        }
    }

    override fun setTitleColor(color: Int) {
    }

    /**
     * Runs immediately, not through whenToolbarReady. Once showSearchView has attached its
     * listener, clearing a non-empty query fires onQueryTextChange with an empty string, so
     * searchViewCallback receives a search request for "".
     */
    override fun hideSearchView() {
        searchView.visibility = View.GONE
        searchView.setQuery("", false)
        searchView.clearFocus()
    }

    override fun showSearchView() {
        // Each call replaces the previous listener. Both submitting and every keystroke report the
        // current text through the same onSearchRequest call.
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                searchViewCallback?.onSearchRequest(query)
                // Returning false leaves the event unconsumed, so SearchView still performs its
                // default action for it.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                searchViewCallback?.onSearchRequest(newText)
                return false
            }
        })
        searchView.visibility = View.VISIBLE
    }

    /**
     * Method injection. The references are kept nullable so onDestroyView can clear them.
     */
    @Inject
    fun inject(
        presenter: ToolbarContract.Presenter,
        stringProvider: StringProvider,
        schedulerFacade: SchedulerFacade
    ) {
        this.presenter = presenter
        this.stringProvider = stringProvider
        this.schedulerFacade = schedulerFacade
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_toolbar, container, false)

    override fun onDestroyView() {
        // Clearing first disposes queued blocks before the presenter is cleaned up and the facade
        // is nulled, so none of them runs against a destroyed view. clear, unlike dispose, leaves
        // the composite usable for later additions.
        disposables.clear()
        presenter?.onCleanUpRequested()
        presenter = null
        stringProvider = null
        schedulerFacade = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a presenter, the views are never bound and the gate never opens, so every
        // deferred call stays pending until the view is destroyed.
        presenter?.let {
            toolbar = view.findViewById(com.evlatra.myaccount.R.id.toolbar)
            relativeLayout = view.findViewById(R.id.relativeLayout)
            statusView = view.findViewById(R.id.status_bar_view)
            searchView = view.findViewById(com.evlatra.myaccount.R.id.toolbar_search_view)
            // Runs after the views are bound but before the gate opens. Any toolbar calls the
            // presenter makes here are queued and run once initSubject completes.
            it.onInitializeRequested()
            initSubject.onNext(true)
            initSubject.onComplete()
        }
        // Sets the status bar spacer to the status bar height. It then grows the container to the
        // action bar height plus that spacer, so the toolbar sits below the status bar.
        whenToolbarReady {
            val statusBarHeight = requireContext().getStatusBarHeight()
            val statusLayoutParams = statusView.layoutParams
            statusLayoutParams.height = statusBarHeight
            statusView.layoutParams = statusLayoutParams

            val tv = TypedValue()
            // For example, an action bar size of 56dp at density 3 gives 168px, and a 72px status
            // bar makes the container 240px. If the attribute does not resolve, the container
            // keeps its layout height.
            if (requireActivity().theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                val actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
                val toolbarParams = relativeLayout.layoutParams
                toolbarParams.height = actionBarHeight + requireContext().getStatusBarHeight()
                relativeLayout.layoutParams = toolbarParams
            }
        }
    }

    override fun setBackButtonContentDescription(contentDescription: CharSequence) = whenToolbarReady {
        toolbar.navigationContentDescription = contentDescription
    }

    /**
     * The argument is handed to setBackgroundResource, so it must be a drawable or colour resource
     * id, not a packed ARGB value.
     */
    override fun setBackground(color: Int) = whenToolbarReady {
        toolbar.setBackgroundResource(color)
    }

    /**
     * Accepts null, which makes close taps fall back to the presenter or to finishing the
     * activity, depending on which show method built the item.
     */
    override fun setCloseButtonCallback(buttonCallback: BaseToolbarContract.Callback?) {
        closeButtonCallback = buttonCallback
    }

    /**
     * Affects only the close item present when the block runs. A later call that rebuilds the menu
     * creates a new item without this description.
     */
    override fun setCloseButtonContentDescription(contentDescription: CharSequence) = whenToolbarReady {
        toolbar.menu.findItem(com.evlatra.myaccount.R.id.button_toolbar_close)?.setContentDescription(contentDescription)
    }

    override fun setNotificationButtonCallback(callback: BaseToolbarContract.NotificationCallback) {
        notificationCallback = callback
    }

    override fun setProfileButtonCallback(buttonCallback: BaseToolbarContract.ProfileCallBack) {
        profileButtonCallback = buttonCallback
    }

    override fun setSearchButtonCallback(buttonCallback: BaseToolbarContract.SearchCallBack) {
        searchButtonCallback = buttonCallback
    }

    override fun setSearchViewCallback(viewCallback: BaseToolbarContract.SearchViewCallback) {
        searchViewCallback = viewCallback
    }

    override fun setTitle(title: CharSequence) = whenToolbarReady {
        toolbar.title = title
    }

    override fun setVaChatCallback(buttonCallback: BaseToolbarContract.VaChatCallback) {
        vaChatCallback = buttonCallback
    }

    override fun showBackButton() = showBackButton(com.evlatra.myaccount.R.drawable.ic_arrow_back)

    /**
     * Replaces all menu items with a single close item. Taps go to closeButtonCallback, or to the
     * presenter's onCloseRequested when none is set.
     */
    override fun showCloseButton() = whenToolbarReady {
        toolbar.menu.clear()
        toolbar.menu.add(
            DEFAULT_FLAG,
            com.evlatra.myaccount.R.id.button_toolbar_close,
            DEFAULT_FLAG,
            stringProvider?.getString(com.evlatra.myaccount.R.string.all_toolbar_close_button)
        ).apply {
            setIcon(com.evlatra.myaccount.R.drawable.ic_close)
            setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        toolbar.setOnMenuItemClickListener { item -> onCloseMenuItemClick(this, item) }
    }

    /**
     * Unlike showBackButton, this does not change the window's soft input mode before going back.
     */
    override fun showCustomBackButton(imageResourceId: Int) = whenToolbarReady {
        toolbar.setNavigationIcon(imageResourceId)
        toolbar.setNavigationOnClickListener { onCustomBackButtonClick(this, it) }
    }

    /**
     * Same menu as showCloseButton with a caller-chosen icon, but without a callback a tap
     * finishes the hosting activity instead of asking the presenter.
     */
    override fun showCustomCloseButton(imageResourceId: Int) = whenToolbarReady {
        toolbar.menu.clear()
        toolbar.menu.add(
            DEFAULT_FLAG,
            com.evlatra.myaccount.R.id.button_toolbar_close,
            DEFAULT_FLAG,
            stringProvider?.getString(com.evlatra.myaccount.R.string.all_toolbar_close_button)
        ).apply {
            setIcon(imageResourceId)
            setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        toolbar.setOnMenuItemClickListener { item -> onCustomCloseMenuItemClick(this, item) }
    }

    override fun hideBackButton() = whenToolbarReady {
        toolbar.navigationIcon = null
    }

    /**
     * Clears the whole menu, not just the close item, so any other action items go too.
     */
    override fun hideCloseButton() = whenToolbarReady {
        toolbar.menu.clear()
    }

    /**
     * Also clears every item, not just the bell.
     */
    override fun hideNotificationButton() = whenToolbarReady {
        toolbar.menu.clear()
    }

    /**
     * Either way the menu is emptied first, so the search icon never coexists with items added by
     * earlier calls.
     */
    override fun showSearchIcon(showSearchIcon: Boolean) {
        if (showSearchIcon) {
            whenToolbarReady {
                toolbar.menu.clear()
                toolbar.menu.add(
                    DEFAULT_FLAG,
                    com.evlatra.myaccount.R.id.button_search_icon,
                    DEFAULT_FLAG,
                    stringProvider?.getString(com.evlatra.myaccount.R.string.all_toolbar_search_button)
                ).apply {
                    setIcon(com.evlatra.myaccount.R.drawable.ic_search_black)
                    setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                }
                toolbar.setOnMenuItemClickListener { item -> onSearchMenuItemClick(this, item) }
            }
        } else {
            whenToolbarReady {
                toolbar.menu.clear()
            }
        }
    }

    override fun showProfileIcon(showProfileIcon: Boolean, showNotificationIcon: Boolean) {
        if (showProfileIcon) {
            whenToolbarReady {
                toolbar.menu.clear()
                // Order 1 sorts the profile item after the bell, which is added with order 0, so
                // the bell is laid out first.
                toolbar.menu.add(
                    DEFAULT_FLAG,
                    com.evlatra.myaccount.R.id.button_profile_icon,
                    1,
                    stringProvider?.getString(com.evlatra.myaccount.R.string.all_toolbar_close_button)
                ).apply {
                    setIcon(com.evlatra.myaccount.R.drawable.ic_badge_account_box)
                    setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                }
                if (showNotificationIcon) {
                    toolbar.menu.add(
                        DEFAULT_FLAG,
                        com.evlatra.myaccount.R.id.item_inbox_message,
                        DEFAULT_FLAG,
                        stringProvider?.getString(com.evlatra.myaccount.R.string.main_tab_inbox_title)
                    ).apply {
                        setIcon(com.evlatra.myaccount.R.drawable.notification_bell_icon)
                        setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                    }
                    toolbar.setOnMenuItemClickListener { item -> onProfileIconMenuItemSelected(this, item) }
                }
                // This listener is the one left installed. It routes the profile id to
                // profileButtonCallback and the bell id to notificationCallback.
                toolbar.setOnMenuItemClickListener { item -> onProfileIconMenuItemClick(this, item) }
            }
        } else {
            whenToolbarReady {
                toolbar.menu.clear()
            }
        }
    }

    override fun showNotificationButton(notificationCount: Int) = whenToolbarReady {
        // Adds without clearing, so the bell sits beside whatever items are already shown. Each
        // call replaces the previous bell.
        toolbar.menu.removeItem(com.evlatra.myaccount.R.id.item_inbox_message)
        toolbar.menu.add(
            DEFAULT_FLAG,
            com.evlatra.myaccount.R.id.item_inbox_message,
            DEFAULT_FLAG,
            stringProvider?.getString(com.evlatra.myaccount.R.string.main_tab_inbox_title)
        ).apply {
            setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
            // The item gets a custom action view. Taps on it do not reach the toolbar's menu item
            // listener, so the click listener set on the view below is the bell's only route to
            // notificationCallback.
            actionView = layoutInflater.inflate(com.evlatra.myaccount.R.layout.notification_inbox, null)
        }?.actionView?.apply {
            val textNotification = findViewById<TextView>(com.evlatra.myaccount.R.id.text_notification_badge)
            textNotification?.visibility = View.GONE
            // The badge starts hidden and is shown only for a positive count. For example, 3 shows
            // "3", while 12 shows the fixed unread_content_cards_count string instead of a number.
            // A count of 0 or below leaves the badge hidden.
            if (notificationCount > 0) {
                val s: String? = if (notificationCount >= 10) {
                    stringProvider?.getString(com.evlatra.myaccount.R.string.unread_content_cards_count)
                } else {
                    notificationCount.toString()
                }
                textNotification?.visibility = View.VISIBLE
                textNotification?.text = s
            }
            setOnClickListener {
                onNotificationViewClick(this@ToolbarFragment, it)
            }
        }
        // Replaces whatever listener an earlier show method installed. From here on, only taps on
        // a profile item are handled through the menu listener.
        toolbar.setOnMenuItemClickListener { item -> onProfileMenuItemClick(this, item) }
    }

    /**
     * true rebuilds the menu with only the va-chat close item. false leaves the menu intact and
     * just hides that item.
     */
    override fun showVaChatCloseButton(visible: Boolean) {
        if (visible) {
            whenToolbarReady {
                toolbar.menu.clear()
                toolbar.menu.add(
                    DEFAULT_FLAG,
                    com.evlatra.myaccount.R.id.button_toolbar_va_chat_close,
                    DEFAULT_FLAG,
                    stringProvider?.getString(com.evlatra.myaccount.R.string.all_toolbar_close_button)
                ).apply {
                    setIcon(com.evlatra.myaccount.R.drawable.ic_mfds_close_icon_black)
                    setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                }
                // Replaces the previous listener, so items added later by other methods without
                // their own listener get no handling here.
                toolbar.setOnMenuItemClickListener { onVaChatCloseMenuItemClick(it) }
            }
        } else {
            whenToolbarReady {
                // Only hides the item, when it is present from an earlier
                // showVaChatCloseButton(true).
                toolbar.menu.findItem(com.evlatra.myaccount.R.id.button_toolbar_va_chat_close)?.isVisible = false
            }
        }
    }

    /**
     * Also switches the window's soft input mode before going back; see onBackButtonClick.
     */
    fun showBackButton(@DrawableRes iconRes: Int) = whenToolbarReady {
        toolbar.setNavigationIcon(iconRes)
        toolbar.setNavigationOnClickListener { onBackButtonClick(this, it) }
    }

    /**
     * The given lambda is the only action on tap. closeButtonCallback and the presenter are
     * ignored for this button.
     */
    fun showOnBoardingCloseButton(callBack: () -> Unit) = whenToolbarReady {
        toolbar.menu.clear()
        toolbar.menu.add(
            DEFAULT_FLAG,
            com.evlatra.myaccount.R.id.button_toolbar_close,
            DEFAULT_FLAG,
            stringProvider?.getString(com.evlatra.myaccount.R.string.all_toolbar_close_button)
        ).apply {
            setIcon(com.evlatra.myaccount.R.drawable.ic_close)
            setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        toolbar.setOnMenuItemClickListener { item -> onBoardingCloseMenuItemClick(callBack, item) }
    }

    /**
     * Consumes the event only for the close id and returns false for any other item. The callback
     * takes precedence over the presenter.
     */
    private fun onCloseMenuItemClick(fragment: ToolbarFragment, item: MenuItem): Boolean = when (item.itemId) {
        com.evlatra.myaccount.R.id.button_toolbar_close -> {
            with(fragment) {
                if (closeButtonCallback != null) {
                    closeButtonCallback?.onCloseButtonClicked()
                } else {
                    presenter?.onCloseRequested()
                }
            }
            true
        }
        else -> false
    }

    private fun onVaChatCloseMenuItemClick(item: MenuItem): Boolean = when (item.itemId) {
        com.evlatra.myaccount.R.id.button_toolbar_va_chat_close -> {
            vaChatCallback?.onVaChatCloseButtonClicked()
            true
        }
        else -> false
    }

    /**
     * Same routing as onCloseMenuItemClick, except that with no callback the hosting activity is
     * finished.
     */
    private fun onCustomCloseMenuItemClick(fragment: ToolbarFragment, item: MenuItem): Boolean =
        when (item.itemId) {
            com.evlatra.myaccount.R.id.button_toolbar_close -> {
                with(fragment) {
                    if (closeButtonCallback != null) {
                        closeButtonCallback?.onCloseButtonClicked()
                    } else {
                        activity?.finish()
                    }
                }
                true
            }
            else -> false
        }

    private fun onProfileMenuItemClick(fragment: ToolbarFragment, item: MenuItem): Boolean = when (item.itemId) {
        com.evlatra.myaccount.R.id.button_profile_icon -> {
            with(fragment) {
                profileButtonCallback?.onProfileButtonClicked()
            }
            true
        }
        else -> false
    }

    /**
     * Invoked from the bell's action view, not from the menu listener.
     */
    private fun onNotificationViewClick(fragment: ToolbarFragment, view: View) {
        with(fragment) {
            notificationCallback?.onNotificationButtonClicked()
        }
    }

    /**
     * Returns true only for the close id, after running the lambda captured by
     * showOnBoardingCloseButton.
     */
    private fun onBoardingCloseMenuItemClick(
        callBack: () -> Unit,
        item: MenuItem
    ): Boolean = when (item.itemId) {
        com.evlatra.myaccount.R.id.button_toolbar_close -> {
            callBack()
            true
        }
        else -> false
    }

    /**
     * Handles both ids that showProfileIcon can add. Any other id returns false.
     */
    private fun onProfileIconMenuItemClick(fragment: ToolbarFragment, item: MenuItem): Boolean =
        when (item.itemId) {
            com.evlatra.myaccount.R.id.button_profile_icon -> {
                with(fragment) {
                    profileButtonCallback?.onProfileButtonClicked()
                }
                true
            }
            com.evlatra.myaccount.R.id.item_inbox_message -> {
                with(fragment) {
                    notificationCallback?.onNotificationButtonClicked()
                }
                true
            }
            else -> false
        }

    private fun onProfileIconMenuItemSelected(fragment: ToolbarFragment, item: MenuItem): Boolean =
        when (item.itemId) {
            com.evlatra.myaccount.R.id.button_profile_icon -> {
                with(fragment) {
                    profileButtonCallback?.onProfileButtonClicked()
                }
                true
            }
            com.evlatra.myaccount.R.id.item_inbox_message -> {
                with(fragment) {
                    notificationCallback?.onNotificationButtonClicked()
                }
                true
            }

            else -> false
        }

    private fun onSearchMenuItemClick(fragment: ToolbarFragment, item: MenuItem): Boolean =
        when (item.itemId) {
            com.evlatra.myaccount.R.id.button_search_icon -> {
                with(fragment) {
                    searchButtonCallback?.onSearchButtonClicked()
                }
                true
            }
            else -> false
        }

    /**
     * Sets SOFT_INPUT_ADJUST_PAN on the activity window before going back. The mode stays on that
     * window afterwards, including for whatever screen is shown next.
     */
    private fun onBackButtonClick(fragment: ToolbarFragment, view: View) = with(fragment) {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        activity?.onBackPressed()
    }

    private fun onCustomBackButtonClick(fragment: ToolbarFragment, view: View) = with(fragment) {
        activity?.onBackPressed()
    }

    // Runs the block on the UI thread once the views have been bound.
    private fun whenToolbarReady(block: () -> Unit) {
        // Before the gate opens, the block waits for initSubject to complete. Afterwards, the
        // replayed value reaches it straight away. Either way, the block is handed to the ui()
        // scheduler rather than run inline in the caller, and it runs at most once.
        schedulerFacade?.apply {
            disposables.add(
                initSubject
                    .subscribeOn(io())
                    .observeOn(ui())
                    .subscribe {
                        block()
                    }
            )
        }
    }
}
