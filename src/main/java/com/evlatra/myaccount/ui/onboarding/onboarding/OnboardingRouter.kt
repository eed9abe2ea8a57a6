/*
 * Decides where the onboarding screen goes once it ends, based on an "afterAction" integer extra
 * on the intent that launched the activity. doActionAfterOnboarding picks one of three navigation
 * methods, and each of them finishes the current activity. cleanUp drops the activity reference,
 * after which every method does nothing.
 */
package com.evlatra.myaccount.ui.onboarding.onboarding

import android.app.Activity
import com.evlatra.myaccount.ui.login.LoginActivity
import com.evlatra.myaccount.ui.main.MainActivity
import javax.inject.Inject

internal class OnboardingRouter @Inject constructor(activity: Activity) : OnboardingContract.Router {

        private var activity: Activity? = activity

        override fun cleanUp() {
                activity = null
        }

        override fun doActionAfterOnboarding() {
                // 1 opens the main page, 2 the login page; anything else just closes onboarding
                val afterAction: Int? = activity?.intent?.getIntExtra("afterAction", 3)

                if (afterAction != null && afterAction == 1) goToUsagePage()
                else if (afterAction != null && afterAction == 2) goToLoginPage()
                else closeOnboardingPage()
        }

        fun closeOnboardingPage() {
                activity?.apply {
                finish()
                }
        }

        fun goToLoginPage() {
                activity?.apply {
                // finish() only marks the activity to close, so starting the next activity from it
                // afterwards still works.
                finish()
                startActivity(LoginActivity.getStartIntent(this))
                }
        }

        fun goToUsagePage() {
                activity?.apply {
                finish()
                startActivity(MainActivity.getStartIntent(this))
                }
        }
}
