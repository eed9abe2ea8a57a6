/*
 * Hosts the converged internet screen. The caller builds the launch intent with getStartIntent. On
 * create, the activity passes any non-empty "appSource" extra to the view model, then puts the
 * injected toolbar fragment and a tagged landing fragment into their containers. On back press, it
 * looks up the same tag and restores the toolbar title while the landing fragment is visible.
 * toolbarFragment is set only by inject, so inject must run before onCreate reaches the fragment
 * transaction; otherwise the lateinit read throws.
 */
package com.prilano.platform.feature.convergedinternet.views

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.prilano.platform.feature.convergedinternet.viewModels.ConvergedInternetViewEvent
import com.prilano.platform.feature.convergedinternet.viewModels.ConvergedInternetViewModel
import com.prilano.platform.feature.convergedinternet.views.fragments.ConvergedInternetLandingFragment
import javax.inject.Inject
import rogers.platform.arch.viper.BaseActivity
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.convergedinternet.R

internal class ConvergedInternetActivity : BaseActivity() {
    private lateinit var toolbarFragment: Fragment

    @Inject
    lateinit var toolBarView: BaseToolbarContract.View

    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily through the injected factory on first use. In onCreate that first use happens
     * only when an app source is present.
     */
    private val viewModel: ConvergedInternetViewModel by viewModels { viewModelFactory }

    /**
     * The landing fragment is added under this tag, and onBackPressed filters on it, so the two
     * must stay in step.
     */
    private val fragmentTag = "ConvergedInternetViewEvent"

    @Inject
    fun inject(@javax.inject.Named("loadingDialogTheme") loadingDialogTheme: Int,
               @javax.inject.Named("toolbar") toolbarFragment: Fragment,
               toolBarView: BaseToolbarContract.View, stringProvider: StringProvider) {
        this.toolbarFragment = toolbarFragment
        this.toolBarView = toolBarView
        this.stringProvider = stringProvider
    }

    override fun onBackPressed() {
        // Restore the title when the landing content is the visible fragment
        supportFragmentManager.fragments.filter { it.tag == fragmentTag && it.isVisible }.apply {
            if (isNotEmpty()) {
                toolBarView.setTitle(stringProvider.getString(R.string.converged_internet_title))
            }
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_coverged_internet)
        // isNullOrEmpty skips both a missing extra and an empty one, which makes the following !!
        // unable to fail.
        if (!intent.getStringExtra("appSource").isNullOrEmpty()) {
            viewModel.onTriggerEvent(ConvergedInternetViewEvent.SetAppSource(intent.getStringExtra("appSource")!!))
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.converged_internet_toolbar, toolbarFragment)
            .replace(R.id.converged_internet_content, ConvergedInternetLandingFragment.newInstance(), fragmentTag)
            .commit()

    }

    internal companion object {
        /**
         * Writes under the same "appSource" key that onCreate reads back.
         */
        fun getStartIntent(context: Context, appSource: String): Intent {
            return Intent(context, ConvergedInternetActivity::class.java).apply {
                putExtra("appSource", appSource)
            }
        }
    }
}
