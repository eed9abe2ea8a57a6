/*
 * One object serves as both the location-result callback and the dialog-button callback for a
 * start fragment. It forwards each event to a static HDMobileStartFragment method together with
 * the fragment held here.
 */
package unnamed;

import android.location.Location;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.evtavo.hdmeasure.location.LocationSingle;
import com.evtavo.hdmobile.HDMobileStartFragment;

public final class HDMobileStartCallbacks implements LocationSingle.LocationSingleCallbacks, MaterialDialog.SingleButtonCallback {
    public final HDMobileStartFragment fragment;

    public HDMobileStartCallbacks(HDMobileStartFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback
    public final void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        // Passes the dialog and the pressed action on unchanged, so the fragment's method decides
        // what each button does.
        HDMobileStartFragment.C(this.fragment, materialDialog, dialogAction);
    }

    @Override // com.evtavo.hdmeasure.location.LocationSingle.LocationSingleCallbacks
    public final void onFinished(boolean z, Location location) {
        // Passes the success flag and the Location on exactly as received, without checking either
        // one.
        HDMobileStartFragment.o(this.fragment, z, location);
    }
}
