/*
 * The service lays step-by-step guidance over other apps. A local broadcast starts a session by
 * copying a list of Entry steps from GuideSessionParams into a queue. Each accessibility event
 * then looks for the queue head's text in the active window; when a node is found, it draws a
 * full-screen transparent overlay with a highlighted rectangle, plus a draggable floating menu
 * and, if the step asks for one, a Next button. A matching click or a Next tap polls the head and
 * moves on; a wrong click shows an oops dialog, and an entry named finishGuide or an empty queue
 * shows a completion dialog. closeCurrentGuide removes views, timers and receivers, brings the
 * host container activity forward and reports through the static GuideMeCallback, while a step
 * timer posts the same close to the main thread when it expires.
 */
package com.dortatix.framework.services.guidance;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dortatix.framework.R;
import com.dortatix.frameworkhost.FrameworkHostService;
import com.dortatix.logger.Logger;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The annotation restricts the class to API level 22 and up; all guide state lives in instance
 * fields, except the callback, which is static and shared.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP_MR1)
public class InternalAccessibilityService extends AccessibilityService {
    // View
    private static final boolean mIsMotorolaOrLGDevice = Build.MANUFACTURER.equalsIgnoreCase("motorola") || Build.MANUFACTURER.equalsIgnoreCase("lge") || Build.MANUFACTURER.equalsIgnoreCase("lg");
    /**
     * Vertical touch travel, in raw pixels, below which ACTION_UP in the menu's touch listener
     * returns false (not consumed); at or beyond it the listener returns true.
     */
    private static final float MIN_SWIPE_DISTANCE = 15.0f;
    /**
     * Full-screen transparent overlay that highlights the current target; initTransparentView
     * creates it on the first match of a session and configureTransparentView reshapes it for
     * later steps, and null means none is attached.
     */
    private FrameLayout mGuideLayout;
    /**
     * Dialog overlay for the completion or oops message; initFinishGuideView removes any attached
     * one before building a new one.
     */
    private FrameLayout mFinishGuideLayout;
    /**
     * Floating menu returned by addGuideMeMenu; its collapsed text is kept equal to the current
     * head's instructions.
     */
    private View mMenuGuideLayout;
    /**
     * Overlay holding the Next button; it is created once per step that needs it and removed again
     * when the button is tapped.
     */
    private View mNextButtonLayout;
    /**
     * Pixels subtracted from the target's top when sizing the spacer above the highlight; 0 means
     * unknown, and initTransparentView then measures it after the first layout.
     */
    private int mDisplayCutoutHeight = 0;
    // Session Params
    private static GuideMeCallback mGuideMeCallback;
    /**
     * Set from each start-session broadcast; supplies the steps, dialog and menu texts, colors,
     * font path, step timeout and supported package names.
     */
    private GuideSessionParams mSessionParams;
    /**
     * The head is the current step; a null or empty queue means no active session, and
     * onAccessibilityEvent then returns at once.
     */
    private Queue<Entry> mGuideMeFlowQueue;
    /**
     * Single-shot executor that closes the guide as timed out; it is replaced whenever a step's
     * node is found or a dialog is shown.
     */
    private ScheduledExecutorService guideTimer = null;
    /**
     * Assigned only in onDestroy, so cleanUp unregisters the start-session receiver only on that
     * path.
     */
    private LocalBroadcastManager localBroadcastManager = null;
    /**
     * When true, floating views sit at 70% of the screen height instead of 20%, so they stay clear
     * of a target in the upper part of the screen.
     */
    private boolean mIsFocusedAreaInTop = false;
    /**
     * Set when a wrong click opens the oops dialog; while true every accessibility event is
     * ignored, and ReturnToApp reports failure; each new session clears it.
     */
    private boolean isMistakenlyClicked = false;
    /**
     * An entry taken off the queue because one of its skippable texts was seen; a later click
     * whose content description equals its name counts as correct without polling the queue again.
     */
    private Entry mSkippedEntry = null;
    /**
     * Entry point for starting a guide session
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        // Receives the start-session broadcast registered in onServiceConnected; intents without
        // extras are ignored.
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getExtras() != null) {
                startListenToEvents();
                isMistakenlyClicked = false;
                // If the extra is missing or holds no steps, building the queue below throws, the
                // error is logged and no session becomes active, so events keep being dropped.
                mSessionParams = intent.getParcelableExtra("sessionParams");
                // A session still in progress has its queue emptied and its timer stopped before
                // the new steps replace it.
                if (InternalAccessibilityService.this.hasActiveSession()) {
                    deleteSession();
                }
                try {
                    // A new LinkedList holds its own references, so polling the queue does not
                    // shrink the list kept in the params.
                    mGuideMeFlowQueue = new LinkedList<>(mSessionParams.getGuideSession());
                } catch (Exception e) {
                    Logger.error("[InternalAccessibilityService] (onReceive) - Exception: " + e);
                }
                try {
                    // The system sends this action when system dialogs are told to close, for
                    // example when the Home key is pressed, and the receiver ends the guide at
                    // that point.
                    IntentFilter filter2 = new IntentFilter("android.intent.action.CLOSE_SYSTEM_DIALOGS");
                    registerReceiver(homeRecentAppsReceiver, filter2);
                } catch (Exception e) {
                    Logger.error("[InternalAccessibilityService] (onServiceConnected) Failed to register receiver2 " + e);
                }
                // A missing extra yields 0, which makes initTransparentView measure the cutout
                // itself.
                mDisplayCutoutHeight = intent.getIntExtra("displayCutoutHeight", 0);
            }
        }
    };
    private BroadcastReceiver homeRecentAppsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equalsIgnoreCase(action)) {
                // The third flag marks the close as mistaken, so the callback is told the guide
                // did not finish.
                closeCurrentGuide(false, false, true);
            }
        }
    };

    /**
     * Inflates the menu and adds it as an accessibility overlay placed by
     * getFloatingViewLayoutParams(0), fills the exit button and the collapsed instructions from
     * the current head, and wires up tap-to-expand, tap-to-collapse and vertical dragging. The
     * view is returned even when addView fails, so callers may hold a detached menu that
     * eliminateView later skips.
     */
    private View addGuideMeMenu(Context context, GuideMenuParams params) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        View mFloatingView = mInflater.inflate(R.layout.expandable_menu_guide_me, null);
        WindowManager.LayoutParams mParams = getFloatingViewLayoutParams(0);
        WindowManager windowManager = null;
        try {
            windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
            if (windowManager != null) {
                windowManager.addView(mFloatingView, mParams);
            }
        } catch (Exception e) {
            Logger.error("[InternalAccessibilityService] (addGuideMeMenu) failed to add floating view " + e);
        }
        // A final copy is needed because the anonymous touch listener captures it; it stays null
        // when the window manager lookup threw.
        final WindowManager finalWindowManager = windowManager;
        // The Root element of the collapsed view layout
        final View collapsedView = mFloatingView.findViewById(R.id.guideme_menu_collapse_view);
        // The Root element of the expanded view layout
        final View expandedView = mFloatingView.findViewById(R.id.guideme_menu_expanded_container);
        // If the font cannot be loaded the typeface stays null and setViewParams keeps each view's
        // default font.
        Typeface typeface = null;
        try {
            typeface = Typeface.createFromAsset(getAssets(), mSessionParams.getFontPath());
        } catch (Exception e) {
            Logger.error("[InternalAccessibilityService] (addGuideMeMenu) failed to get font " + e);
        }
        TextView exit_guide_button = mFloatingView.findViewById(R.id.guideme_menu_exit_guide_button);
        setViewParams(exit_guide_button, params.getExitMenuButtonText(), params.getExitMenuButtonTextSize(), params.getExitMenuButtonColor(), null, typeface);
        TextView collapsed_instructions = mFloatingView.findViewById(R.id.guideme_menu_collapsed_instructions);
        setViewParams(collapsed_instructions, getCurrentInstructions(mGuideMeFlowQueue), params.getInstructionsMenuTextSize(), params.getInstructionsMenuColor(), null, typeface);
        exit_guide_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exit reports all flags false, so the callback receives false.
                closeCurrentGuide(false, false, false);
            }
        });
        // Tapping this area switches the menu back to its collapsed view.
        RelativeLayout collapsed_layout = mFloatingView.findViewById(R.id.guideme_menu_close_btn_relative_layout);
        collapsed_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collapsedView.setVisibility(View.VISIBLE);
                expandedView.setVisibility(View.GONE);
            }
        });
        // One listener serves both the collapsed and the expanded view; the two fields hold the
        // window y and finger y captured at ACTION_DOWN for the later MOVE and UP.
        View.OnTouchListener onTouchListener = new View.OnTouchListener() {
            private int initialY;
            private float initialTouchY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    // Storing both positions lets ACTION_MOVE apply the finger's delta to where
                    // the window started rather than to its current place.
                    case MotionEvent.ACTION_DOWN:
                        try {
                            WindowManager.LayoutParams lay = (WindowManager.LayoutParams) mFloatingView.getLayoutParams();
                            //Get the initial position of the parent view
                            initialY = lay.y;
                            //Get the touch location
                            initialTouchY = event.getRawY();
                        }
                        catch (Exception e) {
                            Logger.error("[InternalAccessibilityService] (onTouch) Exception: " + e);
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                        boolean isSwipe = false;
                        // The delta is signed, so any upward movement also counts as a tap: down
                        // at 800 and up at 805 gives 5, down at 800 and up at 700 gives -100, and
                        // both expand a collapsed menu, while up at 830 gives 30 and leaves it
                        // collapsed.
                        int rawY = (int) (event.getRawY() - initialTouchY);
                        if(rawY < 10 && (mFloatingView == null || collapsedView.getVisibility() == View.VISIBLE)) {
                            collapsedView.setVisibility(View.GONE);
                            expandedView.setVisibility(View.VISIBLE);
                        }
                        // This return value does not affect the expand step above: a 5-pixel move
                        // returns false and a 30-pixel move returns true.
                        return Math.abs(event.getRawY() - initialTouchY) < MIN_SWIPE_DISTANCE ? isSwipe : true;
                    case MotionEvent.ACTION_MOVE:
                        //Calculate the Y coordinate of the view.
                        mParams.y = initialY + ((int) (event.getRawY() - initialTouchY));
                        if (finalWindowManager != null) {
                            //Update the layout with new Y coordinate
                            finalWindowManager.updateViewLayout(mFloatingView, mParams);
                        }
                        return true;
                }
                // Other actions, such as ACTION_CANCEL, are left unconsumed.
                return false;
            }
        };
        collapsedView.setOnTouchListener(onTouchListener);
        expandedView.setOnTouchListener(onTouchListener);
        return mFloatingView;
    }

    /**
     * Inflates the Next button overlay; a tap acts only while the head entry has a Next button. It
     * hides the button, collapses the menu, removes the overlay, polls the head and then either
     * shows the completion dialog or searches at once for the new head's node, without waiting for
     * another event.
     */
    private View addNextButtonView(Context context) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        View mFloatingView = mInflater.inflate(R.layout.guideme_next_button_layout, null);
        final Button nextButton = mFloatingView.findViewById(R.id.nextButton);
        nextButton.setVisibility(View.VISIBLE);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checking again on click means a tap that arrives after the step has already
                // changed does nothing.
                if (InternalAccessibilityService.this.getCurrentHasNextButton(mGuideMeFlowQueue)) {
                    nextButton.setVisibility(View.GONE);
                    // show menu layout
                    InternalAccessibilityService.this.expandCollapseMenu(mMenuGuideLayout, true);
                    // remove view
                    mNextButtonLayout = eliminateView(mNextButtonLayout);
                    // poll state and set state values
                    mGuideMeFlowQueue.poll();
                    // find node
                    if (InternalAccessibilityService.this.getCurrentEntryName(mGuideMeFlowQueue).equalsIgnoreCase("finishGuide") || mGuideMeFlowQueue.size() == 0) {
                        // No more actions to perform, prepare guide finish dialog
                        mFinishGuideLayout = InternalAccessibilityService.this.initFinishGuideView(mSessionParams.getGuideCompletedDialogParams());
                    } else {
                        InternalAccessibilityService.this.isNodeExists(InternalAccessibilityService.this.getCurrentEntryName(mGuideMeFlowQueue), InternalAccessibilityService.this.getCurrentEntryType(mGuideMeFlowQueue));
                    }
                }
            }
        });
        // The inflated button has not been laid out yet, so getHeight returns 0 and the 200-pixel
        // offset is used. On a 2000-pixel screen this gives y = 400 + 200 = 600 normally, or 1400
        // - 200 = 1200 when the target is in the top part.
        WindowManager.LayoutParams mParams = getFloatingViewLayoutParams(nextButton.getHeight() > 0 ? nextButton.getHeight() : 200);
        try {
            WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
            if (windowManager != null) {
                windowManager.addView(mFloatingView, mParams);
            }
        } catch (Exception e) {
            Logger.error("[InternalAccessibilityService] (addGuideMeMenu) failed to add floating view " + e);
        }
        return mFloatingView;
    }

    /**
     * Brings app container activity to front
     */
    private void bringAppToFront() {
        // Opens the class of the activity held in FrameworkHostService.containerActivity;
        // CLEAR_TOP with SINGLE_TOP hands the intent to an existing instance instead of stacking a
        // new one, and a cancelled PendingIntent is only logged.
        Intent intent = new Intent(getApplicationContext(), FrameworkHostService.containerActivity.getClass());
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE);
        try {
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            Logger.error("[InternalAccessibilityService] (bringAppToFront) failed to bring app to front Exception: " + e);
        }
    }

    /**
     * Removes every trace of a session. Repeated calls are harmless: detached views are skipped
     * and unregister failures are logged. After onDestroy, start-session broadcasts are no longer
     * received until onServiceConnected registers the receiver again.
     */
    private void cleanUp() {
        // Delete Session Data
        deleteSession();
        // Stop listening to notifications
        stopListenToEvents();
        // Remove Views
        mFinishGuideLayout = (FrameLayout) eliminateView(mFinishGuideLayout);
        // eliminateView always returns null, so each field is cleared even when its view was never
        // attached or its removal failed; isNodeExists relies on a null mGuideLayout to build a
        // fresh overlay for the next session.
        mMenuGuideLayout = eliminateView(mMenuGuideLayout);
        mNextButtonLayout = eliminateView(mNextButtonLayout);
        mGuideLayout = (FrameLayout) eliminateView(mGuideLayout);
        try {
            // On every path other than onDestroy this manager is null, so the start-session
            // receiver stays registered for the next broadcast.
            if (localBroadcastManager != null) {
                localBroadcastManager.unregisterReceiver(broadcastReceiver);
            }
        } catch (Exception e) {
            Logger.error("[InternalAccessibilityService] (cleanUp) Failed to unregister receiver " + e);
        }
        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException, for
            // example on a second cleanUp within one session; it is logged here.
            unregisterReceiver(homeRecentAppsReceiver);
        } catch (Exception e) {
            Logger.error("[InternalAccessibilityService] (cleanUp) Failed to unregister receiver2 " + e);
        }
    }

    /**
     * Ends the session and reports the result: the callback gets true only when finished is set
     * and neither timedOut nor mistakenClicked is, so ReturnToApp after completion (true, false,
     * false) gives true and the timer's (false, true, false) gives false. If any step throws, the
     * catch clears the session, reports false and drops the callback, so later sessions report
     * nothing until initOnGuideFinishCallback is called again.
     */
    private void closeCurrentGuide(boolean finished, boolean timedOut, boolean mistakenClicked) {
        try {
            // Clean memory
            cleanUp();
            // Shutdown Timer
            guideTimer = closeSessionTimer(guideTimer);
            // Bring the MCE front container activity
            bringAppToFront();
            // Return to the running App
            if (mGuideMeCallback != null) {
                mGuideMeCallback.onGuideFinished((finished && !timedOut && !mistakenClicked));
            }
            stopListenToEvents();
        }
        catch (Exception e) {
            Logger.error("[InternalAccessibilityService] (closeCurrentGuide) Exception " + e);
            deleteSession();
            if (mGuideMeCallback != null) {
                mGuideMeCallback.onGuideFinished(false);
                mGuideMeCallback = null;
            }
        }
    }

    /**
     * shutdownNow cancels the pending close task. The method always returns null, so callers
     * assign the result back to clear their field.
     */
    private ScheduledExecutorService closeSessionTimer(ScheduledExecutorService timer) {
        if (timer != null) {
            timer.shutdownNow();
            timer = null;
        }
        return timer;
    }

    /**
     * Reshapes an overlay that is already attached for a new target instead of building a new one:
     * a spacer of top - cutout - 10 pixels pushes the highlight down to the target, the highlight
     * is the target's size plus 30 pixels, and the center strip fills the rest of the width.
     */
    private void configureTransparentView(FrameLayout mFrameLayout, Rect boundsRect, boolean acquireAllSpace) {
        if (mFrameLayout != null) {
            int screenWidth = getScreenWidth();
            int top = boundsRect.top;
            int height = boundsRect.height();
            int width = boundsRect.width();
            // True when the target's center lies right of the screen's middle;
            // setFocusedAreaPositionInLayout then moves the highlight to the right side.
            boolean topLeft = isRectPositionInRight(boundsRect);
            // Update Main LinearLayout content
            LinearLayout mCenterLayout = mFrameLayout.findViewById(R.id.MainCenterLayout);
            setFocusedAreaPositionInLayout(mCenterLayout, topLeft);
            // Update TopLayout height
            RelativeLayout mRootTopLayout = mFrameLayout.findViewById(R.id.topLayout);
            // For example, a top of 600 with an 80-pixel cutout gives a 510-pixel spacer.
            mRootTopLayout.setLayoutParams(getLayoutParamsForSize(-1, top - mDisplayCutoutHeight - 10));
            // Update focusedAreaLayout height and width
            RelativeLayout mFocusedAreaLayout = mFrameLayout.findViewById(R.id.focusedAreaLayout);
            mFocusedAreaLayout.setVisibility(View.VISIBLE);
            // With acquireAllSpace the highlight spans the full width (-1 is MATCH_PARENT) and the
            // center strip gets width 0. Otherwise, on a 1080-pixel screen with a 400-pixel
            // target, the highlight is 430 wide and the strip 650.
            mFocusedAreaLayout.setLayoutParams(getLayoutParamsForSize(acquireAllSpace ? -1 : width + 30, height + 30));
            // Update centerLayout height and width
            RelativeLayout mCenterFrameLayout = (RelativeLayout) mFrameLayout.findViewById(R.id.centerLayout);
            mCenterFrameLayout.setVisibility(View.VISIBLE);
            mCenterFrameLayout.setLayoutParams(getLayoutParamsForSize(acquireAllSpace ? 0 : screenWidth - (width + 30), height + 30));

            updateMenuInstructions(mMenuGuideLayout, InternalAccessibilityService.this.getCurrentInstructions(mGuideMeFlowQueue));
            // The floating views are repositioned only when the target crosses the 60% line
            // compared with the stored flag; removing and re-adding them also stacks them above
            // the other overlays.
            if (isFocusedAreaInTop(height, top) && !mIsFocusedAreaInTop) {
                mIsFocusedAreaInTop = true;
                reorderViewToFront(mMenuGuideLayout, getFloatingViewLayoutParams(0));
                if (mNextButtonLayout != null) {
                    reorderViewToFront(mNextButtonLayout, getFloatingViewLayoutParams(mNextButtonLayout.getHeight()));
                }
            } else if (!isFocusedAreaInTop(height, top) && mIsFocusedAreaInTop) {
                mIsFocusedAreaInTop = false;
                reorderViewToFront(mMenuGuideLayout, getFloatingViewLayoutParams(0));
                if (mNextButtonLayout != null) {
                    reorderViewToFront(mNextButtonLayout, getFloatingViewLayoutParams(mNextButtonLayout.getHeight()));
                }
            }
        }
    }

    /**
     * Nulling the queue makes hasActiveSession false; overlays are left for cleanUp to remove.
     */
    private void deleteSession() {
        // Delete GuideMe entries
        if (mGuideMeFlowQueue != null) {
            mGuideMeFlowQueue.clear();
            mGuideMeFlowQueue = null;
        }
        // shutdown timer if exists
        guideTimer = closeSessionTimer(guideTimer);
    }

    /**
     * Removes the view only while it is attached, so repeated calls and views that were never
     * added are skipped. It always returns null, so callers can clear their field in the same
     * statement.
     */
    private View eliminateView(View mView) {
        try {
            WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
            if (windowManager != null && mView != null && mView.isAttachedToWindow()) {
                windowManager.removeView(mView);
            }
        } catch (Exception e) {
            Logger.error("[InternalAccessibilityService] (eliminateView) failed to remove view " + e);
        }
        return null;
    }

    /**
     * isCollapse true shows the collapsed view and hides the expanded one; a null menu is ignored
     * and a layout without these children throws, which is logged.
     */
    private void expandCollapseMenu(View view, boolean isCollapse) {
        if (view != null) {
            try {
                View collapsedView = view.findViewById(R.id.guideme_menu_collapse_view);
                View expandedView = view.findViewById(R.id.guideme_menu_expanded_container);
                collapsedView.setVisibility(isCollapse ? View.VISIBLE : View.GONE);
                expandedView.setVisibility(isCollapse ? View.GONE : View.VISIBLE);
            }
            catch (Exception e) {
                Logger.error("[InternalAccessibilityService] (expandCollapseMenu) Exception: " + e);
            }
        }
    }

    /**
     * With shouldTakeParent the enclosing parent node's rectangle is used, so the highlight covers
     * the container of the matched label; when the node has no parent, its own bounds are used.
     */
    private Rect getBoundsOfNode(AccessibilityNodeInfo currentNode, boolean shouldTakeParent) {
        Rect boundsRect = new Rect();
        if (shouldTakeParent && currentNode.getParent() != null)
            currentNode.getParent().getBoundsInScreen(boundsRect);
        else
            currentNode.getBoundsInScreen(boundsRect);
        return boundsRect;
    }

    /**
     * Like the getters below it, this reads the head with element() without removing it, and a
     * null or empty queue gives a neutral default ("", null, false or 0), so these can be called
     * after the session has ended.
     */
    private String getCurrentEntryName(Queue<Entry> guideMeFlowQueue) {
        if (guideMeFlowQueue != null && guideMeFlowQueue.size() > 0)
            return guideMeFlowQueue.element().getName();
        return "";
    }

    private Entry.EntryState getCurrentEntryState(Queue<Entry> guideMeFlowQueue) {
        if (guideMeFlowQueue != null && guideMeFlowQueue.size() > 0)
            return guideMeFlowQueue.element().getState();
        return null;
    }

    private Entry.EntryType getCurrentEntryType(Queue<Entry> guideMeFlowQueue) {
        if (guideMeFlowQueue != null && guideMeFlowQueue.size() > 0)
            return guideMeFlowQueue.element().getType();
        return null;
    }

    private boolean getCurrentHasNextButton(Queue<Entry> guideMeFlowQueue) {
        if (guideMeFlowQueue != null && guideMeFlowQueue.size() > 0)
            return guideMeFlowQueue.element().hasNextButton();
        return false;
    }

    private String getCurrentInstructions(Queue<Entry> guideMeFlowQueue) {
        if (guideMeFlowQueue != null && guideMeFlowQueue.size() > 0)
            return guideMeFlowQueue.element().getText();
        return "";
    }

    /**
     * onAccessibilityEvent decrements this count once for each event that misses the node, and
     * resets it to 0 once the node is found.
     */
    private int getCurrentScrollAttempts(Queue<Entry> guideMeFlowQueue) {
        if (guideMeFlowQueue != null && guideMeFlowQueue.size() > 0)
            return guideMeFlowQueue.element().getScrollAttempts();
        return 0;
    }

    /**
     * Builds a wrap-content overlay anchored top-right and not focusable, so key input stays with
     * the app underneath. y is 70% of the screen minus the offset when the target is in the top
     * part, otherwise 20% plus the offset: on a 2400-pixel screen with an offset of 200 that is
     * 1480 or 680, which keeps the Next button clear of the menu at offset 0.
     */
    private WindowManager.LayoutParams getFloatingViewLayoutParams(int heightOffset) {
        WindowManager.LayoutParams mParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                PixelFormat.TRANSLUCENT);
        mParams.gravity = Gravity.TOP | Gravity.END;
        mParams.x = 0;
        int screenHeight = getScreenHeight();
        mParams.y = mIsFocusedAreaInTop ? (int) (screenHeight * 0.7) - heightOffset : (int) (screenHeight * 0.2) + heightOffset;
        return mParams;
    }

    /**
     * -1 is MATCH_PARENT in these params; other values are pixel sizes.
     */
    private LinearLayout.LayoutParams getLayoutParamsForSize(int width, int height) {
        return new LinearLayout.LayoutParams(width, height);
    }

    /**
     * getIdentifier returns 0 when nothing matches, so -1 comes back only if the lookup throws.
     */
    private int getResourceId(String resourceName, String resourceType, String resourcePackage) {
        int resourceId = -1;
        try {
            resourceId = getResources().getIdentifier(resourceName, resourceType, resourcePackage);
        }
        catch (Exception e) {
            Logger.error("[InternalAccessibilityService] (getResourceId) failed to get resource id: " + e);
        }
        return resourceId;
    }

    /**
     * Returns 0 without a window manager; isFocusedAreaInTop then divides by zero in float, giving
     * Infinity or NaN, which makes its comparison false.
     */
    private int getScreenHeight() {
        int screenHeight = 0;
        DisplayMetrics mDisplayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getMetrics(mDisplayMetrics);
            screenHeight = mDisplayMetrics.heightPixels;
        }
        return screenHeight;
    }

    /**
     * Returns 0 without a window manager; derived widths and the right-side test then rest on 0.
     */
    private int getScreenWidth() {
        int screenWidth = 0;
        DisplayMetrics mDisplayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getMetrics(mDisplayMetrics);
            screenWidth = mDisplayMetrics.widthPixels;
        }
        return screenWidth;
    }

    /**
     * Returns the taller view, or the second one when both have the same height; a null argument
     * throws NullPointerException.
     */
    private View getTheHighestView(View mView1, View mView2) {
        if (mView1 == null || mView2 == null) {
            throw new NullPointerException();
        }
        else {
            return mView1.getHeight() > mView2.getHeight() ? mView1 : mView2;
        }
    }

    /**
     * A session counts as active only while at least one entry remains in the queue.
     */
    private boolean hasActiveSession() {
        return mGuideMeFlowQueue != null && mGuideMeFlowQueue.size() > 0;
    }

    /**
     * Hides the highlight and the center strip but leaves the overlay attached, so
     * configureTransparentView can show them again for the next target.
     */
    private void hideFocusedArea(FrameLayout mFrameLayout) {
        if (mFrameLayout != null) {
            RelativeLayout mFocusedAreaLayout = mFrameLayout.findViewById(R.id.focusedAreaLayout);
            mFocusedAreaLayout.setVisibility(View.GONE);
            RelativeLayout mCenterFrameLayout = (RelativeLayout) mFrameLayout.findViewById(R.id.centerLayout);
            mCenterFrameLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the full-screen dialog overlay for either the completion or the oops parameters.
     * Unlike the transparent overlay it is neither untouchable nor unfocusable, so it takes the
     * user's taps, and what each button does depends on whether the params id equals the
     * GuideCompleted or the OopsClick ordinal.
     */
    private FrameLayout initFinishGuideView(final GuideDialogParams dialogParams) {
        if (mFinishGuideLayout != null && mFinishGuideLayout.isAttachedToWindow()) {
            mFinishGuideLayout = (FrameLayout) eliminateView(mFinishGuideLayout);
        }
        // A one-element array because the anonymous listeners can only capture effectively final
        // locals but must set the action when clicked.
        final ClickAction[] clickAction = new ClickAction[1];
        // reset Timer
        guideTimer = startSessionTimer(guideTimer, mSessionParams.getStepTimeout());
        // Create new layout
        FrameLayout mFrameLayout = new FrameLayout(this);
        // Setup layout params
        WindowManager.LayoutParams mParams = new WindowManager.LayoutParams();
        mParams.type = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY; // this is to draw over MCE application
        mParams.format = PixelFormat.TRANSLUCENT; // make it transparent
        mParams.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        mParams.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        mParams.flags |= WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        mParams.width = -1; // MATCH_PARENT
        mParams.height = -1; // MATCH_PARENT
        mParams.gravity = Gravity.TOP;
        // Set layout
        LayoutInflater.from(this).inflate(R.layout.alert_dialog_guideme, mFrameLayout);
        // set color on popup
        Drawable msgIcon = AppCompatResources.getDrawable(InternalAccessibilityService.this, R.drawable.guideme_menu_rounded_badge);
        if (msgIcon != null) {
            Drawable newMsgBadge = DrawableCompat.wrap(msgIcon);
            DrawableCompat.setTint(newMsgBadge, Color.parseColor(dialogParams.getBackgroundColor()));
        }
        // Setup Manager to view
        WindowManager mWindowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        if (mWindowManager != null) {
            Typeface typeface = null;
            try {
                typeface = Typeface.createFromAsset(getAssets(), mSessionParams.getFontPath());
            } catch (Exception e) {
                Logger.error("[InternalAccessibilityService] (initFinishGuideView) failed to get font " + e);
            }
            // Set Header
            TextView alert_header = mFrameLayout.findViewById(R.id.alert_header_guideme);
            setViewParams(alert_header, dialogParams.getHeaderText(), dialogParams.getHeaderTextSize(), dialogParams.getHeaderTextColor(), null, typeface);
            // Set Instructions
            TextView alert_instructions = mFrameLayout.findViewById(R.id.alert_instructions_guideme);
            setViewParams(alert_instructions, dialogParams.getInstructionsText(), dialogParams.getInstructionsTextSize(), dialogParams.getInstructionsTextColor(), null, typeface);
            // Set Button 1
            Button alert_button_1 = mFrameLayout.findViewById(R.id.alert_button_1_guideme);
            setViewParams(alert_button_1, dialogParams.getButton1Text(), dialogParams.getButton1TextSize(), dialogParams.getButton1TextColor(), dialogParams.getButton1BackgroundColor(), typeface);
            alert_button_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Completed Guide
                    if (dialogParams.getId() == GuideSessionParams.ViewType.GuideCompleted.ordinal())
                        clickAction[0] = ClickAction.ReturnToApp;
                        // Oops Click
                    else if (dialogParams.getId() == GuideSessionParams.ViewType.OopsClick.ordinal())
                        clickAction[0] = ClickAction.RestartGuide;
                    // Perform the actions
                    InternalAccessibilityService.this.performButtonClickAction(clickAction[0]);
                }
            });
            // Set Button 2
            Button alert_button_2 = mFrameLayout.findViewById(R.id.alert_button_2_guideme);
            setViewParams(alert_button_2, dialogParams.getButton2Text(), dialogParams.getButton2TextSize(), dialogParams.getButton2TextColor(), dialogParams.getButton2BackgroundColor(), typeface);
            alert_button_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Completed Guide
                    if (dialogParams.getId() == GuideSessionParams.ViewType.GuideCompleted.ordinal())
                        clickAction[0] = ClickAction.removeGuideLayout;
                        // Oops Click
                    else if (dialogParams.getId() == GuideSessionParams.ViewType.OopsClick.ordinal())
                        clickAction[0] = ClickAction.ReturnToApp;
                    // Perform the actions
                    InternalAccessibilityService.this.performButtonClickAction(clickAction[0]);
                }
            });
            // addView is outside any try here, so a failure propagates to the caller.
            mWindowManager.addView(mFrameLayout, mParams);
            // Re-adding the menu and the Next button after the dialog keeps them stacked above it.
            reorderViewToFront(mMenuGuideLayout, getFloatingViewLayoutParams(0));
            if (mNextButtonLayout != null) {
                reorderViewToFront(mNextButtonLayout, getFloatingViewLayoutParams(mNextButtonLayout.getHeight()));
            }
        }
        return mFrameLayout;
    }

    /**
     * Static, so it can be set before the service connects and is shared by every instance; the
     * catch path of closeCurrentGuide sets it to null.
     */
    public static void initOnGuideFinishCallback(GuideMeCallback callback) {
        InternalAccessibilityService.mGuideMeCallback = callback;
    }

    /**
     * Builds the highlight overlay with the same sizing as configureTransparentView; because the
     * window is not touchable, every touch passes through to the app below while the overlay only
     * draws. It also sets mIsFocusedAreaInTop before isNodeExists adds the menu, so the menu is
     * placed on the correct side.
     */
    private FrameLayout initTransparentView(Rect boundsRect, boolean acquireAllSpace) {
        int screenWidth = getScreenWidth();
        FrameLayout mFrameLayout = new FrameLayout(this);
        // Setup layout params
        WindowManager.LayoutParams mParams = new WindowManager.LayoutParams();
        mParams.type = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY; // this is to draw over MCE application
        mParams.format = PixelFormat.TRANSLUCENT; // make it transparent
        mParams.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        mParams.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        mParams.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        mParams.flags |= WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        mParams.width = -1; // match_parent
        mParams.height = -1; // match_parent
        mParams.gravity = Gravity.TOP;
        // Set layout
        LayoutInflater.from(this).inflate(R.layout.activity_guide_me, mFrameLayout);
        // Setup Manager to view
        WindowManager mWindowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        if (mWindowManager != null) {
            int top = boundsRect.top;
            int height = boundsRect.height();
            int width = boundsRect.width();
            // Update TopLayout height
            RelativeLayout mRootTopLayout = mFrameLayout.findViewById(R.id.topLayout);
            mRootTopLayout.setLayoutParams(getLayoutParamsForSize(-1, top - mDisplayCutoutHeight - 10));
            // Update focusedAreaLayout height and width
            RelativeLayout mFocusedAreaLayout = mFrameLayout.findViewById(R.id.focusedAreaLayout);
            mFocusedAreaLayout.setVisibility(View.VISIBLE);
            mFocusedAreaLayout.setLayoutParams(getLayoutParamsForSize(acquireAllSpace ? -1 : width + 30, height + 30));
            // Update centerLayout height and width
            RelativeLayout mCenterFrameLayout = (RelativeLayout) mFrameLayout.findViewById(R.id.centerLayout);
            mCenterFrameLayout.setVisibility(View.VISIBLE);
            mCenterFrameLayout.setLayoutParams(getLayoutParamsForSize(acquireAllSpace ? 0 : screenWidth - (width + 30), height + 30));
            ImageView focusedAreaImageView = mFrameLayout.findViewById(R.id.focusedAreaImageView);
            try {
                // A null or malformed color string throws; the error is logged and the image keeps
                // its default tint.
                focusedAreaImageView.getBackground().setTint(Color.parseColor(mSessionParams.getFocusedAreaBorderColor()));
            } catch (Exception e) {
                Logger.error("[InternalAccessibilityService] (initTransparentView) failed to set focusedArea color " + e);
            }
            mIsFocusedAreaInTop = isFocusedAreaInTop(height, top);
            mWindowManager.addView(mFrameLayout, mParams);
            // After the first layout the overlay's real height is compared with the display
            // metrics: 2280 - 2200 gives an 80-pixel cutout, and a top of 600 then gives a
            // 510-pixel spacer. The listener removes itself first, so this runs once.
            if (mDisplayCutoutHeight == 0) { // if not yet retrieved
                ViewTreeObserver viewTreeObserver = mFrameLayout.getViewTreeObserver();
                if (viewTreeObserver.isAlive()) {
                    viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            mFrameLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            int mFrameHeight = mFrameLayout.getHeight();
                            mDisplayCutoutHeight = getScreenHeight() - mFrameHeight;
                            mRootTopLayout.setLayoutParams(getLayoutParamsForSize(-1, top - mDisplayCutoutHeight - 10));
                        }
                    });
                }
            }
        }
        return mFrameLayout;
    }

    /**
     * Compares the target's bottom edge with 60% of the screen height: top 300 and height 200 on a
     * 2000-pixel screen gives 0.25, so true, while top 1200 gives 0.7, so false.
     */
    private boolean isFocusedAreaInTop(int height, int top) {
        return (float) (height + top) / (float) getScreenHeight() < 0.6;
    }

    /**
     * Searches the active window for the current step's node, and on the first acceptable match
     * draws or updates the overlay and returns true. It returns false for a null name, a missing
     * root, no candidates or no acceptable match, and also when a skippable text is seen, which
     * moves the head into mSkippedEntry. findAccessibilityNodeInfosByText matches case-insensitive
     * substrings, so the equalsIgnoreCase test further down narrows the candidates to exact names.
     */
    private boolean isNodeExists(String name, Entry.EntryType type) {
        if (name == null) {
            return false;
        } else {
            AccessibilityNodeInfo rootNode = getRootInActiveWindow();
            if (rootNode != null) {
                List<AccessibilityNodeInfo> foundedNodes = rootNode.findAccessibilityNodeInfosByText(name);
                // On the manufacturers matched by mIsMotorolaOrLGDevice, a Switch step whose text
                // matches contain no Switch class searches by the platform switch widget id
                // instead, replacing the candidate list.
                if (!isNodeListContainSwitch(foundedNodes) && mIsMotorolaOrLGDevice && Entry.EntryType.Switch.equals(type)) {
                    foundedNodes = rootNode.findAccessibilityNodeInfosByViewId("android:id/switch_widget");
                }
                if (foundedNodes != null && foundedNodes.size() > 0) {
                    // capture flags keep their values across the found nodes
                    boolean isButton = false;
                    boolean isListView = false;
                    boolean isTextViewAndSwitch = false;
                    boolean isOnOffCapture = false;
                    boolean isMotorolaSwitchCapture = false;
                    for (AccessibilityNodeInfo currentNode : foundedNodes) {
                        String foundedName = null;
                        Rect boundsRect = new Rect();
                        // Every type except Button uses the parent's bounds; a Button highlights
                        // its own rectangle.
                        if (Entry.EntryType.TextView.equals(type) && currentNode.getText() != null) {
                            foundedName = currentNode.getText().toString();
                            boundsRect = getBoundsOfNode(currentNode, true);
                        } else if (Entry.EntryType.Switch.equals(type) && currentNode.getContentDescription() != null) {
                            foundedName = currentNode.getContentDescription().toString();
                            boundsRect = getBoundsOfNode(currentNode, true);
                        } else if (Entry.EntryType.Switch.equals(type) && mIsMotorolaOrLGDevice) {
                            boundsRect = getBoundsOfNode(currentNode, true);
                            foundedName = "";
                            isMotorolaSwitchCapture = true;
                        } else if (Entry.EntryType.Button.equals(type) && currentNode.getText() != null) {
                            foundedName = currentNode.getText().toString();
                            boundsRect = getBoundsOfNode(currentNode, false);
                            isButton = true;
                        } else if (Entry.EntryType.ListView.equals(type) && currentNode.getText() != null) {
                            boundsRect = getBoundsOfNode(currentNode, true);
                            // The list highlight runs from 20 pixels above the parent's top down
                            // to 95% of the screen, for example a bottom of 1900 on a 2000-pixel
                            // screen; isListView exempts it from the 500-pixel limit below.
                            boundsRect.bottom = (int) (getScreenHeight() * 0.95);
                            boundsRect.top = boundsRect.top - 20;
                            foundedName = currentNode.getText().toString();
                            isListView = true;
                        } else if (Entry.EntryType.TextViewAndSwitch.equals(type) && currentNode.getText() != null) {
                            foundedName = currentNode.getText().toString();
                            // A node reading "on" or "off" is accepted even though it differs from
                            // the step's name.
                            isOnOffCapture = !foundedName.isEmpty() && (foundedName.equalsIgnoreCase("on") || foundedName.equalsIgnoreCase("off"));
                            boundsRect = getBoundsOfNode(currentNode, true);
                            isTextViewAndSwitch = true;
                        } else if (Entry.EntryType.SkippableSwitch.equals(type)) {
                            // Searching if skippable entry exists
                            if (currentNode.getText() != null && mGuideMeFlowQueue.element().isSkippableStep()) {
                                // A match removes the head and ends the search with false, so the
                                // caller's scroll and close logic then apply to the entry after
                                // it; otherwise the node's content description is compared with
                                // the name.
                                for (String skippableText : mGuideMeFlowQueue.element().getSkippableTexts()) {
                                    if (skippableText.equalsIgnoreCase(currentNode.getText().toString())) {
                                        mSkippedEntry = pollSkippedEntry(mGuideMeFlowQueue);
                                        return false;
                                    }
                                }
                                if (currentNode.getContentDescription() != null) {
                                    foundedName = currentNode.getContentDescription().toString();
                                    boundsRect = getBoundsOfNode(currentNode, true);
                                }
                            }
                        }
                        // A candidate passes when its name matches exactly, ignoring case, or a
                        // capture flag is set, and its bounds are at most 500 pixels tall unless
                        // it is a list; a 600-pixel match is skipped and the next candidate is
                        // tried.
                        if ((name.equalsIgnoreCase(foundedName) || isOnOffCapture || isMotorolaSwitchCapture) && (boundsRect.height() <= 500 || isListView)) { // avoid scrollable list view
                            // scrollView is tried only for a rectangle with negative height whose
                            // top lies below the screen height.
                            if (boundsRect.height() < 0 && boundsRect.top > getScreenHeight()) // make sure we don't stuck in the bottom in searching for items
                                scrollView(currentNode);
                            // A second text search for the name reports whether any match is a
                            // Switch, which keeps the highlight to the target's width.
                            boolean isViewHoldsSwitch = isViewHoldsSwitch(name);
                            boolean isWidthMatchParentRequired = isWidthMatchParentRequired(isViewHoldsSwitch, isButton, isMotorolaSwitchCapture, isTextViewAndSwitch);
                            // The first match of a session marks the head FOUND, creates the
                            // overlay and adds the menu expanded; later matches reuse the overlay.
                            if (mGuideLayout == null) {
                                mGuideMeFlowQueue.element().setState(Entry.EntryState.FOUND);
                                mGuideLayout = initTransparentView(boundsRect, isWidthMatchParentRequired);
                                mMenuGuideLayout = addGuideMeMenu(this, mSessionParams.getGuideMenuParams());
                                expandCollapseMenu(mMenuGuideLayout, false);
                            } else {
                                configureTransparentView(mGuideLayout, boundsRect, isWidthMatchParentRequired);
                            }
                            // The Next button is added once per step that needs it and stays until
                            // tapped, so repeated events do not stack copies.
                            if (mNextButtonLayout == null && getCurrentHasNextButton(mGuideMeFlowQueue)) {
                                mNextButtonLayout = addNextButtonView(this);
                                expandCollapseMenu(mMenuGuideLayout, false);
                            }
                            // The first accepted candidate ends the search; later candidates are
                            // not examined.
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Compares each class name with android.widget.Switch, ignoring case, so a subclass that
     * reports a different class name does not count; a null list gives false.
     */
    private boolean isNodeListContainSwitch(List<AccessibilityNodeInfo> foundedNodes) {
        if (foundedNodes == null) {
            return false;
        }
        for (AccessibilityNodeInfo accessibilityNodeInfo: foundedNodes) {
            if (accessibilityNodeInfo != null && accessibilityNodeInfo.getClassName() != null && Switch.class.getName().equalsIgnoreCase(accessibilityNodeInfo.getClassName().toString())) {
                return true;
            }
        }
        return false;
    }

    /**
     * On a 1080-pixel screen a center x of 600 is right of 540 and gives true, while exactly 540
     * gives false.
     */
    private boolean isRectPositionInRight(Rect rect) {
        int centerX = rect.centerX();
        int screenWidth = getScreenWidth();
        return centerX > (screenWidth / 2);
    }

    /**
     * Case-insensitive equality with the head's name; a null or empty queue gives false.
     */
    private boolean isTextMatchesCurrentEntry(Queue<Entry> guideMeFlowQueue, String text) {
        if (guideMeFlowQueue != null && guideMeFlowQueue.size() > 0) {
            return guideMeFlowQueue.element().getName().equalsIgnoreCase(text);
        }
        return false;
    }

    /**
     * True only when the event's package is neither a supported package nor this app's own, and
     * the event does not come from the host container activity.
     */
    private boolean isUserOutsideOfGuide(AccessibilityEvent event, String eventPackageName) {
        return !mSessionParams.getSupportedPackageNames(this).contains(eventPackageName) &&
                !getPackageName().equalsIgnoreCase(eventPackageName) && !isUserReturnedToApp(event);
    }

    /**
     * Compares the event's class with the container activity's class name; a null event class
     * gives false, since equalsIgnoreCase(null) is false.
     */
    private boolean isUserReturnedToApp(AccessibilityEvent event) {
        String container = FrameworkHostService.containerActivity.getClass().getName();
        String className = event.getClassName() != null ? event.getClassName().toString() : null;
        return container.equalsIgnoreCase(className);
    }

    /**
     * Runs its own text search for the name and stops at the first match whose class is
     * android.widget.Switch.
     */
    private boolean isViewHoldsSwitch(String viewName) {
        boolean isViewHoldSwitch = false;
        if (viewName != null) {
            final AccessibilityNodeInfo rootNode = getRootInActiveWindow();
            if (rootNode != null) {
                final List<AccessibilityNodeInfo> foundedNodes = rootNode.findAccessibilityNodeInfosByText(viewName);
                if (foundedNodes != null && foundedNodes.size() > 0) {
                    for (AccessibilityNodeInfo currentNode : foundedNodes) {
                        if (Switch.class.getName().equalsIgnoreCase(currentNode.getClassName().toString())) {
                            isViewHoldSwitch = true;
                            break;
                        }
                    }
                }
            }
        }
        return isViewHoldSwitch;
    }

    /**
     * Walks the node tree depth first, building for each node a line with two dashes per depth
     * level followed by its text, description and class.
     */
    private static void logViewHierarchy(AccessibilityNodeInfo node, int depth) {
        if (node == null)
            return;
        StringBuilder spaceStr = new StringBuilder();
        for (int i = 0; i < depth; i++) {
            spaceStr.append("--");
        }
        spaceStr.append("Text: ").append(node.getText())
                .append(" Description: ").append(node.getContentDescription())
                .append(" Class: ").append(node.getClassName());
        for (int i = 0; i < node.getChildCount(); i++) {
            logViewHierarchy(node.getChild(i), depth + 1);
        }
    }

    /**
     * removeGuideLayout only cleans up: no callback is made and the host is not brought forward.
     * RestartGuide closes as mistaken, so onGuideFinished(false) comes first, then asks for a
     * restart. ReturnToApp reports success unless the oops dialog set isMistakenlyClicked.
     */
    private void performButtonClickAction(ClickAction action) {
        switch (action) {
            case removeGuideLayout:
                cleanUp();
                break;
            case RestartGuide:
                // Close Current guide
                closeCurrentGuide(false, false, true);
                // Raise callback if exists
                if (mGuideMeCallback != null) {
                    mGuideMeCallback.shouldRestartCurrentGuide();
                }
                break;
            case ReturnToApp:
                closeCurrentGuide(!isMistakenlyClicked, false, isMistakenlyClicked);
                break;
        }
    }

    /**
     * Removes and returns the head, or null when the queue is empty.
     */
    private Entry pollSkippedEntry(Queue<Entry> guideMeFlowQueue) {
        return guideMeFlowQueue.poll();
    }

    /**
     * Removing and re-adding an attached view stacks it above the overlays added before it and
     * applies the new params; detached views are left alone, and the method always returns null.
     */
    private View reorderViewToFront(View view, WindowManager.LayoutParams layoutParams) {
        try {
            WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
            if (windowManager != null && view != null && view.isAttachedToWindow()) {
                windowManager.removeView(view);
                if (layoutParams != null)
                    view.setLayoutParams(layoutParams);
                windowManager.addView(view, view.getLayoutParams());
            }
        } catch (Exception e) {
            Logger.error("[InternalAccessibilityService] (reorderViewToFront) failed to handle view " + e);
        }
        return null;
    }

    /**
     * Returns the default display's height from getSize, or -1 without a window manager.
     */
    private int screenHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(WINDOW_SERVICE);
        if (windowManager != null) {
            Display display = windowManager.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            return size.y;
        } else return -1;
    }

    /**
     * Depth first, the first scrollable node gets a forward scroll and its result is returned
     * without visiting its children; a false result lets the parent's loop try later siblings.
     */
    private boolean scrollView(AccessibilityNodeInfo source) {
        if (source == null)
            return false;
        if (source.isScrollable()) {
            return source.performAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD);
        }
        for (int i = 0; i < source.getChildCount(); i++) {
            if (scrollView(source.getChild(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * The first child's tag tells where the highlight is now: "focusedArea" means left, "center"
     * means right. The children are reversed only when the requested side differs, so
     * [focusedArea, center] with leftToRight true becomes [center, focusedArea].
     */
    private void setFocusedAreaPositionInLayout(LinearLayout parent, boolean leftToRight) {
        if (parent == null) {
            return;
        }
        int childCount = parent.getChildCount();
        if (childCount > 0) {
            View view = parent.getChildAt(0);
            if ("focusedArea".equalsIgnoreCase(view.getTag().toString())) { // focusedArea is placed at left
                if (leftToRight) { // change to Right position
                    View[] arr = new View[childCount];
                    for (int i = 0; i < childCount; i++) {
                        arr[i] = parent.getChildAt(i);
                    }
                    parent.removeAllViews();
                    for (int i = childCount - 1; i >= 0; i--) {
                        parent.addView(arr[i]);
                    }
                }
            }
            else if ("center".equalsIgnoreCase(view.getTag().toString())) { // focusedArea is placed at Right
                if (!leftToRight) { // change to left position
                    View[] arr = new View[childCount];
                    for (int i = 0; i < childCount; i++) {
                        arr[i] = parent.getChildAt(i);
                    }
                    parent.removeAllViews();
                    for (int i = childCount - 1; i >= 0; i--) {
                        parent.addView(arr[i]);
                    }
                }
            }
        }
    }

    /**
     * Applies the params only when both arguments are non-null.
     */
    private void setMenuPosition(View mMenuGuideLayout, WindowManager.LayoutParams layoutParams) {
        if (mMenuGuideLayout != null && layoutParams != null) {
            mMenuGuideLayout.setLayoutParams(layoutParams);
        }
    }

    /**
     * A Button, which is also a TextView, first gets its background color and then its text.
     * setTextSize(float) uses sp units, and any parse failure, for example a bad background color,
     * skips every remaining step, leaving the text unset.
     */
    private void setViewParams(View view, String text, int textSize, String textColorString, String bgColorString, Typeface typeface) {
        try{
            if (view instanceof Button) {
                view.setBackgroundColor(Color.parseColor(bgColorString));
            }
            if (view instanceof TextView) {
                ((TextView) view).setText(text);
                ((TextView) view).setTextColor(Color.parseColor(textColorString));
                ((TextView) view).setTextSize(textSize);
                if (typeface != null) {
                    ((TextView) view).setTypeface(typeface);
                }
            }
        }
        catch (Exception e) {
            Logger.error("[InternalAccessibilityService] (setViewParams) failed to set view params: " + e);
        }
    }

    /**
     * Replaces the service configuration at runtime: clicks, long clicks, selection, and window
     * state and content changes are delivered without delay; unimportant views are included in
     * node searches; and view ids are reported, which the lookup by switch widget id needs.
     */
    private void startListenToEvents() {
        AccessibilityServiceInfo info = new AccessibilityServiceInfo();
        info.eventTypes = AccessibilityEvent.TYPE_VIEW_CLICKED | AccessibilityEvent.TYPE_VIEW_LONG_CLICKED
                | AccessibilityEvent.TYPE_VIEW_SELECTED | AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED
                | AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED;
        info.feedbackType = AccessibilityServiceInfo.FEEDBACK_ALL_MASK;
        info.notificationTimeout = 0;
        info.flags |= AccessibilityServiceInfo.FLAG_INCLUDE_NOT_IMPORTANT_VIEWS | AccessibilityServiceInfo.FLAG_REPORT_VIEW_IDS
                | AccessibilityServiceInfo.FLAG_REQUEST_FILTER_KEY_EVENTS;
        setServiceInfo(info);
    }

    /**
     * A timeout of -1 returns null and leaves any earlier timer running. Otherwise the old timer
     * is stopped and a new one fires once after timeout milliseconds. It then closes the guide as
     * timed out, on the main thread.
     */
    private ScheduledExecutorService startSessionTimer(ScheduledExecutorService timer, int timeout) {
        // Timer - set timeout or nothing
        if (timeout == -1) {
            return null;
        }
        if (timer != null) {
            timer.shutdownNow();
        }
        timer = Executors.newSingleThreadScheduledExecutor();
        timer.schedule(new Runnable() {
            @Override
            public void run() {
                // The executor thread cannot touch views, so the close is posted to the main
                // looper, where the other callbacks also run.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        closeCurrentGuide(false, true, false);
                    }
                });
            }
        }, timeout, TimeUnit.MILLISECONDS);
        return timer;
    }

    /**
     * Zero event types stop onAccessibilityEvent from being called, while the service stays
     * connected, so the next start-session broadcast can turn events back on.
     */
    private void stopListenToEvents() {
        AccessibilityServiceInfo info = new AccessibilityServiceInfo();
        info.feedbackType = 0;
        info.eventTypes = 0;
        info.flags = 0;
        info.notificationTimeout = 0;
        setServiceInfo(info);
    }

    /**
     * Sets the collapsed menu's instruction text; a null menu is ignored and a missing child is
     * logged.
     */
    private void updateMenuInstructions(View mMenuGuideLayout, String text) {
        if (mMenuGuideLayout != null) {
            try {
                TextView collapsed_instructions = mMenuGuideLayout.findViewById(R.id.guideme_menu_collapsed_instructions);
                collapsed_instructions.setText(text);
            }
            catch (Exception e) {
                Logger.error("[InternalAccessibilityService] (updateMenuInstructions) Exception: " + e);
            }
        }
    }

    /**
     * Drives each step. A click outside the supported packages ends the guide; a click inside them
     * is checked against the head, leading to the oops dialog or to polling the head. Then the new
     * head's node is searched for, spending a scroll attempt when it is missing and restarting the
     * step timer when it is found.
     */
    @Override
    public void onAccessibilityEvent(final AccessibilityEvent event) {
        if (!hasActiveSession()) // ignore events if no active sessions is detected
            return;
        if (isMistakenlyClicked) // ignore events after a mistaken click
            return;
        // If the event has no package name, this placeholder stays, and a click then counts as
        // outside the supported packages.
        String eventPackageName = "error";
        try {
            eventPackageName = event.getPackageName().toString();
        } catch (Exception e) {
            // package name unavailable, keep the default
        }
        // For cases when user clicks outside of guide
        if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_CLICKED && !getCurrentHasNextButton(mGuideMeFlowQueue)) {
            if (!mSessionParams.getSupportedPackageNames(InternalAccessibilityService.this).contains(eventPackageName)) { // not represented in supported packages - which we know we are free to receive events from - means there are 2 options: user opened another Application or opened our own client (MCE)
                Logger.error("[InternalAccessibilityService] Detected click outside to settings app, Destroying session, " + eventPackageName);
                closeCurrentGuide(false, false, false);
                return;
            } else { // else if the App opened is in our list of supported packages
                // The text to compare depends on the head's type: a pending skipped entry uses the
                // content description, TextView and Button use the first event text, Switch uses
                // the description, and a ListView step accepts any click in a supported package.
                List<CharSequence> eventTextList = event.getText();
                String clickedText = null;
                boolean isSkippableEntry = false;
                if (mSkippedEntry != null && Entry.EntryType.SkippableSwitch.equals(mSkippedEntry.getType()) && event.getContentDescription() != null) {
                    clickedText = event.getContentDescription().toString();
                    isSkippableEntry = true;
                } else if ((Entry.EntryType.TextView.equals(getCurrentEntryType(mGuideMeFlowQueue)) || Entry.EntryType.Button.equals(getCurrentEntryType(mGuideMeFlowQueue))) && eventTextList != null && eventTextList.size() > 0) {
                    clickedText = eventTextList.get(0).toString();
                } else if (Entry.EntryType.Switch.equals(getCurrentEntryType(mGuideMeFlowQueue)) && event.getContentDescription() != null) {
                    clickedText = event.getContentDescription().toString();
                } else if (Entry.EntryType.ListView.equals(getCurrentEntryType(mGuideMeFlowQueue))) {
                    String elementName = mGuideMeFlowQueue.element().getName();
                    clickedText = elementName;
                } else if (Entry.EntryType.TextViewAndSwitch.equals(getCurrentEntryType(mGuideMeFlowQueue)) && eventTextList != null && eventTextList.size() > 0) {
                    // For TextViewAndSwitch, a click on an "on" or "off" text counts as the head's
                    // own name.
                    boolean isOnOffCapture = eventTextList.get(0).toString().equalsIgnoreCase("on") || eventTextList.get(0).toString().equalsIgnoreCase("off");
                    if (isOnOffCapture) {
                        String elementName = mGuideMeFlowQueue.element().getName();
                        clickedText = elementName;
                    } else {
                        clickedText = eventTextList.get(0).toString();
                    }
                }
                try {
                    // && binds tighter than ||, so a null text always leads to oops, and otherwise
                    // a text that misses the head and is not the skipped entry's name leads to
                    // oops: with head "Display", clicking "Sound" opens oops while "display"
                    // passes.
                    if (clickedText == null || (!isTextMatchesCurrentEntry(mGuideMeFlowQueue, clickedText)) && !(isSkippableEntry && mSkippedEntry.getName().equalsIgnoreCase(clickedText))) {
                        // The flag set next makes every later event return early, so only the
                        // dialog's buttons or its timer can end the session.
                        mFinishGuideLayout = initFinishGuideView(mSessionParams.getOopsDialogParams());
                        isMistakenlyClicked = true;
                        return;
                    } else {
                        // remove transparent view and hide focusedAreaLayout
                        hideFocusedArea(mGuideLayout);
                        // poll state and set values
                        if (!isSkippableEntry) mGuideMeFlowQueue.poll();
                        else mSkippedEntry = null;
                        // find next node
                        if (getCurrentEntryName(mGuideMeFlowQueue).equalsIgnoreCase("finishGuide") || mGuideMeFlowQueue.size() == 0) {
                            // No more actions to perform, finishing guide
                            mFinishGuideLayout = initFinishGuideView(mSessionParams.getGuideCompletedDialogParams());
                        }
                    }
                } catch (Exception e) {
                    Logger.error("[InternalAccessibilityService] (onAccessibilityEvent) Exception : " + e);
                }
            }
        }
        // Find node near to its text based on -> state
        if (!isNodeExists(getCurrentEntryName(mGuideMeFlowQueue), getCurrentEntryType(mGuideMeFlowQueue))) {
            // scroll if needed and exit if scrolling won't help
            if (getCurrentScrollAttempts(mGuideMeFlowQueue) > 0) {
                // Each missed event spends one attempt: an entry with 3 attempts gets three
                // forward scrolls of the event's source before the code falls through to the exit
                // or hide branch.
                mGuideMeFlowQueue.element().setScrollAttempts(mGuideMeFlowQueue.element().getScrollAttempts() - 1);
                scrollView(event.getSource());
            } else {
                // With no attempts left, leaving the guided apps closes the session, while staying
                // in them only hides the highlight until the node appears.
                if (isUserOutsideOfGuide(event, eventPackageName)) { // scrolling didn't work, node not exists, exit guide
                    closeCurrentGuide(false, false, false);
                } else { // just step aside from view (hide transparent view)
                    hideFocusedArea(mGuideLayout);
                }
            }
        } else { // Node exists
            try {
                // Once found, the attempts are set to 0, so later misses of the same step do not
                // scroll.
                mGuideMeFlowQueue.element().setScrollAttempts(0);
                mGuideMeFlowQueue.element().setState(Entry.EntryState.FOUND);
            } catch (Exception e) {
                Logger.error("[InternalAccessibilityService] failed to access entry" + e);
            }
            // Reset timer to count step timeout
            if (guideTimer != null && guideTimer.isShutdown()) {
                // A timer that has already fired or been stopped is replaced by a fresh one.
                guideTimer = startSessionTimer(guideTimer, mSessionParams.getStepTimeout());
            } else if (mSessionParams.getStepTimeout() != -1){
                // Otherwise, with a timeout set, the countdown is restarted, so every event that
                // finds the node gives the step its full time, for example another 30000 ms; with
                // a timeout of -1 nothing is scheduled.
                guideTimer = closeSessionTimer(guideTimer);
                if (hasActiveSession()) {
                    guideTimer = startSessionTimer(guideTimer, mSessionParams.getStepTimeout());
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        Logger.log("[InternalAccessibilityService] (onDestroy) Service destroyed");
        super.onDestroy();
        // Setting the manager before cleanUp lets it unregister the start-session receiver.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        cleanUp();
    }

    @Override
    public void onInterrupt() {
        // Cleans up without a callback and without bringing the host forward.
        Logger.warning("[InternalAccessibilityService] (onInterrupt) Service interrupted");
        cleanUp();
    }

    @Override
    public void onServiceConnected() {
        // Only local broadcasts in this process with this action reach broadcastReceiver; a failed
        // registration is logged and no session can then start.
        LocalBroadcastManager instance = LocalBroadcastManager.getInstance(this);
        try {
            instance.registerReceiver(broadcastReceiver, new IntentFilter("action.accessibility.service.startSession"));
        } catch (Exception e) {
            Logger.error("[InternalAccessibilityService] (onServiceConnected) Failed to register receiver " + e);
        }
    }

    /**
     * The highlight spans the full width unless the name labels a Switch, the match is a Button,
     * or it came from the device-specific switch capture.
     */
    private boolean isWidthMatchParentRequired(boolean isViewHoldsSwitch, boolean isButton, boolean isMotorolaSwitchCapture, boolean isTextViewAndSwitch) {
        if (isViewHoldsSwitch) {
            return false;
        }
        if (isButton) {
            return false;
        }
        if (isMotorolaSwitchCapture) {
            return false;
        }
        return true;
    }

    /**
     * Outcomes of the two dialog buttons, carried out by performButtonClickAction.
     */
    public enum ClickAction {
        removeGuideLayout,
        ReturnToApp,
        RestartGuide
    }

    /**
     * onGuideFinished gets true only when the completion dialog's ReturnToApp closes the guide;
     * shouldRestartCurrentGuide follows an onGuideFinished(false) from the oops dialog's restart
     * button.
     */
    public static abstract class GuideMeCallback {
        public abstract void onGuideFinished(boolean didFindElement);
        public abstract void shouldRestartCurrentGuide();
    }
}
