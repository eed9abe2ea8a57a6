/*
 * Drives the voicemail password screen. Initialization sets up the toolbar and tags a page view.
 * It then loads the subscription number on the io scheduler and, on the ui scheduler, builds the
 * ordered adapter view states the view renders. Text typed into the password input flows to
 * onVoiceMailPasswordChanged, which toggles the view's password-enabled state.
 * updatePasswordRequested sends the password through the interactor and routes to a success or
 * error dialog. All subscriptions share one CompositeDisposable, and onCleanUpRequested clears it
 * and nulls most collaborators, after which the entry points return early or do nothing.
 */
package rogers.platform.feature.usage.ui.voicemail

import androidx.compose.runtime.internal.StabilityInferred
import com.prilano.stylu.Stylu
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import rogers.platform.analytics.Analytics
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.extensions.asPhoneNumber
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.analytics.events.VoiceMailPageEvent
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.api.exception.ApiErrorException
import rogers.platform.service.extensions.isNoContentError
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.ButtonViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.TextInputViewState
import rogers.platform.view.adapter.common.TextViewState
import rogers.platform.view.binding.addOnPropertyChanged

/**
 * Collaborators are nullable vars so cleanup can drop them. viewStyle is the style id that styler
 * resolves into a VoiceMailFragmentStyle.
 */
class VoiceMailPresenter @Inject constructor(
    private var view: VoiceMailContract.View?,
    private var toolbarView: BaseToolbarContract.View?,
    private var interactor: VoiceMailContract.Interactor?,
    private var router: VoiceMailContract.Router?,
    private var schedulerFacade: SchedulerFacade?,
    private var stringProvider: StringProvider?,
    private var loadingHandler: LoadingHandler?,
    languageFacade: LanguageFacade?,
    configManager: ConfigManager?,
    private var styler: Stylu?,
    private val analytics: Analytics?,
    private val usageAnalyticsProvider: UsageAnalytics.Provider?,
    private val viewStyle: Int
) : VoiceMailContract.Presenter
{

  // Holds the subscription-number load, the password reset and the password-text listener, so one
  // clear in cleanup cancels every one of them.
  private val disposables = CompositeDisposable()

  // region Contract overrides
  override fun onCleanUpRequested() {
    // Disposing first keeps pending callbacks from reaching view or router during teardown.
    // analytics and usageAnalyticsProvider are vals and stay set after cleanup.
    disposables.clear()
    interactor?.cleanUp()
    router?.cleanUp()

    view = null
    toolbarView = null
    interactor = null
    router = null
    schedulerFacade = null
    stringProvider = null
    loadingHandler = null
    styler = null
  }

  override fun onInitializeRequested() {
    // Each dependency is copied into a non-null local. If any was already nulled by
    // onCleanUpRequested, initialization quietly does nothing.
    val stringProvider = stringProvider ?: return
    val styler = styler ?: return
    val view = view ?: return
    val interactor = interactor ?: return
    val schedulerFacade = schedulerFacade ?: return
    val analytics = analytics ?: return
    val toolbarView = toolbarView ?: return
    val usageAnalyticsProvider = usageAnalyticsProvider ?: return

    toolbarView.setTitle(stringProvider.getString(R.string.voicemail_title))
    toolbarView.showBackButton()
    toolbarView.hideCloseButton()

    analytics.tagView(
      VoiceMailPageEvent(
        pageName = usageAnalyticsProvider.phone.voiceMailScreenPageName,
        pageLevel2 = usageAnalyticsProvider.phone.phonePageLevel2,
        pageLevel3 = usageAnalyticsProvider.phone.changeVoicemailPasswordLevel3,
        inquiryName = usageAnalyticsProvider.phone.changeVoiceMailPasswordEventName,
        provider = usageAnalyticsProvider,
        false
      )
    )

    val adapterStates = mutableListOf<AdapterViewState>()

    // fromStyle returns a general style that is cast here, so a viewStyle naming a different style
    // class throws ClassCastException.
    @Suppress("UNCHECKED_CAST")
    val fragmentStyle = styler
      .adapter(VoiceMailFragmentStyle::class.java)
      .fromStyle(viewStyle) as VoiceMailFragmentStyle

    // The view is cleared before the asynchronous load. If loading the subscription number fails,
    // the error dialog is opened.
    view.clearView()


    disposables.add(
      interactor.getSubscriptionNumber()
        .subscribeOn(schedulerFacade.io())
        .observeOn(schedulerFacade.ui())
        .subscribe(
          { subscriptionNumber ->
            val formattedSubscriptionNumber = subscriptionNumber?.asPhoneNumber() ?: ""

            // The order of additions is the on-screen order: space, title, details, password
            // input, info text, space, update button, space, cancel button.
            adapterStates += SpaceViewState(fragmentStyle.baseFragmentStyle.largeSpaceViewStyle)
            adapterStates += TextViewState(
              text = stringProvider.getString(R.string.voicemail_title_text),
              style = fragmentStyle.voiceMailTitleTextViewStyle,
              id = R.id.view_voice_mail_title_text
            )

            adapterStates += TextViewState(
              text = stringProvider.getString(R.string.voicemail_details_text, formattedSubscriptionNumber),
              style = fragmentStyle.voiceMailDetailTextViewStyle,
              id = R.id.view_voice_mail_details_text
            )

            TextInputViewState(
              null,
              hint = stringProvider.getString(R.string.voicemail_password_hint),
              null,
              style = fragmentStyle.voiceMailTexInputViewStyle,
              id = R.id.view_voice_mail_password_input
            ).apply {
              // The listener's disposable joins the shared container, so cleanup also detaches it
              // from the input's text. Every change passes the current text to
              // onVoiceMailPasswordChanged.
              disposables.add(
                text.addOnPropertyChanged {
                  onVoiceMailPasswordChanged(it.get())
                }
              )
            }.also { adapterStates += it }

            adapterStates += TextViewState(
              text = stringProvider.getString(R.string.voicemail_password_info_text),
              style = fragmentStyle.voiceMailInfoTextViewStyle,
              id = R.id.view_voice_mail_password_info_text
            )

            adapterStates += SpaceViewState(fragmentStyle.baseFragmentStyle.largeSpaceViewStyle)

            // The update button starts out disabled until a valid password is entered
            adapterStates += ButtonViewState(
              title = stringProvider.getString(R.string.voicemail_password_update_button),
              style = fragmentStyle.voiceMailPrimaryButtonStyle,
              false,
              id = R.id.button_update_voicemail_password
            )

            adapterStates += SpaceViewState(fragmentStyle.baseFragmentStyle.largeSpaceViewStyle)

            adapterStates += ButtonViewState(
              title = stringProvider.getString(R.string.voicemail_password_cancel_button),
              style = fragmentStyle.voiceMailTertiaryButtonStyle,
              id = R.id.button_cancel_voicemail
            )


            // The complete list is handed to the view in a single call once every state is added.
            view.showViewStates(adapterStates)
          }, { _ ->
            // Errors while loading the subscription number open the error dialog
            router?.openErrorDialog()
          }
        )
    )
  }

  override fun updatePasswordRequested(vmPassword: String?) {
    // Same early-return guard as initialization: after cleanup, an update request is ignored.
    val interactor = interactor ?: return
    val schedulerFacade = schedulerFacade ?: return
    val loadingHandler = loadingHandler ?: return
    val analytics = analytics ?: return
    val usageAnalyticsProvider = usageAnalyticsProvider ?: return

    // The stream is passed through loadingHandler.add after observeOn, and the value it returns is
    // what gets subscribed.
    disposables.add(
      interactor.resetVoicemailPassword(vmPassword!!)
        .subscribeOn(schedulerFacade.io())
        .observeOn(schedulerFacade.ui())
        .let { loadingHandler.add(it) }
        .subscribe(
          { response ->
            if (response != null) {

              // Analytics Page View
              analytics.tagView(
                VoiceMailPageEvent(
                  pageName = usageAnalyticsProvider.phone.voiceMailPasswordChangedPageName,
                  pageLevel2 = usageAnalyticsProvider.phone.phonePageLevel2,
                  pageLevel3 = usageAnalyticsProvider.phone.changeVoicemailPasswordLevel3,
                  inquiryName = usageAnalyticsProvider.phone.changeVoiceMailPasswordEventName,
                  provider = usageAnalyticsProvider,
                  false
                )
              )

              router?.openSuccessDialog()
            } else {
              router?.openErrorDialog()
            }

          }, { throwable ->
            if (throwable is ApiErrorException && throwable.errorResponse.status.isNoContentError()) {

              // Analytics Page View
              analytics.tagView(
                VoiceMailPageEvent(
                  pageName = usageAnalyticsProvider.phone.voiceMailPasswordChangedPageName,
                  pageLevel2 = usageAnalyticsProvider.phone.phonePageLevel2,
                  pageLevel3 = usageAnalyticsProvider.phone.changeVoicemailPasswordLevel3,
                  inquiryName = usageAnalyticsProvider.phone.changeVoiceMailPasswordEventName,
                  provider = usageAnalyticsProvider,
                  false
                )
              )

              router?.openSuccessDialog()
            } else {
              router?.openErrorDialog()
            }
          })
    )
  }
// endregion

  private fun onVoiceMailPasswordChanged(password: String) {
    // Runs on each text change, so the state can flip back as well as forward. For example, "123"
    // has length 3 and disables it; "1234" has length 4 and enables it; deleting back to three
    // characters disables it again.
    view?.setVoiceMailPasswordEnabled(password.length >= 4)
  }
}
