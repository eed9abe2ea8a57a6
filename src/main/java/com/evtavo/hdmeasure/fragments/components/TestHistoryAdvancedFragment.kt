/*
 * Shows test_result history in a RecyclerView and lets the user narrow it by test type. The
 * current query is kept in mQueryStore. The view setup, the filter dialog and the broadcast
 * receiver all run that query on the ResultManager database and give the resulting cursor to the
 * adapter through swapCursor. The receiver is registered in onStart and removed in onStop, so the
 * list refreshes on the tests-available broadcast only while the fragment is started.
 */
package com.evtavo.hdmeasure.fragments.components

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.evtavo.hdmeasure.adapters.TestListAdvancedAdapter
import com.evtavo.hdmeasure.databinding.TestHistoryAdvancedBinding
import com.evtavo.hdmeasure.results.ResultManager

class TestHistoryAdvancedFragment : Fragment() {

    companion object {
        private const val FILTER_ALL = "All"
        /**
         * Dialog labels; their order in the items() call below fixes the indices that are stored
         * in selected.
         */
        private const val FILTER_SIGNAL = "Signal"
        private const val FILTER_CONNECTIVITY = "Connectivity"
        private const val FILTER_DOWNLOAD = "Download"
        private const val FILTER_UPLOAD = "Upload"
        private const val FILTER_PING = "Ping"

        fun newInstance() = TestHistoryAdvancedFragment()
    }
    

    private var _binding: TestHistoryAdvancedBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    var mAdapter: TestListAdvancedAdapter? = null
    var mResultManager: ResultManager? = null
    /**
     * The most recent cursor from any query path; it is closed in onDestroyView.
     */
    var mCursor: Cursor? = null
    /**
     * Starts unfiltered with the newest first; the filter dialog replaces it, and the broadcast
     * refresh reuses it, so a refresh keeps the active filter.
     */
    var mQueryStore = QueryStore("SELECT * FROM test_result ORDER BY timestamp DESC", null)

    /**
     * Builds a comma-separated list of len question marks for an IN clause; for example, len 3
     * gives ?,?,?, which is 5 characters and matches the len * 2 - 1 capacity.
     */
    fun makePlaceholders(len: Int): String {
        if (len < 1) {
            // It will lead to an invalid query anyway ..
            throw RuntimeException("No placeholders")
        } else {
            val sb = StringBuilder(len * 2 - 1)
            sb.append("?")
            for (i in 1 until len) {
                sb.append(",?")
            }
            return sb.toString()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = TestHistoryAdvancedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
            // Releases the current cursor together with the view that displayed it.
            mCursor?.close()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // When the fragment has no activity, the let block is skipped and no receiver is
        // registered.
        activity?.let {
            (LocalBroadcastManager.getInstance(it))
                .registerReceiver(
                    mBroadcastReceiver,
                    android.content.IntentFilter("com.evtavo.hdmeasure.TestRunService.ACTION_TESTS_AVAIL")
                )

        }
    }

    override fun onStop() {
        super.onStop()
        activity?.let {
            (LocalBroadcastManager.getInstance(it))
                .unregisterReceiver(mBroadcastReceiver)
        }
    }

    private val mBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            try {

                // Any failure here is logged, so a broadcast can never crash the fragment.
                mCursor =   mResultManager!!.db.rawQuery(mQueryStore.sql, mQueryStore.where)
                mAdapter!!.swapCursor(mCursor!!)

            } catch (e: Exception) {
                Log.e("TestHistoryAdvanced", "Unable to refresh the test history list", e)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mResultManager = ResultManager(requireActivity())
        // The adapter takes a cursor when it is built, so the first query runs before the adapter
        // is created.
        mCursor = mResultManager!!.db
            .rawQuery(mQueryStore.sql,mQueryStore.where)

        val ctx = requireContext()
        mAdapter = TestListAdvancedAdapter(ctx, mCursor!!)
        binding.testListAdvanced.layoutManager = LinearLayoutManager(context)
        binding.testListAdvanced.adapter = mAdapter

        // filter dialog

        val masterList: HashMap<String, String> = hashMapOf(
            FILTER_CONNECTIVITY to  "connectivity",
            FILTER_DOWNLOAD to "httptimeget",
            FILTER_UPLOAD to "httptimeput",
            FILTER_PING to "ping_twamp",
            FILTER_SIGNAL to "signal"
        )

        // selected belongs to the listener, so the dialog reopens with the last choice. All five
        // labels start checked, with indices matching the items() order. masterList maps each
        // label to the test_type value stored in test_result.
        binding.testListAdvancedFilter.setOnClickListener(object : View.OnClickListener {
            private var selected: Array<Int> = arrayOf(0, 1, 2, 3, 4)
            override fun onClick(v: View) {

                    MaterialDialog.Builder(context!!)
                        .items(
                            FILTER_SIGNAL,
                            FILTER_CONNECTIVITY,
                            FILTER_DOWNLOAD,
                            FILTER_UPLOAD,
                            FILTER_PING
                        )
                        .itemsCallbackMultiChoice(selected) { dialog, which, text ->

                            if (text.isEmpty()) return@itemsCallbackMultiChoice false

                            // An empty choice has already returned false, so only a non-empty
                            // selection changes selected and the query.
                            selected = which
                            // Each checked label is mapped through masterList; for example,
                            // Download and Ping give httptimeget and ping_twamp.
                            val items: Array<String?> = Array(text.size){""}
                            for (x in 0 until text.size){
                                items.set(x, masterList[text[x] as String]!!)
                            }

                            // The values are bound with one placeholder each, so two chosen types
                            // give IN (?,?).
                            mQueryStore = QueryStore("SELECT * FROM test_result WHERE test_type IN (" + makePlaceholders(items.size) + ") ORDER BY timestamp DESC", items)
                            mCursor = mResultManager!!.db
                                .rawQuery(mQueryStore.sql, mQueryStore.where)
                            mAdapter!!.swapCursor(mCursor!!)
                            true
                        }
                        .positiveText("Filter")
                        .show()
            }
        })
    }

          /**
           * where holds the bound arguments for sql, or null when the query has no placeholders.
           */
          data class QueryStore(val sql: String, val where: Array<String?>?)


}
