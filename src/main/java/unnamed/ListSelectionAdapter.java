/*
 * Bridges two callback interfaces to static handlers on HDMobileStartFragment. One data field
 * carries either a feedback component or a map of items, depending on which constructor built the
 * instance.
 */
package unnamed;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.evtavo.commonui.feedback.FeedbackDetailsMandatoryComponent;
import com.evtavo.hdmobile.HDMobileStartFragment;

import java.util.HashMap;
import java.util.Map;

public final class ListSelectionAdapter implements FeedbackDetailsMandatoryComponent.SelectionListener, MaterialDialog.ListCallback {
    public final HDMobileStartFragment fragment;
    /**
     * Holds a FeedbackDetailsMandatoryComponent or a HashMap, and each callback casts it to the
     * type it expects. An instance built with a map must only serve as a list callback, and one
     * built with a component only as a selection listener, or a ClassCastException follows.
     */
    public final Object data;

    public ListSelectionAdapter(HDMobileStartFragment hDMobileStartFragment, FeedbackDetailsMandatoryComponent feedbackDetailsMandatoryComponent) {
        this.fragment = hDMobileStartFragment;
        this.data = feedbackDetailsMandatoryComponent;
    }

    /**
     * Argument order is the reverse of the other constructor: the map comes first and the fragment
     * second.
     */
    public ListSelectionAdapter(HashMap items, HDMobileStartFragment hDMobileStartFragment) {
        this.data = items;
        this.fragment = hDMobileStartFragment;
    }

    /**
     * Forwards the dialog, clicked view, position and item text, with the stored map and fragment
     * placed in front of them.
     */
    public final void a(MaterialDialog dialog, View view, int i, CharSequence charSequence) {
        HDMobileStartFragment.t((Map) this.data, this.fragment, dialog, view, i, charSequence);
    }

    @Override // com.evtavo.commonui.feedback.FeedbackDetailsMandatoryComponent.SelectionListener
    public final void onSelected() {
        HDMobileStartFragment.l(this.fragment, (FeedbackDetailsMandatoryComponent) this.data);
    }
}
