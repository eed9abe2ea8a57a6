package com.evtavo.hdmeasure.adapters;

import android.content.Context;
import android.database.Cursor;
import android.util.SparseIntArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.HashMap;

/**
 * FragmentStatePagerAdapter that creates one fragment per row of a cursor.
 */
public abstract class CursorFragmentStatePagerAdapter extends FragmentStatePagerAdapter {
    private static final String TAG = "CursorFragmentState";
    protected boolean mDataValid;
    protected Cursor mCursor;
    protected Context mContext;
    protected int mRowIDColumn;
    protected HashMap<Object, Integer> mObjectMap;
    protected SparseIntArray mItemPositions;


    public CursorFragmentStatePagerAdapter(Context context, FragmentManager fragmentManager, Cursor cursor) {
        super(fragmentManager);
        init(context, cursor);
    }

    private void init(Context context, Cursor c) {
        boolean cursorPresent = c != null;
        this.mObjectMap = new HashMap<Object, Integer>();
        mCursor = c;
        mDataValid = cursorPresent;
        mContext = context;
        // The cursor must have an "_id" column, or getColumnIndexOrThrow throws
        // IllegalArgumentException. A null cursor gives an empty adapter with column -1.
        mRowIDColumn = cursorPresent ? c.getColumnIndexOrThrow("_id") : -1;
        setItemPositions();
    }

    /**
     * Rebuilds the row id to position map from the current cursor. It is left null when there is
     * no valid cursor.
     */
    private void setItemPositions() {
        mItemPositions = null;
        if (mDataValid) {
            int count = mCursor.getCount();
            mItemPositions = new SparseIntArray(count);
            // Rewinds to before the first row so the loop below visits every row. Afterwards the
            // cursor sits past the end, and getItem repositions it before reading.
            mCursor.moveToPosition(-1);
            while (mCursor.moveToNext()) {
                int id = mCursor.getInt(mRowIDColumn);
                int position = mCursor.getPosition();
                // Example: ids 7, 3, 9 at rows 0, 1, 2 map to {3:1, 7:0, 9:2}. If an id repeats,
                // the later row replaces the earlier one.
                mItemPositions.append(id, position);
            }
        }
    }

    /**
     * Unlike swapCursor, this closes the previous cursor. Use swapCursor when the caller still
     * owns the old one.
     */
    public void changeCursor(Cursor c) {
        Cursor old = swapCursor(c);
        if (old != null) {
            old.close();
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Map the page's fragment to its row id, so getItemPosition can find the row again after
        // a swap.
        mCursor.moveToPosition(position);
        int id = mCursor.getInt(mRowIDColumn);
        Object object = super.instantiateItem(container, position);
        mObjectMap.put(object, id);
        return object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Drop the fragment's id mapping before the base class destroys it, so getItemPosition no
        // longer matches it.
        mObjectMap.remove(object);
        super.destroyItem(container, position, object);
    }

    /**
     * Move the cursor to the position and build its fragment with getItem(Context, Cursor).
     * Returns null when there is no valid cursor.
     */
    @Override
    public Fragment getItem(int position) {
        // The cursor is shared. It is moved here, and the subclass reads the row it now sits on.
        if (mDataValid) {
            mCursor.moveToPosition(position);
            return getItem(mContext, mCursor);
        } else {
            return null;
        }
    }

    /**
     * Return a Fragment object to be populated with data from the Cursor.
     * The cursor is already moved to the row to display.
     */
    abstract public Fragment getItem(Context context, Cursor cursor);

    /**
     * Returns the total number of fragments, matching the number of items in the cursor.
     */
    @Override
    public int getCount() {
        if (mDataValid) {
            return mCursor.getCount();
        } else {
            return 0;
        }
    }

    public Cursor getCursor() {
        return mCursor;
    }

    /**
     * Look up the current position of a known item by its row id, or POSITION_NONE.
     */
    @Override
    public int getItemPosition(Object object) {
        // Objects without a mapped id, or ids no longer in the cursor, get POSITION_NONE. The
        // pager then destroys and recreates that page.
        Integer objectId = mObjectMap.get(object);
        if (objectId != null && mItemPositions != null)
            return mItemPositions.get(objectId, POSITION_NONE);
        else
            return POSITION_NONE;
    }

    public Cursor swapCursor(Cursor newCursor) {
        // Swapping in the current cursor is a no-op. Returning null means changeCursor never
        // closes the cursor still in use.
        if (newCursor == mCursor) {
            return null;
        }
        Cursor oldCursor = mCursor;
        mCursor = newCursor;
        if (newCursor != null) {
            // Same "_id" requirement as init. It throws before mDataValid changes if the column is
            // absent.
            mRowIDColumn = newCursor.getColumnIndexOrThrow("_id");
            mDataValid = true;
        } else {
            mRowIDColumn = -1;
            mDataValid = false;
        }
        // The position map must be rebuilt before notifying, because the pager calls
        // getItemPosition during the refresh.
        setItemPositions();
        // The pager is notified for a null cursor too, as the count has dropped to 0.
        notifyDataSetChanged();
        // The old cursor is returned open. Closing it is up to the caller.
        return oldCursor;
    }
}
