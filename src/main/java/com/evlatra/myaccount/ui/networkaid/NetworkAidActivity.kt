/*
 * Hosts the HD mobile network screens in the main_content container. onCreate reads a page number
 * from the intent, sets the action-bar title and places either the start or the speed-test
 * fragment. The MainInterface callbacks later swap in the help or speed-test fragment on the back
 * stack.
 */
package com.evlatra.myaccount.ui.networkaid

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.evlatra.myaccount.R
import com.evtavo.hdmobile.HDMobileHelpFragment
import com.evtavo.hdmobile.HDMobileSpeedTestFragment
import com.evtavo.hdmobile.HDMobileStartFragment
import com.evtavo.hdmobile.interfaces.MainInterface
import unnamed.MiscUtils

class NetworkAidActivity : AppCompatActivity(), MainInterface {

    companion object {
        fun getStartIntent(context: Context) =
            Intent(context, NetworkAidActivity::class.java).apply {
                // Page 0 selects the start fragment. Only page 1 shows the speed test, so this
                // intent never opens the speed test directly.
                putExtra("specific_page", 0)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_network_aid)

        findViewById<ViewGroup>(R.id.main_content)?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it, MiscUtils())
        }

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Bundle.getInt returns 0 for a missing key, and the elvis covers a missing intent or
        // extras, so every fallback lands on the start page.
        val specificPage = intent?.extras?.getInt("specific_page") ?: 0

        val fragment: Fragment = when (specificPage) {
            1 -> {
                supportActionBar?.title = getString(R.string.support_speed_test_title)
                HDMobileSpeedTestFragment.newInstance()
            }
            else -> {
                supportActionBar?.title = getString(R.string.support_network_aid_title)
                HDMobileStartFragment.newInstance()
            }
        }

        // The first fragment is not added to the back stack, so Back from it finishes the
        // activity.
        supportFragmentManager.beginTransaction().replace(R.id.main_content, fragment).commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        // True is returned for every item, so no menu selection falls through to superclass
        // handling.
        return true
    }

    /**
     * [MainInterface] implementation
     */
    override fun openHelp() {
        // This goes on the back stack, so Back returns to the previous fragment instead of closing
        // the activity.
        supportFragmentManager.beginTransaction().replace(R.id.main_content, HDMobileHelpFragment.newInstance())
            .addToBackStack(null).commit()
    }

    /**
     * [MainInterface] implementation
     */
    override fun openSpeedTest() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.main_content, HDMobileSpeedTestFragment.newInstance()).addToBackStack(null).commit()
    }

}
