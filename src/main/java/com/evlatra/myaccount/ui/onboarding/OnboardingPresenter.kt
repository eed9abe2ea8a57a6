/*
 * Onboarding presenter that does nothing on initialize. On clean-up it tells its interactor and
 * router to clean up, then drops both references.
 */
package com.evlatra.myaccount.ui.onboarding

import javax.inject.Inject
import unnamed.OnboardingActivityView
import unnamed.RouterContract
import unnamed.ViperInteractor
import unnamed.ViperPresenter

class OnboardingPresenter @Inject constructor(private val view: OnboardingActivityView,
											  private var interactor: ViperInteractor?,
											  private var router: RouterContract?) : ViperPresenter {
	override fun onInitializeRequested() {
		// nothing to initialize
	}

	override fun onCleanUpRequested() {
		interactor?.cleanUp()
		router?.cleanUp()

		// Nulling both means a repeated clean-up call skips them through the safe calls above.
		interactor = null
		router = null
	}
}
