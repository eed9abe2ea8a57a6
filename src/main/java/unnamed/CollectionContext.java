/*
 * Pairs a Context with a listener so collectors can take both as one value; the listener may be
 * null.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

public class CollectionContext {

    public final Context context;

    @Nullable
    public final Collector.CollectorListener listener;

    public CollectionContext(Context context, @Nullable Collector.CollectorListener listener) {
        this.context = context;
        this.listener = listener;
    }
}
