/*
 * Runs a TWAMP test and shows its round-trip statistics. Tapping start disables the button, picks
 * the quickest server through TwampHelper and, if one is found, starts a TwampClient for 100
 * packets. Its callback swaps in a statistics object and asks for view updates. The button is
 * enabled again when no server resolves, or by the callback when the run ends or fails.
 */
package com.evtavo.hdmeasure.activities

import android.os.Bundle
import android.widget.Toast
import com.evtavo.hdmeasure.databinding.ActivityTwampstatsBinding
import com.evtavo.hdmeasure.exceptions.TestRunException
import com.evtavo.hdmeasure.helpers.TwampHelper
import com.evtavo.hdmeasure.twamp.TwampClient
import com.evtavo.hdmeasure.twamp.TwampStatistics
import com.evtavo.hdmeasure.twamp.dp

class TwampActivity : BaseActivity() {
    lateinit var binding: ActivityTwampstatsBinding
    /**
     * Placeholder until the callback's onStart replaces it with the object the client passes.
     */
    var stats = TwampStatistics()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTwampstatsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.twampStart.setOnClickListener {
            // Blocks a second run while one is pending.
            binding.twampStart.isEnabled = false
            val helper = TwampHelper(applicationContext)
            var s:String? = null
            try {
                s = helper.getQuickest()
            }
            catch(e:TestRunException) {
                // no test server could be found
            }
            // A thrown TestRunException leaves s null, so both kinds of failure end here.
            if(s == null) {
                Toast.makeText(this, "could not resolve test server", Toast.LENGTH_SHORT).show()
                binding.twampStart.isEnabled = true
                return@setOnClickListener
            }
            else {
                val delay = 0.01
                val count = 100
                TwampClient(
                    applicationContext,
                    s,
                    delay,
                    count,
                    TwampActivityCallback(
                        this
                    )
                ).start()
            }
        }
    }

    fun updateStats() {
        // update view elements
        val stats = this.stats.rtStats()
        // stats here is the local summary, while the counts below read the field.
        binding.twampStatsMin.text = dp(stats.min)
        binding.twampStatsMax.text = dp(stats.max)
        binding.twampStatsAvg.text = dp(stats.avg)
        binding.twampStatsJitter.text = dp(stats.jitter)
        binding.twampStatsLoss.text = "%5.1f%%".format(stats.loss_pct)
        binding.twampStatsLoss.text = "%d/%d".format(this.stats.count, this.stats.total)
    }
}
