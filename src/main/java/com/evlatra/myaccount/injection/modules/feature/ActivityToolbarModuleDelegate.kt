package com.evlatra.myaccount.injection.modules.feature

import androidx.fragment.app.Fragment
import com.evlatra.myaccount.ui.toolbar.ToolbarFragment
import rogers.platform.feature.usage.injection.modules.ActivityToolbarModule

/**
 * Gives the usage feature's activities the app's toolbar; each call builds a new fragment.
 */
class ActivityToolbarModuleDelegate : ActivityToolbarModule.Delegate {
    override fun provideToolbarFragment(): Fragment = ToolbarFragment()
}
