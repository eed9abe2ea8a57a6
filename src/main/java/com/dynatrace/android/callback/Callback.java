package com.dynatrace.android.callback;

import android.view.MenuItem;
import android.view.View;

import com.dynatrace.android.agent.DTXAction;
import com.dynatrace.android.agent.Dynatrace;

/**
 * Entry points the build's instrumentation puts around UI listeners: each _enter opens a user
 * action named after what was touched, the matching _exit closes it. Actions nest per thread.
 */
public final class Callback {

    private static final ThreadLocal<DTXAction> currentAction = new ThreadLocal<>();

    private Callback() { }

    public static void onClick_enter(View view) {
        enter("Touch on " + describe(view));
    }

    public static void onClick_exit() {
        exit();
    }

    public static void onItemClick_enter(View view, int position) {
        enter("Touch on " + describe(view) + " at position " + position);
    }

    public static void onItemClick_exit() {
        exit();
    }

    public static void onOptionsItemSelected_enter(MenuItem item) {
        enter("Touch on " + (item == null ? "menu item" : String.valueOf(item.getTitle())));
    }

    public static void onOptionsItemSelected_exit() {
        exit();
    }

    private static void enter(String actionName) {
        DTXAction parent = currentAction.get();
        currentAction.set(parent == null ? Dynatrace.enterAction(actionName) : parent.enterAction(actionName));
    }

    private static void exit() {
        DTXAction action = currentAction.get();
        if (action != null) {
            action.leaveAction();
            currentAction.set(action.getParent());
        }
    }

    /**
     * Content description if set, else the view's resource name, else its class name.
     */
    private static String describe(View view) {
        if (view == null) {
            return "view";
        }
        CharSequence description = view.getContentDescription();
        if (description != null && description.length() > 0) {
            return description.toString();
        }
        if (view.getId() != View.NO_ID) {
            try {
                return view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException ignored) {
                // no resource name for a generated id
            }
        }
        return view.getClass().getSimpleName();
    }
}
