/*
 * Disclaimer screen for turning measurements on: agreeing opens a permission dialog whose callback
 * enables measurements and closes the screen, and disagreeing just closes it. Permission results
 * reach the activity and are passed on to that dialog, so the dialog must exist before the request
 * it makes comes back.
 */
package com.evtavo.hdmeasure.activities

import android.content.Context
import android.os.Bundle
import com.evtavo.hdmeasure.HDMeasure
import com.evtavo.hdmeasure.R
import com.evtavo.hdmeasure.databinding.SlideDisclaimerBinding
import com.evtavo.hdmeasure.permissions.PermissionDialog
import io.github.inflationx.viewpump.ViewPumpContextWrapper

class EnableMeasurementsActivity : BaseActivity() {
    /**
     * Null until agree is tapped; kept so permission results can be forwarded to it.
     */
    var dialog: PermissionDialog? = null
    lateinit var binding: SlideDisclaimerBinding

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SlideDisclaimerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupActionBar(R.string.app_name)
        val agree = binding.agree
        agree.setOnClickListener {
            // enable measurements once the permissions are granted
            dialog = PermissionDialog(this) {
                HDMeasure.setMeasurementsEnabledState(this, true)
                finish()
            }
        }
        val disagree = binding.disagree
        disagree.setOnClickListener {
            finish()
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results arriving while no dialog exists are ignored.
        dialog?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
