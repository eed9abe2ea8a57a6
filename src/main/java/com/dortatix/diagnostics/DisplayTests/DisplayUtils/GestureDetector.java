package com.dortatix.diagnostics.DisplayTests.DisplayUtils;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.Toast;

import com.dortatix.diagnostics.DisplayTests.GestureSwipeTestActivity;

/**
 * Fling listener of the swipe test. Each fling is classified as left, right, up or down (the
 * order of GestureSwipeTestActivity.mSwipeArr and of its testParam01 texts) and marks that
 * direction done. Flings that start on the bottom button bar (m_top .. m_top + m_height) are
 * ignored so the skip / abort buttons keep working.
 */
public class GestureDetector extends android.view.GestureDetector.SimpleOnGestureListener {
    public static final int LEFT = 0;
    public static final int RIGHT = 1;
    public static final int UP = 2;
    public static final int DOWN = 3;

    // minimal travel and speed of a fling that counts as a swipe
    public static final int SWIPE_MIN_DISTANCE = 100;
    public static final int SWIPE_THRESHOLD_VELOCITY = 100;

    public static Toast t;

    private final Context m_ctx;
    private final int m_top;
    private final int m_height;

    public GestureDetector(Context ctx, int top, int height) {
        m_ctx = ctx;
        m_top = top;
        m_height = height;
    }

    /**
     * Direction of a move of (dx, dy) pixels at (vx, vy) px/s, or -1 when it is too short or too
     * slow. The longer axis decides.
     */
    public static int getDirection(float dx, float dy, float vx, float vy) {
        if (Math.abs(dx) >= Math.abs(dy)) {
            if (Math.abs(dx) < SWIPE_MIN_DISTANCE || Math.abs(vx) < SWIPE_THRESHOLD_VELOCITY) return -1;
            return dx < 0 ? LEFT : RIGHT;
        }
        if (Math.abs(dy) < SWIPE_MIN_DISTANCE || Math.abs(vy) < SWIPE_THRESHOLD_VELOCITY) return -1;
        return dy < 0 ? UP : DOWN;
    }

    // true when every direction was swiped (an empty or null array is not done)
    public boolean DoneTest(boolean[] swipes) {
        if (swipes == null || swipes.length == 0) return false;
        for (boolean swiped : swipes) {
            if (!swiped) return false;
        }
        return true;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (e1 == null || e2 == null || GestureSwipeTestActivity.mSwipeArr == null) return false;
        // a fling starting on the button bar belongs to the buttons
        if (m_height > 0 && e1.getY() >= m_top && e1.getY() <= m_top + m_height) return false;

        int direction = getDirection(e2.getX() - e1.getX(), e2.getY() - e1.getY(), velocityX, velocityY);
        if (direction < 0) return false;

        boolean first = !GestureSwipeTestActivity.mSwipeArr[direction];
        GestureSwipeTestActivity.mSwipeArr[direction] = true;
        if (first) {
            String text = null;
            if (GestureSwipeTestActivity.swiped_directions != null
                    && direction < GestureSwipeTestActivity.swiped_directions.length) {
                text = GestureSwipeTestActivity.swiped_directions[direction];
            }
            if (DoneTest(GestureSwipeTestActivity.mSwipeArr)) text = GestureSwipeTestActivity.finish;
            if (text != null) {
                GestureSwipeTestActivity.SetSwipeText(text);
                showToast(text);
            }
        }
        return true;
    }

    private void showToast(String text) {
        if (t != null) t.cancel();
        t = Toast.makeText(m_ctx, text, Toast.LENGTH_SHORT);
        t.setGravity(Gravity.CENTER, 0, 0);
        t.show();
    }
}
