/*
 * Reads the ASU percentage of a running test on the IO dispatcher. Then, on the main thread, it
 * fills the benchmark progress bar with that value, tints the bar by band and writes the value
 * into the label; nothing changes when the value is null.
 */
package com.evtavo.hdmeasure.activities

import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.evtavo.hdmeasure.R
import com.evtavo.hdmeasure.service.RunTests
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BenchmarkActivity.updateViewAsu(testTask: RunTests) {
    val asuPercentage = withContext(Dispatchers.IO) {
        testTask.asuPercentage
    }

    if (asuPercentage != null) {
        withContext(Dispatchers.Main) {
            binding.benchmarkBar.progress =asuPercentage.toInt()
            // Bounds are exclusive: 39 is bad, 40 and 69 are average, and 70 and above is good.
            val color = when {
                asuPercentage < 40 -> R.color.bad
                asuPercentage < 70 -> R.color.average
                else               -> R.color.good
            }
            val drawable = binding.benchmarkBar.progressDrawable
            drawable.setColorFilter(
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    ContextCompat.getColor(applicationContext, color),
                    BlendModeCompat.SRC_ATOP
                )
            )
            binding.benchmarkAsu.text = getString(R.string.sb_benchmark_asu, asuPercentage)
        }
    }
}
