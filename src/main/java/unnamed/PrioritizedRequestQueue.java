/*
 * Runs a list of items and settles a future with the best result, where an item's priority is its
 * position in the config list and a lower position is better. pollNext hands out pending items one
 * at a time and moves them to the active list, while canStartMore says whether another item should
 * start. Results come back through offerResult, and ended items through onRequestFinished. State
 * changes happen under this object's lock, and once no pending or active item can beat the kept
 * result, completeRequest settles the future.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.GuardedBy;

import com.google.android.gms.internal.ads.zzekd;
import com.google.android.gms.internal.ads.zzeke;
import com.google.android.gms.internal.ads.zzekh;
import com.google.android.gms.internal.ads.zzekk;
import com.google.android.gms.internal.ads.zzffn;
import com.google.android.gms.internal.ads.zzffz;
import com.google.android.gms.internal.ads.zzgex;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class PrioritizedRequestQueue {
    public final zzekd listener;

    @GuardedBy("this")
    public zzeke currentCallback;
    public zzffn currentItem;

    @GuardedBy("this")
    public final ArrayList pendingItems = new ArrayList();

    @GuardedBy("this")
    public final ArrayList activeItems = new ArrayList();
    /**
     * Upper bound on active items that canStartMore checks. It is read from the config and not
     * validated here.
     */
    public final int maxConcurrent;

    // Position of each item in the original list; a lower position is preferred.
    @GuardedBy("this")
    public final HashMap itemPriority = new HashMap();

    /**
     * Holds the tokens of items handed out by pollNext. Only onRequestFinished removes them, so
     * pollNext never starts two items with the same non-empty token at once.
     */
    @GuardedBy("this")
    public final HashSet usedTokens = new HashSet();

    /**
     * Holds the priority of the kept result. MAX_VALUE means none is kept yet, so any listed item
     * counts as better.
     */
    @GuardedBy("this")
    public int bestPriority = Integer.MAX_VALUE;

    @GuardedBy("this")
    public final zzgex future;
    public final String requestId;

    public PrioritizedRequestQueue(zzffz config, zzekd listener, zzgex future) {
        this.maxConcurrent = config.b.b.q;
        this.listener = listener;
        this.future = future;
        this.requestId = zzekk.a(config);

        // Each item's index becomes its priority, so the list [A, B, C] maps A to 0 and C to 2,
        // and a repeated item keeps its last index. The pending list keeps list order, which the
        // early stop in hasHigherPriorityPending relies on.
        List list = config.b.a;
        for (int i = 0; i < list.size(); ++i) {
            itemPriority.put((zzffn) list.get(i), i);
        }
        pendingItems.addAll(list);
    }

    /**
     * Returns the first pending item whose token is not in use, or null when none are left or all
     * are blocked. Null or empty tokens are not recorded, so such items never block others.
     */
    public final synchronized zzffn pollNext() {
        for (int i = 0; i < pendingItems.size(); ++i) {
            zzffn item = (zzffn) pendingItems.get(i);
            String token = item.t0;
            if (!usedTokens.contains(token)) {
                if (!TextUtils.isEmpty(token)) {
                    usedTokens.add(token);
                }
                activeItems.add(item);
                return (zzffn) pendingItems.remove(i);
            }
        }
        return null;
    }

    /**
     * Called when an item ends. It frees the item's slot and token, then completes the request if
     * the future is still open and no pending or active item outranks the kept result, for example
     * after the last better item ended without a result.
     */
    public final void onRequestFinished(zzffn item) {
        synchronized (this) {
            activeItems.remove(item);
            usedTokens.remove(item.t0);
            boolean done;
            synchronized (this) {
                done = future.isDone();
            }
            if (done) {
                return;
            }
            boolean shouldComplete;
            synchronized (this) {
                shouldComplete = !hasHigherPriorityPending(true) && !hasHigherPriorityActive();
            }
            if (shouldComplete) {
                completeRequest();
            }
        }
    }

    /**
     * Takes an item's result. If the future is already done, the callback's zzq is invoked and
     * nothing is kept. A strictly worse result goes back through listener.zzm, while an equal or
     * better one replaces the kept result and sends the old item to zzm. For example, with [A, B,
     * C], if B answers first it is kept at priority 1, and completion waits while A is pending or
     * active. The item's token stays in usedTokens here.
     */
    public final void offerResult(zzeke callback, zzffn item) {
        synchronized (this) {
            activeItems.remove(item);
            boolean done;
            synchronized (this) {
                done = future.isDone();
            }
            if (done) {
                callback.zzq();
                return;
            }
            Integer num = (Integer) itemPriority.get(item);
            int intValue = num != null ? num.intValue() : Integer.MAX_VALUE;
            if (intValue > bestPriority) {
                listener.zzm(item);
                return;
            }
            // A better result replaces the previously kept one.
            if (currentCallback != null) {
                listener.zzm(currentItem);
            }
            bestPriority = intValue;
            currentCallback = callback;
            currentItem = item;
            boolean shouldComplete;
            synchronized (this) {
                shouldComplete = !hasHigherPriorityPending(true) && !hasHigherPriorityActive();
            }
            if (shouldComplete) {
                completeRequest();
            }
        }
    }

    /**
     * Returns true only while the future is open, fewer than maxConcurrent items are active, and a
     * pending item with a free token outranks the kept result.
     */
    public final boolean canStartMore() {
        synchronized (this) {
            boolean done;
            synchronized (this) {
                done = future.isDone();
            }
            if (!done && activeItems.size() < maxConcurrent) {
                return hasHigherPriorityPending(false);
            }
            return false;
        }
    }

    /**
     * Reports the kept item to listener.zzi, then settles the future with its callback. When no
     * result was kept, it settles the future with a zzekh built from 3 and the request id.
     */
    public final synchronized void completeRequest() {
        listener.zzi(currentItem);
        if (currentCallback != null) {
            future.zzc(currentCallback);
        } else {
            future.zzd(new zzekh(3, requestId));
        }
    }

    /**
     * Scans pending items in list order for one that outranks bestPriority, and skips items with a
     * taken token when includeUsed is false. Items missing from itemPriority count as MAX_VALUE.
     * The scan stops at the first considered item worse than the best, because later pending items
     * have higher indices.
     */
    public final synchronized boolean hasHigherPriorityPending(boolean includeUsed) {
        ArrayList arrayList = pendingItems;
        int size = arrayList.size();
        for (int i = 0; i < size; ++i) {
            zzffn item = (zzffn) arrayList.get(i);
            Integer num = (Integer) itemPriority.get(item);
            int intValue = num != null ? num.intValue() : Integer.MAX_VALUE;
            if (includeUsed || !usedTokens.contains(item.t0)) {
                if (intValue < bestPriority) {
                    return true;
                }
                if (intValue > bestPriority) {
                    break;
                }
            }
        }
        return false;
    }

    /**
     * Checks every active item without stopping early, because the active list is in start order,
     * not priority order.
     */
    public final synchronized boolean hasHigherPriorityActive() {
        ArrayList arrayList = activeItems;
        int size = arrayList.size();
        for (int i = 0; i < size; ++i) {
            zzffn item = (zzffn) arrayList.get(i);
            Integer num = (Integer) itemPriority.get(item);
            int intValue = num != null ? num.intValue() : Integer.MAX_VALUE;
            if (intValue < bestPriority) {
                return true;
            }
        }
        return false;
    }
}
