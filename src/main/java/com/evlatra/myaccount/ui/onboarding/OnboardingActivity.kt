package com.evlatra.myaccount.ui.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evlatra.myaccount.R
import com.evlatra.myaccount.ui.onboarding.onboarding.OnboardingFragment
import com.evlatra.myaccount.ui.toolbar.ToolbarFragment
import javax.inject.Inject
import rogers.platform.arch.viper.BaseActivity
import unnamed.OnboardingActivityView
import unnamed.ViperPresenter

/**
 * Hosts the onboarding pages under the toolbar. What follows them is read by the pages' router
 * from this activity's intent ("afterAction": 1 usage, 2 login, else just close).
 */
class OnboardingActivity : BaseActivity(), OnboardingActivityView {

    companion object {
        private const val EXTRA_CTN_AUTHENTICATED = "ctnAuthenticated"
        private const val EXTRA_AFTER_ACTION = "afterAction"

        fun getStartIntent(context: Context, ctnAuthenticated: Boolean, actionAfter: Int): Intent =
            Intent(context, OnboardingActivity::class.java).apply {
                putExtra(EXTRA_CTN_AUTHENTICATED, ctnAuthenticated)
                putExtra(EXTRA_AFTER_ACTION, actionAfter)
            }
    }

    private var presenter: ViperPresenter? = null
    private var toolbarFragment: ToolbarFragment? = null

    override fun getFragmentContainerId(): Int = R.id.onboarding_content

    @Inject
    fun inject(presenter: ViperPresenter, toolbarFragment: ToolbarFragment) {
        this.presenter = presenter
        this.toolbarFragment = toolbarFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)

        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            toolbarFragment?.let { transaction.replace(R.id.onboarding_toolbar, it) }
            transaction.replace(getFragmentContainerId(), OnboardingFragment.newInstance()).commit()
        }
        presenter?.onInitializeRequested()
    }

    override fun onDestroy() {
        presenter?.onCleanUpRequested()
        presenter = null
        toolbarFragment = null
        super.onDestroy()
    }
}
