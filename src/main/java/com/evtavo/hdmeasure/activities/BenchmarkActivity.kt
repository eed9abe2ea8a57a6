package com.evtavo.hdmeasure.activities

import androidx.lifecycle.lifecycleScope
import com.evtavo.hdmeasure.R
import com.evtavo.hdmeasure.service.RunTests
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BenchmarkActivity {
    /**
     * Each value is read on the IO dispatcher and written to its view on Main, in three separate
     * coroutines, so one slow read never holds up the others.
     */
    fun updateView(testTask: RunTests) {
        /**
         * Read updated CellID and display
         */
        lifecycleScope.launch {
            val cellId = withContext(Dispatchers.IO) {
                // Throws if testRunner is null.
                testTask.testRunner!!.cellId
            }

            withContext(Dispatchers.Main) {
                // Both -1 and Int.MAX_VALUE blank the cell ID text; a null ID leaves the previous
                // text in place.
                if (cellId == -1 || cellId == Int.MAX_VALUE) {
                    binding.benchmarkCellId.text = ""
                } else if (cellId != null) {
                    binding.benchmarkCellId.text = getString(R.string.sb_benchmark_cell_id, cellId)
                }
            }
        }

        /**
         * Read updated Bearer info and display
         */
        lifecycleScope.launch {
            val friendlyBearer = withContext(Dispatchers.IO) {
                testTask.friendlyBearer
            }

            withContext(Dispatchers.Main) {
                // The NR state gets its own line only when it is not "NONE".
                val display = if (testTask.nrState == "NONE") {
                    getString(R.string.sb_benchmark_signal_strength, friendlyBearer)
                } else {
                    getString(R.string.sb_benchmark_signal_strength, friendlyBearer) + "\nNR_STATE=" + testTask.nrState
                }
                binding.benchmarkSignalStrengthText.text = display
            }
        }

        /**
         * Read updated RSSI and display
         */
        lifecycleScope.launch {
            val dbm = withContext(Dispatchers.IO) {
                testTask.dbm
            }

            withContext(Dispatchers.Main) {
                binding.benchmarkSignalStrength.text = getString(R.string.sb_benchmark_dbm, dbm)
            }
        }
    }
}
