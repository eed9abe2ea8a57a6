package com.evtavo.hdmeasure.activities

import android.database.Cursor
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.evtavo.hdauthenticate.HDAuthenticate
import com.evtavo.hdmeasure.R
import com.evtavo.hdmeasure.adapters.TestHistoryAdvancedDetailPagerAdapter
import com.evtavo.hdmeasure.results.ResultManager

/**
 * Displays a swipeable pager of advanced result details for a single test record.
 */
class TestHistoryAdvancedDetailActivity : BaseActivity() {

    companion object {
        /** Intent extra key for the result row ID. */
        const val EXTRA_ID = "com.evtavo.hdmeasure.TestHistoryAdvancedDetailActivity.EXTRA_ID"
        /** Intent extra key for the pager position. */
        const val EXTRA_POSITION = "com.evtavo.hdmeasure.TestHistoryAdvancedDetailActivity.EXTRA_POSITION"
    }

    private var mViewPager: ViewPager? = null
    private var mAdapter: TestHistoryAdvancedDetailPagerAdapter? = null
    private var mResultManger: ResultManager? = null
    private var mCursor: Cursor? = null

    /**
     * Restore the activity state, load a cursor for the requested test result, create the pager adapter and show the action bar.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.test_history_advanced_pager)

        val auth = HDAuthenticate.getInstance(this)

        // Results are looked up for the browserUuid of the current measurement session.
        mResultManger = ResultManager(this,
            auth.sessionManager.measSession.browserUuid)

        // If the EXTRA_ID extra is missing, the query uses ID 0.
        mCursor = mResultManger!!.queryById(intent.getIntExtra(EXTRA_ID, 0))
        // The adapter reads from this cursor, so the cursor stays open for the activity's
        // lifetime.
        mAdapter = TestHistoryAdvancedDetailPagerAdapter(applicationContext, supportFragmentManager, mCursor)
        mViewPager = findViewById<ViewPager>(R.id.pager)
        mViewPager!!.adapter = mAdapter

        setupActionBar()
    }

    /**
     * Close the result cursor before delegating to the base implementation.
     */
    override fun onDestroy() {
        // The cursor opened in onCreate is closed here, once the pager can no longer read from it.
        mCursor!!.close()
        super.onDestroy()
    }
}
