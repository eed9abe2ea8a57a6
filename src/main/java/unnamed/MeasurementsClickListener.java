/*
 * Click listener for the measurements activity. It forwards each click, with the clicked view, to
 * one of two static handlers on that activity.
 */
package unnamed;

import android.view.View;

import com.evtavo.hdmeasure.activities.EnableMeasurementsActivity;

public final class MeasurementsClickListener implements android.view.View.OnClickListener {
    public final int selector;
    public final EnableMeasurementsActivity activity;

    public MeasurementsClickListener(EnableMeasurementsActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Selector 0 calls j, and any other selector calls i, with the stored activity and the
        // clicked view.
        switch (this.selector) {
            case 0:
                EnableMeasurementsActivity.j(this.activity, view);
                return;
            default:
                EnableMeasurementsActivity.i(this.activity, view);
                return;
        }
    }
}
