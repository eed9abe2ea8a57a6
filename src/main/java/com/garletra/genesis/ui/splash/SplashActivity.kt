package com.garletra.genesis.ui.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evlatra.myaccount.R
import com.garletra.genesis.ui.splash.splash.SplashFragment
import javax.inject.Inject
import rogers.platform.arch.viper.BaseActivity
import unnamed.FlowPresenter
import unnamed.SplashActivityView

/**
 * The launcher screen: hosts SplashFragment, which runs the start-up checks and routes on.
 */
class SplashActivity : BaseActivity(), SplashActivityView {

    companion object {
        /**
         * Starts the splash afresh, above a cleared task, so the start-up checks run again.
         */
        fun getStartIntent(context: Context): Intent {
            val intent = Intent(context, SplashActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            return intent
        }
    }

    private var presenter: FlowPresenter? = null

    override fun getFragmentContainerId(): Int = R.id.splash_content

    @Inject
    fun inject(presenter: FlowPresenter) {
        this.presenter = presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // A re-created activity keeps the fragment the system restored.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(getFragmentContainerId(), SplashFragment.newInstance())
                .commit()
        }
        presenter?.onInitializeRequested()
    }

    override fun onDestroy() {
        presenter?.onCleanUpRequested()
        presenter = null
        super.onDestroy()
    }
}
