/*
 * Static helpers for an accessibility-overlay guide: they read screen and navigation bar sizes,
 * find accessibility nodes and scroll them into view, build WindowManager parameters for a
 * floating view, and show, hide, reorder or restyle parts of that floating UI. The screen-size
 * getters feed the placement helpers. getFloatingViewLayoutParams and isFocusedAreaInTop scale by
 * getScreenHeight, isRectPositionInRight splits by getScreenWidth, and getNavigationBarSize
 * compares the usable and real display sizes. View lookups rely on resource ids and tags from the
 * guide layouts, so any layout passed in must contain them. Several view-changing methods catch
 * and log exceptions rather than throwing.
 */
package com.dortatix.framework.services.guidance;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.dortatix.framework.R;
import com.dortatix.logger.Logger;

import java.util.List;

public class GuideViewsUtils {

    /**
     * Asks the node to scroll itself into view when it offers ACTION_SHOW_ON_SCREEN (API 23+).
     * Otherwise it walks the children depth-first and returns true at the first descendant whose
     * action succeeded. It returns false when none succeed or the node is null.
     */
    public static boolean bringNodeToScreen(AccessibilityNodeInfo nodeInfo) {
        if (nodeInfo == null) return false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && nodeInfo.getActionList().contains(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN)) {
            // API>=23 & supports ShowOnScreen
            return nodeInfo.performAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN.getId());
        } else {
            // API<23 / does not support ShowOnScreen, try the children
            for (int i = 0; i < nodeInfo.getChildCount(); ++i) {
                // A null child from getChild ends that branch with false through the null check at
                // the top.
                if (bringNodeToScreen(nodeInfo.getChild(i))) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Removes an overlay view from the WindowManager only when the view is currently attached; a
     * detached or null view is logged instead. The result is null on every path, so assigning it
     * clears a caller's reference.
     */
    public static View eliminateView(Context context, View viewToDisappear) {
        try {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (windowManager != null && viewToDisappear != null && viewToDisappear.isAttachedToWindow()) {

                windowManager.removeView(viewToDisappear);
            } else {
                Logger.error("Failed to eliminate view: " + (viewToDisappear != null ? viewToDisappear.getId() : "view is null"));
            }

        } catch (Exception e) {
            Logger.error("[GuideViewsUtils] (eliminateView) failed to remove view " + e);
        }
        return null;
    }

    /**
     * userRequested true shows the collapse view and hides the expanded container, and false does
     * the reverse. A layout lacking either id causes a NullPointerException, which is caught and
     * logged.
     */
    public static void expandCollapseMenu(View floatingView, boolean userRequested) {
        try {
            if (floatingView != null) {
                View collapseMenu = floatingView.findViewById(R.id.guideme_menu_collapse_view);
                View expandMenu = floatingView.findViewById(R.id.guideme_menu_expanded_container);

                collapseMenu.setVisibility(userRequested ? View.VISIBLE : View.GONE);
                expandMenu.setVisibility(userRequested ? View.GONE : View.VISIBLE);

            }
        } catch (Exception e) {
            Logger.error("[GuideViewsUtils] (expandCollapseMenu) Exception: " + e);
        }

    }


    /**
     * Display.getSize gives the area available to the app. This can be smaller than
     * getRealScreenSize by system decorations such as the navigation bar.
     */
    public static Point getAppUsableScreenSize(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size;
    }

    /**
     * Infers the navigation bar from the gap between real and usable size, checking width first.
     * Usable 1080x2160 against real 1080x2280 gives (1080, 120). Usable 2160x1080 against real
     * 2280x1080 gives (120, 1080). Equal sizes give (0, 0).
     */
    public static Point getNavigationBarSize(Context context) {
        Point appUsableSize = getAppUsableScreenSize(context);
        Point realScreenSize = getRealScreenSize(context);

        // navigation bar on the right
        if (appUsableSize.x < realScreenSize.x) {
            return new Point(realScreenSize.x - appUsableSize.x, appUsableSize.y);
        }

        // navigation bar at the bottom
        if (appUsableSize.y < realScreenSize.y) {
            return new Point(appUsableSize.x, realScreenSize.y - appUsableSize.y);
        }

        // navigation bar is not present
        return new Point();
    }

    /**
     * Fills the Rect with screen coordinates of the node, or of its parent when getParentBounds is
     * set and a parent exists. A null node or an exception returns an all-zero Rect, never null.
     */
    public static Rect getBoundsOfNode(AccessibilityNodeInfo node, boolean getParentBounds) {
        Rect rect = new Rect();
        try {
            if (node == null) {
                Logger.warning("[GuideViewsUtils] (getBoundsOfNode) node is null");
            } else {
                if ((getParentBounds) && ((node.getParent()) != null)) {
                    node.getParent().getBoundsInScreen(rect);
                } else {
                    node.getBoundsInScreen(rect);
                }
            }
        } catch (Exception e) {
            Logger.error("[GuideViewsUtils] (getBoundsOfNode) Exception: " + e);
        }

        return rect;

    }

    /**
     * A wrap-content overlay that takes no focus, anchored top-end, so x counts from the end edge
     * and y from the top. That window type can only be added from an accessibility service. With
     * screen height 2000 and offset 50, the right-hand case gives y = 1400 - 50 = 1350 and the
     * other case gives y = 400 + 50 = 450.
     */
    public static WindowManager.LayoutParams getFloatingViewLayoutParams(Context context, int offset, boolean isRigheHandSide) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                PixelFormat.TRANSLUCENT);

        params.gravity = Gravity.TOP | Gravity.END;
        params.x = 0;
        // params.y is placed at 70% (right hand side, minus offset) or 20% (plus offset) of the screen height
        params.y = isRigheHandSide ? (int) (getScreenHeight(context) * (0.7)) - offset : (int) (getScreenHeight(context) * (0.2)) + offset;

        return params;
    }

    public static LinearLayout.LayoutParams getLayoutParamsForSize(int width, int height) {

        return new LinearLayout.LayoutParams(width, height);
    }

    /**
     * Display.getRealSize covers the whole physical display, system bars included, which is what
     * getNavigationBarSize compares against.
     */
    public static Point getRealScreenSize(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getRealSize(size);
        return size;
    }

    /**
     * Returns 0 when no WindowManager is available, so callers that divide by this value must
     * allow for 0.
     */
    public static int getScreenHeight(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            return displayMetrics.heightPixels;
        }
        return 0;
    }

    /**
     * Width counterpart of getScreenHeight, with the same 0 fallback.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            return displayMetrics.widthPixels;
        }
        return 0;
    }

    /**
     * Compares measured heights, and view2 wins a tie. A null argument throws a
     * NullPointerException.
     */
    public static View getTheHighestView(View view1, View view2) {
        if (view1 == null || view2 == null)
            throw null;

        if (view1.getHeight() > view2.getHeight()) {
            return view1;
        }
        return view2;
    }

    /**
     * All three ids must exist in floatingUI; a missing one throws here, since nothing catches it.
     */
    public static void hideFocusedArea(FrameLayout floatingUI) {
        if (floatingUI != null) {
            ((RelativeLayout) floatingUI.findViewById(R.id.focusedAreaLayout)).setVisibility(View.GONE);
            ((RelativeLayout) floatingUI.findViewById(R.id.rightCompletingLayout)).setVisibility(View.GONE);
            ((RelativeLayout) floatingUI.findViewById(R.id.leftCompletingLayout)).setVisibility(View.GONE);
        }
    }

    /**
     * True when the summed y falls in the top 60% of the screen height. 500 + 400 = 900 over 2000
     * is 0.45, so true; 1300 over 2000 is 0.65, so false. A zero height makes the quotient
     * non-finite, giving false for any non-negative sum.
     */
    public static boolean isFocusedAreaInTop(Context context, int yAsd, int yNeighbour) {
        return ((float) (yAsd + yNeighbour) / (float) (getScreenHeight(context))) < 0.60;
    }

    /**
     * Uses integer division. On a 1080-wide screen the center is 540, and a rect centered exactly
     * at 540 counts as left.
     */
    public static boolean isRectPositionInRight(Context context, Rect focuedItemRect) {
        int screenWidth = getScreenWidth(context);
        int center = screenWidth / 2;
        return (focuedItemRect.centerX() > center);


    }


    /**
     * Text matching is case-insensitive containment under node. Only a matching node whose class
     * name equals android.widget.Switch, ignoring case, makes the result true.
     */
    public static boolean isViewHoldsSwitch(AccessibilityNodeInfo node, String stateDescription) {
        if (stateDescription == null || node == null) {
            return false;
        }
        // find the nodes matching the given text and check whether any of them is a Switch
        List<AccessibilityNodeInfo> list = node.findAccessibilityNodeInfosByText(stateDescription);

        for (AccessibilityNodeInfo child : list) {
            if (Switch.class.getName().equalsIgnoreCase(child.getClassName().toString())) {
                return true;

            }
        }
        return false;
    }

    /**
     * Only an attached view is removed and added again; a null or detached view is left as it is.
     * When params is null, the view's existing layout params are reused for the re-add. Failures
     * are logged, not thrown.
     */
    public static void reorderViewToFront(Context context, View viewToFront, WindowManager.LayoutParams params) {
        try {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (windowManager != null && viewToFront != null && viewToFront.isAttachedToWindow()) {

                windowManager.removeView(viewToFront); // remove and add the view again so it is placed on top
                if (params != null) {
                    viewToFront.setLayoutParams(params);
                }
                windowManager.addView(viewToFront, viewToFront.getLayoutParams());
            }
        } catch (Exception e) {
            Logger.error("[GuideViewsUtils] (reorderViewToFront) failed to handle view " + e);
        }

    }

    /**
     * Reverses the children when the order disagrees with the requested side. A first child tagged
     * focusedArea is reversed only for the right side, and one tagged right only for the left
     * side. For children A, B, C with A tagged focusedArea and the right side requested, the
     * result is C, B, A. The first child must carry a tag.
     */
    public static void setFocusedAreaPositionInLayout(LinearLayout layout, boolean isFocusedAreaOnRightSide) {
        if (layout == null) {
            return;
        }

        int viewCount = layout.getChildCount();
        if (viewCount > 0) {
            View firstView = layout.getChildAt(0);

            // the focused area order in the floating UI, according to the focused area position (at Right Side or Not)
            if ("focusedArea".equalsIgnoreCase(firstView.getTag().toString())) {
                if (isFocusedAreaOnRightSide) {
                    // Children are copied out before removeAllViews, because getChildAt cannot
                    // reach them afterwards; re-adding from the end reverses the order.
                    View views[] = new View[viewCount];
                    for (int index = 0; index < viewCount; index++) {
                        views[index] = layout.getChildAt(index);
                    }
                    layout.removeAllViews();
                    for (int index = views.length - 1; index >= 0; index--) {
                        layout.addView(views[index]);
                    }
                }
            } else if ("right".equalsIgnoreCase(firstView.getTag().toString())) {
                if (!isFocusedAreaOnRightSide) {
                    View views[] = new View[viewCount];
                    for (int index = 0; index < viewCount; index++) {
                        views[index] = layout.getChildAt(index);
                    }
                    layout.removeAllViews();
                    for (int index = views.length - 1; index >= 0; index--) {
                        layout.addView(views[index]);
                    }
                }
            }

        }
    }

    public static void setMenuPosition(View menuLayout, WindowManager.LayoutParams floatingMenuLayoutParams) {
        if (menuLayout != null && floatingMenuLayoutParams != null) {
            menuLayout.setLayoutParams(floatingMenuLayoutParams);
        }
    }

    /**
     * A Button is also a TextView, so it gets both the background and the text settings. Colors go
     * through Color.parseColor, so a malformed string throws; the exception is logged and the
     * settings after it stay unapplied. textSize is in scaled pixels.
     */
    public static void setViewParams(View view, String text, int textSize, String textColor, String buttonColor, Typeface typeface) {
        try {
            if (view instanceof Button) {
                view.setBackgroundColor(Color.parseColor(buttonColor));
            }
            if (view instanceof TextView) {
                ((TextView) view).setText(text);
                ((TextView) view).setTextColor(Color.parseColor(textColor));
                ((TextView) view).setTextSize(textSize);
                if (typeface != null) {
                    ((TextView) view).setTypeface(typeface);

                }
            }
        } catch (Exception e) {
            Logger.error("[GuideViewsUtils] (setViewParams) failed to set view params: " + e);

        }
    }

    /**
     * Checks run in fixed priority. A visible left/right arrow forces match-parent. Otherwise a
     * focused area on the right, a focused area at the bottom or a right-side menu each rule it
     * out. Only then does width decide: a non-positive screen width, or a menu taking 75% of the
     * screen or more, returns true. For example, 900 over 1080 is 0.83, so true, and 600 over 1080
     * is 0.56, so false.
     */
    public static boolean isWidthMatchParentRequired(boolean isRightSide,
                                                     boolean isFocusedAreaAtRightSide,
                                                     boolean isFocusedAreaInBottom,
                                                     boolean isRightLeftArrowVisible,
                                                     int menuWidth,
                                                     int screenWidth) {
        if (isRightLeftArrowVisible) {
            return true;
        }
        if (isFocusedAreaAtRightSide) {
            return false;
        }
        if (isFocusedAreaInBottom) {
            return false;
        }
        if (isRightSide) {
            return false;
        }
        return screenWidth <= 0 || !(((float) menuWidth / screenWidth < 0.75)); // in case the menu takes ~3/4 of the screen or more ==> matchParent.

    }

    /**
     * A layout without the instructions id causes a NullPointerException, which is caught and
     * logged.
     */
    public static void updateMenuInstructions(View menuLayout, String menuInstructions) {
        try {
            if (menuLayout != null) {
                ((TextView) menuLayout.findViewById(R.id.guideme_menu_collapsed_instructions)).setText(menuInstructions);
            }
        } catch (Exception e) {
            Logger.error("[GuideViewsUtils] (updateMenuInstructions) Exception: " + e);
        }

    }
}
