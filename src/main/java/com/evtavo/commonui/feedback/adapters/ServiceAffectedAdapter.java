/*
 * Adapts a list of services into rows, each a top button above a sublayout of sub-service rows
 * built by its own SubServiceAffectedAdapter. getView writes the row's button, sublayout and
 * sub-adapter back onto the ServiceAffected item, and setSelected and getSelected later read those
 * fields. setSelected therefore needs getView to have run for every item in mItems. Tapping a top
 * button shows that item's sublayout and hides the others. A sub-service tap travels up through
 * onSubServiceSelected to the owning component. getSelected combines the chosen service id with
 * the sub-adapter's selected sub id.
 */
package com.evtavo.commonui.feedback.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.evtavo.commonui.R;
import com.evtavo.commonui.Style;
import com.evtavo.commonui.feedback.FeedbackServiceAffectedComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ServiceAffectedAdapter extends ArrayAdapter<ServiceAffectedAdapter.ServiceAffected> {

    /**
     * Its button and image are set by SubServiceAffectedAdapter.getView and read by that adapter's
     * setSelected.
     */
    public static class SubService {
        protected int id;
        protected String text;
        protected Button button;
        protected ImageView image;

        public SubService(int id, String text) {
            this.id = id;
            this.text = text;
        }
    }

    /**
     * id, text and sublist are fixed at construction; sublayout, button and adapter stay null
     * until getView binds the item.
     */
    public static class ServiceAffected {
        private final int id;
        private final String text;
        private final SubService[] sublist;
        private LinearLayout sublayout;
        private Button button;
        private SubServiceAffectedAdapter adapter;

        public ServiceAffected(int id, String text, SubService[] sublist) {
            this.id = id;
            this.text = text;
            this.sublist = sublist;
        }

        public static SubServiceAffectedAdapter getAdapter(ServiceAffected serviceAffected) {
            return serviceAffected.adapter;
        }

        public static Button getButton(ServiceAffected serviceAffected) {
            return serviceAffected.button;
        }

        public static int getId(ServiceAffected serviceAffected) {
            return serviceAffected.id;
        }

        public static LinearLayout getSublayout(ServiceAffected serviceAffected) {
            return serviceAffected.sublayout;
        }

        public static SubService[] getSublist(ServiceAffected serviceAffected) {
            return serviceAffected.sublist;
        }

        public static String getText(ServiceAffected serviceAffected) {
            return serviceAffected.text;
        }

        public static void setAdapter(ServiceAffected serviceAffected, SubServiceAffectedAdapter subServiceAffectedAdapter) {
            serviceAffected.adapter = subServiceAffectedAdapter;
        }

        public static void setButton(ServiceAffected serviceAffected, Button button) {
            serviceAffected.button = button;
        }

        public static void setSublayout(ServiceAffected serviceAffected, LinearLayout sublayout) {
            serviceAffected.sublayout = sublayout;
        }
    }

    /**
     * Pairs a service id with a sub-service id; sub_id is -1 when the service was tapped but no
     * sub-service was chosen.
     */
    public static class Selected {
        public int id;
        public int sub_id;

        private Selected(int id, int sub_id) {
            this.id = id;
            this.sub_id = sub_id;
        }
    }

    /**
     * Receives the onSubServiceSelected notifications relayed from the sub-adapters.
     */
    private final FeedbackServiceAffectedComponent mComponent;
    /**
     * Same list handed to the ArrayAdapter superclass; setSelected walks it to reset every row.
     */
    private final List<ServiceAffected> mItems;
    /**
     * Null until a top button is tapped.
     */
    private ServiceAffected mSelected;
    private final Style mStyle;

    public ServiceAffectedAdapter(Context context, List<ServiceAffected> items, FeedbackServiceAffectedComponent component, Style style) {
        super(context, 0, items);
        mComponent = component;
        mItems = items;

        mStyle = style;
    }

    @Nullable
    public Selected getSelected() {
        // Returns null until a service is tapped. Tapping service 3 and then sub-service 7 gives
        // Selected(3, 7), while tapping service 3 alone gives Selected(3, -1).
        if (mSelected == null
            || ServiceAffected.getAdapter(mSelected) == null)
            return null;
        else
            return new Selected(ServiceAffected.getId(mSelected), ServiceAffected.getAdapter(mSelected).getSelected());
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        // A null item leaves the inflated row unbound and returns it as is.
        final ServiceAffected serviceAffected = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.component_feedback_service_affected_buttons, parent, false);
        }
        if (serviceAffected == null)
            return convertView;

        Button button = convertView.findViewById(R.id.sb_button);
        LinearLayout sublayout = convertView.findViewById(R.id.sb_list);

        // Copies the array into a List for the ArrayAdapter. Because a new sub-adapter is built on
        // every call, the item's previous sub-selection is replaced and its selected id starts
        // again at -1.
        final List<SubService> items = new ArrayList<>();
        Collections.addAll(items, ServiceAffected.getSublist(serviceAffected));
        final SubServiceAffectedAdapter subServiceAffectedAdapter = new SubServiceAffectedAdapter(getContext(), items, serviceAffected, this, mStyle);
        // These references are what setSelected and getSelected use later, so they must be stored
        // before any click can reach them.
        ServiceAffected.setSublayout(serviceAffected, sublayout);
        ServiceAffected.setButton(serviceAffected, button);
        ServiceAffected.setAdapter(serviceAffected, subServiceAffectedAdapter);

        //make it expandable
        for (int i = 0; i < subServiceAffectedAdapter.getCount(); i++) {
            // Sub-rows are added straight into the LinearLayout, each built from a null
            // convertView, so every sub-service gets its own view.
            sublayout.addView(subServiceAffectedAdapter.getView(i, null, sublayout));
        }

        button.setText(ServiceAffected.getText(serviceAffected));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures this row's item, so the tap selects the item it was bound
                // to even if positions change later.
                setSelected(serviceAffected);
            }
        });

        return convertView;
    }

    /**
     * Passes sub-service selection up to the component, which can then call getSelected.
     */
    public void onSubServiceSelected() {
        mComponent.onSubServiceSelected();
    }

    /**
     * Resets every row to hidden and outlined, then opens and highlights the chosen one. Every
     * item must already be bound by getView, because its sublayout and button are read here.
     */
    public void setSelected(ServiceAffected serviceAffected) {
        for (ServiceAffected itservice : mItems) {
            ServiceAffected.getSublayout(itservice).setVisibility(View.GONE);
            ServiceAffected.getButton(itservice).setBackgroundResource(R.drawable.sb_rounded_button_primary_ol);
            ServiceAffected.getButton(itservice).setTextColor(ContextCompat.getColor(getContext(), R.color.feedback_button_text));
        }

        ServiceAffected.getSublayout(serviceAffected).setVisibility(View.VISIBLE);
        ServiceAffected.getButton(serviceAffected).setBackgroundResource(R.drawable.sb_rounded_button_primary);
        ServiceAffected.getButton(serviceAffected).setTextColor(ContextCompat.getColor(getContext(), R.color.feedback_button_select_text));
        mSelected = serviceAffected;
    }
}
