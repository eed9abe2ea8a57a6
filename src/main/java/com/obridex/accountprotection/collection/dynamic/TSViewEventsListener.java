/*
 * Stands in for a view's own touch and click listeners: it forwards events to the originals, which
 * are supplied through the setters, and records clicks with the gesture tracker. onTouch keeps a
 * copy of the last ACTION_UP event, and the next onClick passes a copy of it with the click time
 * to recordClick and then frees it, so a click is recorded only when a touch-up came before it.
 * Errors in either path are logged and swallowed, and Dynatrace enter and exit hooks wrap each
 * click.
 */
package com.obridex.accountprotection.collection.dynamic;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Keep;

import com.dynatrace.android.callback.Callback;
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp;
import com.ts.coresdk.TSLog;

import unnamed.Collector;

/**
 * Keep stops code shrinking from removing or renaming the class.
 */
@Keep
public class TSViewEventsListener implements View.OnTouchListener, View.OnClickListener {

    protected Context mContext;
    protected Collector.CollectorListener mCollectorCallback;
    private View.OnTouchListener mOriginalOnTouchListener;
    private View.OnClickListener mOriginalListener;

    /**
     * Holds a copy made by obtain, because the framework may reuse the original event after
     * onTouch returns.
     */
    private MotionEvent mLastMotionEvent;

    private GestureTracker mInteractionProcessor;

    public TSViewEventsListener(Context context,
                                GestureTracker interactionProcessor,
                                Collector.CollectorListener collector) {
        this.mContext = context;
        this.mCollectorCallback = collector;
        this.mInteractionProcessor = interactionProcessor;

    }

    public View.OnClickListener getOriginalClickListener() {
        return mOriginalListener;
    }

    public View.OnTouchListener getOriginalOnTouchListener() {
        return mOriginalOnTouchListener;
    }

    @Override
    public void onClick(View view) {
        // The enter hook is paired with the exit call in the finally block, which runs even when
        // processing throws.
        Callback.onClick_enter(view);
        try {
            try {
                // The click time is taken before the original listener runs. If no original click
                // listener was set, the call below throws, the error is logged and the click is
                // not recorded.
                final long now = System.currentTimeMillis();

                // Always call original click listener.
                mOriginalListener.onClick(view);

                // The accessibility class name serves only as a readable label in the log.
                final String category = view.getAccessibilityClassName().toString();
                TSLog.d(this.mContext, TSModuleInfoRiskIDImp.INSTANCE, "Received view click for: " + category + " id: " + view.getId());
                // Report the click together with the last touch-up event, if one was recorded.
                if (mLastMotionEvent != null) {
                    TSLog.d(this.mContext, TSModuleInfoRiskIDImp.INSTANCE, "touch x: " + mLastMotionEvent.getX() + " y: " + mLastMotionEvent.getY());
                    // recordClick gets its own copy, so recycling the stored event next does not
                    // affect what the tracker holds.
                    mInteractionProcessor.recordClick(view, MotionEvent.obtain(mLastMotionEvent), now);
                    mLastMotionEvent.recycle();
                }
                // Cleared so a later click with no new touch-up is not paired with an old event.
                mLastMotionEvent = null;

            } catch (Throwable t) {
                TSLog.e(this.mContext, TSModuleInfoRiskIDImp.INSTANCE, "Failed to process click event", t);
            }
        } finally {
            Callback.onClick_exit();
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        try {
            // Only touch-up events are stored; other actions go straight to the original listener.
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                mLastMotionEvent = MotionEvent.obtain(motionEvent);
                // The numeric id is the fallback label when the view has no resource entry name,
                // for example a view without an id or with one generated at runtime.
                String tapId = "" + view.getId();
                try {
                    tapId = view.getResources().getResourceEntryName(view.getId());
                } catch (Exception e) {
                    TSLog.w(mContext, TSModuleInfoRiskIDImp.INSTANCE, "could not get resourc entry name for view: " + tapId);
                }
                TSLog.d(this.mContext, TSModuleInfoRiskIDImp.INSTANCE, "Received view touch up for: " + tapId + " time: " + motionEvent.getEventTime() + " x: " + motionEvent.getX() + " y: " + motionEvent.getY());
            }

            // With no original touch listener this returns false, leaving the event unconsumed so
            // the view's own handling and click still happen.
            return mOriginalOnTouchListener == null ? false : mOriginalOnTouchListener.onTouch(view, motionEvent);
        } catch (Throwable t) {
            TSLog.e(this.mContext, TSModuleInfoRiskIDImp.INSTANCE, "Failed to process touch event", t);
            // A failure also returns false, so the view still handles the event.
            return false;
        }
    }

    /**
     * Must be set before the view can click, because onClick calls this listener without a null
     * check.
     */
    public void setOriginalClickListener(View.OnClickListener listener) {
        this.mOriginalListener = listener;
    }

    public void setOriginalOnTouchListener(View.OnTouchListener listener) {
        this.mOriginalOnTouchListener = listener;
    }
}
