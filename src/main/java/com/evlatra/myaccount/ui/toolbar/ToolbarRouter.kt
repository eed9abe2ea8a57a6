/*
 * Closes the activity hosting the toolbar fragment, using BaseActivity's own close when the host
 * is one and plain finish otherwise.
 */
package com.evlatra.myaccount.ui.toolbar

import javax.inject.Inject
import rogers.platform.arch.viper.BaseActivity

class ToolbarRouter @Inject constructor(fragment: ToolbarFragment) : ToolbarContract.Router {

    private var fragment: ToolbarFragment? = fragment

    override fun cleanUp() {
        fragment = null
    }

    override fun close() {
        // activity is null once the fragment is detached or cleanUp has run, and then nothing
        // happens.
        fragment?.activity?.apply {
            if (this is BaseActivity) {
                close()
            } else {
                finish()
            }
        }
    }
}
