package com.evtavo.hdmeasure.adapters

import android.app.Application
import android.content.Context
import android.database.Cursor
import android.database.DataSetObserver
import android.database.MatrixCursor
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CursorFragmentStatePagerAdapterTest {

    /** Swapping in no cursor empties the adapter, and the pager is told so (else it throws on its next layout). */
    @Test
    fun swappingInANullCursorNotifiesThePager() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val rows = MatrixCursor(arrayOf("_id")).apply { addRow(arrayOf(1)); addRow(arrayOf(2)) }
        val adapter = object : CursorFragmentStatePagerAdapter(activity, activity.supportFragmentManager, rows) {
            override fun getItem(context: Context, cursor: Cursor): Fragment = Fragment()
        }
        var changes = 0
        adapter.registerDataSetObserver(object : DataSetObserver() {
            override fun onChanged() { changes++ }
        })

        adapter.swapCursor(null)

        assertEquals(0, adapter.count)
        assertEquals(1, changes)
    }

    /** A page keeps its row across a swap that reorders the rows, so the pager moves it instead of rebuilding it. */
    @Test
    fun aPageFollowsItsRowAcrossASwap() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val rows = MatrixCursor(arrayOf("_id")).apply { addRow(arrayOf(1)); addRow(arrayOf(2)) }
        val adapter = object : CursorFragmentStatePagerAdapter(activity, activity.supportFragmentManager, rows) {
            override fun getItem(context: Context, cursor: Cursor): Fragment = Fragment()
        }
        val page = adapter.instantiateItem(FrameLayout(activity).apply { id = 1 }, 1)

        adapter.swapCursor(MatrixCursor(arrayOf("_id")).apply { addRow(arrayOf(2)); addRow(arrayOf(1)) })

        assertEquals(0, adapter.getItemPosition(page))
    }
}
