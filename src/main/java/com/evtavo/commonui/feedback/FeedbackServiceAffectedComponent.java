/*
 * Lists services, each with its own sub-services, and notifies an optional SelectionListener when
 * a choice is reported through onSubServiceSelected. setItems pairs items[ii] with sub_items[ii],
 * numbering services and sub-services by their array positions. It then builds a
 * ServiceAffectedAdapter that is given this component and the current style, and adds each row to
 * the inflated container. getSelected returns the adapter's Selected value, which covers both the
 * service and the sub-service.
 */
package com.evtavo.commonui.feedback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtavo.commonui.R;
import com.evtavo.commonui.Style;
import com.evtavo.commonui.feedback.adapters.ServiceAffectedAdapter;

import java.util.ArrayList;

/**
 * Select the service (or sub-service)
 *
 */
public class FeedbackServiceAffectedComponent extends LinearLayout {
    private ServiceAffectedAdapter mAdapter;
    private LinearLayout mListView;
    @Nullable
    private SelectionListener mSelectionListener;
    /**
     * Read only when setItems builds the adapter, so setStyle must be called before setItems to
     * have any effect.
     */
    private Style mStyle = Style.STANDARD;
    private final Context mContext;

    public interface SelectionListener {
        void onSelected();
    }

    public FeedbackServiceAffectedComponent(Context context) {
        this(context, null);
    }
    public FeedbackServiceAffectedComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
        init();
    }
    private void init() {
        inflate(getContext(), R.layout.component_feedback_service_affected, this);

        mListView = findViewById(R.id.sb_list);
    }

    private void sendSelected() {
        if ( mSelectionListener != null)
            mSelectionListener.onSelected();
    }

    /**
     * Get the selected service and sub-service
     */
    public ServiceAffectedAdapter.Selected getSelected() {

        // Throws a NullPointerException until setItems has run with a non-null array, because
        // mAdapter is created there.
        return mAdapter.getSelected();
    }

    /**
     * Public hook that forwards to the listener; the adapter receives this component in setItems.
     */
    public void onSubServiceSelected() {
        sendSelected();
    }

    public void setItems(String[] items, String[][] sub_items) {
        if ( items == null)
            return;

        ArrayList<ServiceAffectedAdapter.ServiceAffected> list = new ArrayList<>();

        for ( int ii = 0; ii < items.length; ii++) {
            String service = items[ii];

            // sub_items needs a non-null row for every service index, or this throws. An empty row
            // gives a service with no sub-services.
            String[] sub = sub_items[ii];
            ServiceAffectedAdapter.SubService[] sub_list = new ServiceAffectedAdapter.SubService[sub.length];

            for (int jj = 0; jj < sub.length; jj++) {
                // Sub-service ids restart at 0 for each service; for example, the second
                // sub-service of any service has id 1.
                sub_list[jj] = new ServiceAffectedAdapter.SubService(jj, sub[jj]);
            }

            list.add( new ServiceAffectedAdapter.ServiceAffected(ii, service, sub_list));
        }

        mAdapter = new ServiceAffectedAdapter(getContext(), list, this,mStyle);

        // Existing rows are kept, so a repeated setItems appends a second copy of the list.
        for ( int ii = 0; ii < mAdapter.getCount(); ii++) {
            View view = mAdapter.getView(ii, null, mListView);
            mListView.addView(view);
        }
    }

    public void setSelectionListener(@NonNull SelectionListener listener) {
        mSelectionListener = listener;
    }

    public void setStyle(Style style) {
        mStyle = style;
    }
}
