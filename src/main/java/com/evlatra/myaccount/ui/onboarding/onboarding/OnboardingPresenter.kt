package com.evlatra.myaccount.ui.onboarding.onboarding

import com.evlatra.myaccount.R
import com.evlatra.myaccount.ui.toolbar.ToolbarFragment
import com.prilano.stylu.Stylu
import javax.inject.Inject
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.OnBoardingViewState
import rogers.platform.view.extensions.onBoardingViewStyleAdapter

/**
 * The onboarding pages: one page per title/message pair, a "next" action until the last page,
 * where it becomes "finish" and the close button goes away. Closing hands over to the router.
 */
internal class OnboardingPresenter @Inject constructor(
    private var view: OnboardingContract.View?,
    private var toolbarFragment: ToolbarFragment?,
    private var interactor: OnboardingContract.Interactor?,
    private var router: OnboardingContract.Router?,
    private var stylu: Stylu?,
    private var stringProvider: StringProvider?,
    private var schedulerFacade: SchedulerFacade?
) : OnboardingContract.Presenter {

    private val pages = listOf(
        R.string.v4_0_onboarding_title_1 to R.string.v4_0_onboarding_message_1,
        R.string.v4_0_onboarding_title_2 to R.string.v4_0_onboarding_message_2,
        R.string.v4_0_onboarding_title_3 to R.string.v4_0_onboarding_message_3,
        R.string.v4_0_onboarding_title_4 to R.string.v4_0_onboarding_message_4,
        R.string.v4_0_onboarding_title_5 to R.string.v4_0_onboarding_message_5,
        R.string.v4_0_onboarding_title_6 to R.string.v4_0_onboarding_message_6
    )

    override fun onInitializeRequested() {
        val view = view ?: return
        val stylu = stylu ?: return
        val stringProvider = stringProvider ?: return

        val style = stylu.onBoardingViewStyleAdapter.fromStyle(R.style.OnboardingPageViewStyle)
        val viewStates: List<AdapterViewState> = pages.map { (title, message) ->
            OnBoardingViewState(
                bannerImage = R.drawable.app_placeholder,
                title = stringProvider.getString(title),
                content = stringProvider.getString(message),
                style = style
            )
        }
        view.clearView()
        view.showViewStates(viewStates)
        onOnboardingPageChanged(isOnFirstPage = true, isOnLastPage = viewStates.size <= 1)
    }

    override fun onOnboardingPageChanged(isOnFirstPage: Boolean, isOnLastPage: Boolean) {
        val stringProvider = stringProvider ?: return
        view?.setOnboardingPageAction(
            stringProvider.getString(if (isOnLastPage) R.string.onboarding_finish_button else R.string.onboarding_next_button)
        )
        view?.showCloseButton(!isOnLastPage)
    }

    override fun onCloseOnboardingRequested() {
        router?.doActionAfterOnboarding()
    }

    override fun onCleanUpRequested() {
        interactor?.cleanUp()
        router?.cleanUp()
        view = null
        toolbarFragment = null
        interactor = null
        router = null
        stylu = null
        stringProvider = null
        schedulerFacade = null
    }
}
