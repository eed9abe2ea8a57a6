/*
 * Adapts the sub-services of one service into rows that each hold a button and a check image. The
 * image's drawables depend on whether the Style is BUTTONS. getView stores each row's button and
 * image on its SubService, which lets setSelected clear every row's image before marking the
 * tapped one. The chosen id is kept here for the parent adapter's getSelected. Each selection is
 * then reported up to the parent adapter.
 */
package com.evtavo.commonui.feedback.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtavo.commonui.R;
import com.evtavo.commonui.Style;

import java.util.List;

class SubServiceAffectedAdapter extends ArrayAdapter<ServiceAffectedAdapter.SubService> {

    private final List<ServiceAffectedAdapter.SubService> mItems;
    private final ServiceAffectedAdapter.ServiceAffected mServiceAffected;
    private final ServiceAffectedAdapter mParentAdapter;
    /**
     * Sub-service id of the last tap, or -1 if none; the parent adapter reports it as sub_id.
     */
    private int mSelected = -1;
    private final Style mStyle;

    public SubServiceAffectedAdapter(Context context, List<ServiceAffectedAdapter.SubService> items, ServiceAffectedAdapter.ServiceAffected serviceAffected, ServiceAffectedAdapter parentAdapter, Style style) {
        super(context, 0, items);
        mServiceAffected = serviceAffected;
        mParentAdapter = parentAdapter;
        mItems = items;
        mStyle = style;
    }

    public int getSelected() {
        return mSelected;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        final ServiceAffectedAdapter.SubService subService = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.component_feedback_service_affected_sub_button, parent, false);
        }
        if (subService == null)
            return convertView;

        // Stored on the item so setSelected can reach this row's views when a different row is
        // tapped.
        subService.button = convertView.findViewById(R.id.sb_button);

        subService.button.setText(subService.text);


        subService.image = convertView.findViewById(R.id.sb_check);
        // BUTTONS uses the selected and unselected drawables, while any other style uses
        // radio-button icons; setSelected follows the same rule.
        if (mStyle == Style.BUTTONS)
            subService.image.setImageResource(R.drawable.unselected);
        else
            subService.image.setImageResource(R.drawable.ic_radio_button_unchecked_black_24dp);

        subService.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelected(subService);
            }
        });

        return convertView;
    }

    public void setSelected(ServiceAffectedAdapter.SubService subService) {
        for (ServiceAffectedAdapter.SubService ksubService : mItems) {
            // Skips items whose row has not been built yet, because their image is still null.
            if (ksubService != null && ksubService.image != null) {
                if (mStyle == Style.BUTTONS)
                    ksubService.image.setImageResource(R.drawable.unselected);
                else
                    ksubService.image.setImageResource(R.drawable.ic_radio_button_unchecked_black_24dp);
            }

        }
        if (subService.image != null) {
            if (mStyle == Style.BUTTONS)
                subService.image.setImageResource(R.drawable.selected);
            else
                subService.image.setImageResource(R.drawable.ic_radio_button_checked_black_24dp);
        }
        // Stores the id rather than the position, so the value reported upward is the one given at
        // construction.
        mSelected = subService.id;

        // Notifies the parent, which relays to the component, so its getSelected already sees the
        // new sub id.
        mParentAdapter.onSubServiceSelected();
    }
}
