/*
 * Shows the app's library licenses. onCreate puts the injected toolbar fragment and a license list
 * fragment into two layout containers. The injected presenter is initialized on every onStart,
 * then cleaned up and released in onDestroy. inject must run before onCreate, because a null
 * toolbarFragment there throws.
 */
package com.evlatra.myaccount.ui.main.support.license

import android.os.Bundle
import com.evlatra.myaccount.R
import com.evlatra.myaccount.ui.toolbar.ToolbarFragment
import com.mikepenz.aboutlibraries.LibsBuilder
import javax.inject.Inject
import rogers.platform.arch.viper.BaseActivity
import unnamed.LicensePresenter
import unnamed.LicenseView

/**
 * Shows a list of licenses for the libraries used by the application.
 */
class LicenseActivity : BaseActivity(), LicenseView {

    @JvmField var presenter: LicensePresenter? = null
    @JvmField var toolbarFragment: ToolbarFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_license)

        // The fragment built here supplies the license list placed in license_content.
        val it = LibsBuilder()
                .supportFragment()

        supportFragmentManager
                .beginTransaction()
                .replace(R.id.license_toolbar, toolbarFragment!!)
                .commit()

        supportFragmentManager
                .beginTransaction()
                .replace(R.id.license_content, it)
                .commit()
    }

    companion object {

    }

    override fun onDestroy() {
        presenter?.onCleanUpRequested()
        // Clearing the field stops any later lifecycle call from reaching a presenter that has
        // already been cleaned up.
        presenter = null
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // This runs each time the activity becomes visible, not only once after creation.
        presenter?.onInitializeRequested()
    }

    @Inject
    fun inject(presenter: LicensePresenter, toolbarFragment: ToolbarFragment) {
        this.presenter = presenter
        this.toolbarFragment = toolbarFragment
    }
}
