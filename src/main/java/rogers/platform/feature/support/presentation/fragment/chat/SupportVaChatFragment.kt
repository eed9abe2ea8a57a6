/*
 * Shows a web chat page inside a single-item RecyclerView and keeps the toolbar title, background
 * and close button in step with the URL the page is on. newInstance stores the start URL in the
 * arguments, and onViewCreated turns it into one WebviewViewState that calls back into this
 * fragment for page, URL and geolocation events. Page start and finish events open and close a
 * shared loading dialog. Closing an active session goes through a confirmation dialog, then the
 * event bus, then the view model's end-session call. The view model's end-session state flow then
 * dismisses the loading dialog and navigates back. The geolocation callback and origin fields hold
 * a WebView prompt while the runtime permission request is pending.
 */
package rogers.platform.feature.support.presentation.fragment.chat

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.GeolocationPermissions
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prilano.stylu.Stylu
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch
import rogers.platform.arch.viper.BaseFragment
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.common.utils.CustomChromeTabFacade
import rogers.platform.common.utils.PreferenceFacade
import rogers.platform.common.utils.deeplink.DeeplinkHandler
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.support.R
import rogers.platform.feature.support.domain.model.ChatType
import rogers.platform.feature.support.presentation.fragment.SupportEndStatusResponse
import rogers.platform.feature.support.presentation.fragmentstyle.SupportVaChatFragmentStyle
import rogers.platform.feature.support.presentation.provider.SupportWebPageProvider
import rogers.platform.feature.support.presentation.viewmodel.SupportVAViewModel
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.webview.WebviewSource
import rogers.platform.view.adapter.common.webview.WebviewViewState
import rogers.platform.view.dialog.AlertDialogFragment
import rogers.platform.view.dialog.LoadingDialogFragment
import rogers.platform.view.extensions.showAllowingStateLoss
import rogers.platform.view.extensions.showLeavingAppDialog
import unnamed.WindowInsetsHelper
import javax.inject.Inject
import rogers.platform.view.R as ViewR

/**
 * Implements both web view callback interfaces, so the view state built in onViewCreated can
 * report page, URL and geolocation events straight to this fragment.
 */
class SupportVaChatFragment :
    BaseFragment(),
    WebviewViewState.WebViewCallback,
    WebviewViewState.ChromeClientCallback {

    @Inject
    override lateinit var adapter: ViewHolderAdapter

    @Inject
    lateinit var titleView: BaseToolbarContract.View

    @Inject
    lateinit var themeProvider: ThemeProvider

    @Inject
    lateinit var eventBus: EventBusFacade

    @Inject
    lateinit var deeplinkHandler: DeeplinkHandler

    @Inject
    lateinit var webPageProvider: SupportWebPageProvider

    @Inject
    lateinit var customChromeTabFacade: CustomChromeTabFacade

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var preferenceFacade: PreferenceFacade

    /**
     * Built by the injected factory and scoped to this fragment, so it outlives view recreation.
     */
    private val supportVaViewModel: SupportVAViewModel by viewModels { viewModelFactory }

    /**
     * Style resource id set by the injected method and read once in onViewCreated to resolve the
     * chat style; it stays 0 if injection never runs.
     */
    private var viewStyle: Int = 0

    lateinit var recyclerView: RecyclerView

    /**
     * Holds at most one dialog, because showLoadingProgress dismisses the previous one before
     * storing a new one.
     */
    private var loadingDialog: LoadingDialogFragment? = null

    private val disposables = CompositeDisposable()

    /**
     * Set only while a location permission request is pending. The result callback answers it and
     * then clears it together with geolocationOrigin.
     */
    private var geolocationCallback: GeolocationPermissions.Callback? = null

    private var geolocationOrigin: String? = null

    lateinit var stylu: Stylu

    private lateinit var style: SupportVaChatFragmentStyle

    /**
     * Registered as a property initializer because the activity result API requires registration
     * before the fragment is created. Both branches clear the pending pair, so a later result can
     * never answer a stale prompt.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted == true) {
                // The last argument is false, so the WebView does not keep the decision and will
                // prompt again on a later request.
                geolocationCallback?.invoke(geolocationOrigin, true, false)
                geolocationOrigin = null
                geolocationCallback = null
            } else {
                geolocationCallback?.invoke(geolocationOrigin, false, false)
                geolocationOrigin = null
                geolocationCallback = null
            }
        }

    /**
     * Method injection of the style id; it must run before onViewCreated, which reads viewStyle.
     */
    @Inject
    fun inject(
        viewStyle: Int
    ) {
        this.viewStyle = viewStyle
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The insets helper is applied only on API 30 and above, while the resize mode is set on
        // every version. The resize mode makes the window shrink, rather than be covered, when the
        // soft keyboard opens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity?.window?.let { window ->
                WindowInsetsHelper.setFitsSystemWindows(window)
            }
        }
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        return inflater.inflate(R.layout.fragment_support_chat, container, false)
    }

    /**
     * Undoes the toolbar changes made by this screen. clear(), unlike dispose(), leaves the
     * composite usable for subscriptions added when the view is recreated.
     */
    override fun onDestroyView() {
        titleView.changeBackground(false)
        titleView.showVaChatCloseButton(false)
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * Whether or not a rationale should be shown, a missing permission leads to the same stored
     * callback and request. Only an already granted permission answers the WebView immediately.
     */
    override fun onGeolocationPermissionsShowPrompt(
        origin: String,
        callback: GeolocationPermissions.Callback?
    ) {
        if (ContextCompat.checkSelfPermission(
                this.requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)
        ) {
            geolocationCallback = callback
            geolocationOrigin = origin
            permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        } else if (ContextCompat.checkSelfPermission(
                this.requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            geolocationCallback = callback
            geolocationOrigin = origin
            permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        } else {
            callback?.invoke(origin, true, false)
        }
    }

    override fun onPageFinished() {
        dismissLoadingDialog()
    }

    override fun onPageStarted() {
        showLoadingProgress()
    }

    /**
     * A load error closes the spinner just as a finished page does, so a failed load cannot leave
     * the dialog on screen.
     */
    override fun onReceivedError() {
        dismissLoadingDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection is tied to the view lifecycle, so it stops in onDestroyView. Success and
        // Error are handled alike, and a null value is ignored as a no-op.
        viewLifecycleOwner.lifecycleScope.launch {
            supportVaViewModel.vaEndSessionStateFlow.collect { response ->
                when (response) {
                    is SupportEndStatusResponse.Success,
                    is SupportEndStatusResponse.Error -> {
                        dismissLoadingDialog()
                        supportVaViewModel.resetVaSession()
                        activity?.onBackPressed()
                    }
                    is SupportEndStatusResponse.Loading -> { showLoadingProgress() }
                    null -> Unit
                }
            }
        }

        // The stored chat type is a string, so it is compared with the enum's toString; any other
        // value gets the virtual assistant title chosen by brand.
        if (preferenceFacade.getVAChatType() == ChatType.LIVE_CHAT.toString()) {
            setLiveAgentTitle()
        } else {
            if (supportVaViewModel.isRogersBrand()) {
                titleView.setTitle(stringProvider.getString(R.string.support_va_chat_title))
            } else {
                titleView.setTitle(stringProvider.getString(R.string.support_va_title))
            }
        }

        titleView.showBackButton()
        titleView.showVaChatCloseButton(true)

        titleView.setVaChatCallback(object : BaseToolbarContract.VaChatCallback {
            override fun onVaChatCloseButtonClicked() {
                // The session flag is set in shouldIntercept once a session URL is seen. Only then
                // does closing ask for confirmation instead of going straight back.
                if (preferenceFacade.getIsVaChatSession()) {
                    openClosingChatDialog()
                } else {
                    activity?.onBackPressed()
                }
            }
        })

        stylu = Stylu.newInstance(requireContext())

        // Resolves the chat style from the injected style id; the web view style inside it is
        // applied below.
        style = stylu.adapter(SupportVaChatFragmentStyle::class.java)
            .fromStyle(viewStyle)

        recyclerView = view.findViewById(R.id.support_chat_recycler_view)
        recyclerView.apply {
            layoutManager = LinearLayoutManager(this@SupportVaChatFragment.context)
            adapter = this@SupportVaChatFragment.adapter
        }

        // Reads the "URL" argument written by newInstance; a missing argument becomes an empty
        // source string.
        val webviewSource = WebviewSource(arguments?.getString("URL", "").orEmpty())
        val webviewStyle = style.supportVaChatWebViewStyle
        adapter.addViewStates(
            listOf(
                WebviewViewState(
                    webviewSource,
                    webviewStyle,
                    ViewR.id.adapter_view_webview,
                    this,
                    this
                )
            )
        )

        // The safe cast drops any event that is not an alert dialog event. "closeVaChat" matches
        // the dialog key used in openClosingChatDialog.
        disposables.add(eventBus.register("goToWebUrlAction")
            .subscribe { (it as? AlertDialogFragment.AlertDialogEvent)?.let { event -> handleGoToWebUrlActionDialogResult(event) }
            })

        disposables.add(eventBus.register("closeVaChat")
            .subscribe { (it as? AlertDialogFragment.AlertDialogEvent)?.let { event -> handleCloseVaChatActionDialogResult(event) }
            })
    }

    /**
     * The background change made here is undone by onDestroyView and by shouldOverrideUrlLoading
     * for any non-live-chat URL.
     */
    override fun setLiveAgentTitle() {
        titleView.setTitle(stringProvider.getString(R.string.support_live_chat_title))
        titleView.changeBackground(true)
    }

    /**
     * When the fragment is not added, it only resets the toolbar to the assistant title, and only
     * if a context exists. When added, a live chat URL switches the title, and a session URL marks
     * the chat as active for the close button.
     */
    override fun shouldIntercept(url: String?) {
        if (!isAdded) {
            context?.let {
                titleView.setTitle(stringProvider.getString(R.string.support_va_title))
                titleView.changeBackground(false)
            }
        } else {
            if (url?.contains(stringProvider.getString(R.string.livechat_base_url)) == true) {
                setLiveAgentTitle()
            } else if (url?.contains(stringProvider.getString(R.string.va_chat_session_url)) == true) {
                preferenceFacade.setIsVaChatSession(true)
            }
        }
    }

    /**
     * Returns false in every case. A deep link URL is also handed to the system as an ACTION_VIEW
     * intent. A null URL matches neither check, because null == true and null == false are both
     * false, so nothing changes.
     */
    override fun shouldOverrideUrlLoading(url: String?): Boolean {
        if (url?.contains(stringProvider.getString(R.string.va_deeplink_url)) == true) {
            val callIntent = Intent(Intent.ACTION_VIEW)
            callIntent.data = Uri.parse(url)
            startActivity(callIntent)
        }
        // Leaving a live chat page restores the brand-specific assistant title and the default
        // background.
        if (url?.contains(stringProvider.getString(R.string.livechat_base_url)) == false) {
            if (supportVaViewModel.isRogersBrand()) {
                titleView.setTitle(stringProvider.getString(R.string.support_va_chat_title))
            } else {
                titleView.setTitle(stringProvider.getString(R.string.support_va_title))
            }
            titleView.changeBackground(false)
        }
        return false
    }

    fun dismissLoadingDialog() {
        // The reference is cleared once the dialog has a fragment manager, even if its add is still
        // pending. A dialog that was never shown is kept.
        if (loadingDialog?.fragmentManager != null) {
            loadingDialog?.dismissAllowingStateLoss()
            loadingDialog = null
        }
    }

    /**
     * Does nothing when detached. It closes any previous dialog first, so only the newest dialog
     * is kept in loadingDialog.
     */
    private fun showLoadingProgress() {
        activity?.let {
            dismissLoadingDialog()
            val progressDialog = LoadingDialogFragment.newInstance(ViewR.style.PlatformProgressDialog)
            progressDialog.showAllowingStateLoss(it.supportFragmentManager, progressDialog.tag)
            loadingDialog = progressDialog
        }
    }

    /**
     * The user's choice comes back as an event under "closeVaChat", handled by
     * handleCloseVaChatActionDialogResult. Nothing is shown when fragmentManager is null.
     */
    private fun openClosingChatDialog() {
        fragmentManager?.showLeavingAppDialog(
            stringProvider,
            "closeVaChat",
            themeProvider.theme,
            themeProvider.style,
            titleRes = R.string.va_chat_close_dialog_title,
            messageRes = R.string.va_chat_close_dialog_message,
            negativeButtonRes = R.string.va_chat_close_dialog_cancel_button,
            positiveButtonRes = R.string.va_chat_close_dialog_ok_button
        )
    }

    private fun handleCloseVaChatActionDialogResult(
        alertDialogEvent: AlertDialogFragment.AlertDialogEvent
    ) {
        when (alertDialogEvent.result.eventType) {
            // Only the positive button ends the session. Progress and the final result arrive
            // through vaEndSessionStateFlow, which also navigates back.
            AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> {
                supportVaViewModel.endVASession()
            }

            else -> {
                // Do nothing
            }
        }
    }

    private fun handleGoToWebUrlActionDialogResult(
        alertDialogEvent: AlertDialogFragment.AlertDialogEvent
    ) {
        when (alertDialogEvent.result.eventType) {
            // Opens a Chrome tab only when the result parcel is a VaChatExternalUrl with a
            // non-null url; any other parcel is ignored.
            AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> {
                (alertDialogEvent.result.parcel as? VaChatExternalUrl)?.url?.let { externalUrl ->
                    customChromeTabFacade.launchChromeTab(
                        requireActivity(),
                        externalUrl,
                        deeplinkHandler.deepLinkQueryParams,
                        stringProvider.getString(R.string.support_search_error_open_web_page)
                    )
                }
            }

            else -> {
                // Do Nothing
            }
        }
    }

    /**
     * Hand-written Parcelable carrying one nullable string. Naming the companion CREATOR exposes
     * the static CREATOR field that Android looks up when unparcelling.
     */
    @SuppressLint("ParcelCreator")
    data class VaChatExternalUrl(
        val url: String?
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(url)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<VaChatExternalUrl> {
            override fun createFromParcel(parcel: Parcel): VaChatExternalUrl {
                // Reads the single string in the same order writeToParcel wrote it.
                return VaChatExternalUrl(parcel.readString())
            }

            override fun newArray(size: Int): Array<VaChatExternalUrl?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {

        /**
         * The "URL" key must match the one read in onViewCreated.
         */
        fun newInstance(url: String): SupportVaChatFragment {
            val fragment = SupportVaChatFragment()

            val arguments = Bundle()
            arguments.putString("URL", url)
            fragment.arguments = arguments

            return fragment
        }
    }
}
