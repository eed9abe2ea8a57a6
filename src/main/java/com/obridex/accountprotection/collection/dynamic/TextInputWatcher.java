/*
 * Watches one text field, identified by resource id, and after each edit reports an input event to
 * the listener inherited from CollectionContext. The event holds the field's resource entry name
 * and the current text length, never the text itself. The before- and on-change callbacks do
 * nothing.
 */
package com.obridex.accountprotection.collection.dynamic;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;

import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp;
import com.ts.coresdk.TSLog;

import unnamed.CollectionContext;
import unnamed.Collector;

public final class TextInputWatcher extends CollectionContext implements TextWatcher {
    /**
     * Converted to an entry name on every change rather than once at construction.
     */
    public final int resourceId;

    public TextInputWatcher(final @NonNull Context context,
                     final @NonNull Collector.CollectorListener callback, final int resourceId) {
        super(context, callback);
        this.resourceId = resourceId;
    }

    @Override
    public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
        /*
         * No-op
         */
    }

    @Override
    public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        /*
         * No-op
         */
    }

    @Override
    public final void afterTextChanged(final Editable editable) {
        // Stays empty when the id cannot be resolved, and the event is still sent with that empty
        // location.
        String targetId = "";
        try {
            targetId = context.getResources().getResourceEntryName(resourceId);
        } catch (Throwable t) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "Resource not found for TSTextWatcher, id: " + resourceId, t);
        }
        TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "Received editable text change event for: " + targetId + " length: " + editable.length());
        // When no listener is present the change is only logged.
        if (listener != null) {
            // The current time is passed as the event's duration argument, and only the editable's
            // length is included.
            final InteractionCollector.InputEvent event = new InteractionCollector.InputEvent(System.currentTimeMillis(), targetId, editable.length());
            listener.onEvent(event);
        }
    }
}
