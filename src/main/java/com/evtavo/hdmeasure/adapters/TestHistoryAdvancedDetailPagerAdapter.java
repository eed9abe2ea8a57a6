package com.evtavo.hdmeasure.adapters;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.evtavo.hdmeasure.content.TestResultEntry;
import com.evtavo.hdmeasure.fragments.components.TestHistoryAdvancedDetailFragment;

/**
 * Pager adapter showing one advanced detail fragment per test result row.
 */
public class TestHistoryAdvancedDetailPagerAdapter extends CursorFragmentStatePagerAdapter {

    public TestHistoryAdvancedDetailPagerAdapter(Context context, FragmentManager fragmentManager, Cursor cursor) {
        super(context, fragmentManager, cursor);
    }

    @Override
    public Fragment getItem(Context context, Cursor cursor) {
        // A new fragment is made for each page. The full row is passed in its arguments, not
        // through the shared cursor.
        Fragment fragment = new TestHistoryAdvancedDetailFragment();
        cursor.getPosition();
        // cursor is positioned on the row, get the full element
        Bundle args = new Bundle();

        // fragment is returned without arguments if the entry cannot be read
        try {
            // Stored under the key "TestResultEntry", read from the row the cursor is currently
            // on.
            args.putParcelable("TestResultEntry", TestResultEntry.getEntryFromCursor(cursor));
            fragment.setArguments(args);
        } catch (Exception e) {

        }
        return fragment;
    }
}
