/*
 * Lays out a grid of service buttons, two per table row, from parallel arrays of numeric service
 * codes and labels. It reports the code of a tapped button to a registered OnClickListener. The
 * constructors inflate the component layout and bind the table, and each setServices call rebuilds
 * the table from scratch.
 */
package com.evtavo.commonui.status;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.dynatrace.android.callback.Callback;
import com.evtavo.commonui.R;

public class StatusServiceComponent extends LinearLayout {

    private TableLayout mService_Table;

    /**
     * Read when a button is tapped, not when it is built, so a listener set after setServices
     * still receives clicks.
     */
    private OnClickListener mOnClickListener;

    private void init() {
        inflate(getContext(), R.layout.component_status_view_services, this);
        mService_Table = findViewById(R.id.sb_CheckService_Table);
    }

    public StatusServiceComponent(Context context) {
        this(context, null);
    }

    public StatusServiceComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    public interface OnClickListener {
        void onClick(int service);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }


    /**
     * servicesList holds integer codes as strings and serviceValues holds the matching labels by
     * index, so serviceValues must be at least as long; zero codes are skipped. For ["3","0","5"]
     * with labels A, B, C the buttons are A (3) and C (5).
     */
    public void setServices(String[] servicesList, String[] serviceValues) {
        int arrayCount = servicesList.length;
        for (String servicesValue : servicesList) {
            // The first pass sizes the array by counting entries that are not "0".
            if (servicesValue.equals("0")) {
                arrayCount--;
            }
        }
        Service[] services = new Service[arrayCount];
        int j = 0;
        for (int i = 0; i < servicesList.length; i++) {
            // Each code must parse as an int, or parseInt throws NumberFormatException.
            int value = Integer.parseInt(servicesList[i]);
            if (value != 0) {
                services[j] = new Service(value, serviceValues[i]);
                j++;
            }
        }
        mService_Table.removeAllViews();
        TableRow row = new TableRow(getContext());
        for (int i = 0; i < services.length; i++) {
            Service service = services[i];
            // Inflated with no parent, so its layout parameters are set by hand below.
            final RelativeLayout tableRow = (RelativeLayout) LayoutInflater.
                    from(getContext())
                    .inflate(R.layout.component_service_button, null);
            final Button serviceButton = tableRow.findViewById(R.id.serviceButton);
            serviceButton.setText(service.service);

            // Even positions fill the left of a row and odd positions the right; the two 5 pixel
            // margins leave a 10 pixel gap between a pair.
            int rem = i % 2;

            row.addView(tableRow);
            TableRow.LayoutParams params = new TableRow.LayoutParams(
                    TableRow.LayoutParams.MATCH_PARENT,
                    TableRow.LayoutParams.WRAP_CONTENT);
            //Left Button
            if (rem == 0) {
                params.rightMargin = 5;
            }
            //right button
            else if (rem == 1) {
                params.leftMargin = 5;
            }
            //the last button when total services are odd
            if (i == services.length - 1 && rem == 0) {
                params.span = 1;
                row.setGravity(Gravity.CENTER_HORIZONTAL);
            }
            tableRow.setLayoutParams(params);
            // A row is added once its right button is placed or the list ends, and a fresh row is
            // made only when more buttons follow; three services give rows (0,1) and (2).
            if (rem == 1 || i == services.length - 1) {
                mService_Table.addView(row);
                if (i != services.length - 1) {
                    row = new TableRow(getContext());
                }
            }
            serviceButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Callback.onClick_enter(v);
                    try {
                        if (mOnClickListener != null) {
                            mOnClickListener.onClick(service.value);
                        }
                    } finally {
                        Callback.onClick_exit();
                    }
                }
            });
        }
    }

    /**
     * Pairs a code with its button label; the private constructor means only this component
     * creates instances.
     */
    public class Service {
        private Service(int value, String service) {
            this.service = service;
            this.value = value;
        }

        private final String service;
        private final int value;

    }

}
