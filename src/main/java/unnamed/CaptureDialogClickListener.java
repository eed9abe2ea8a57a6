/*
 * A dialog click listener that calls finish() on the CaptureManager's field a, whatever button was
 * pressed.
 */
package unnamed;

import android.content.DialogInterface;

import com.journeyapps.barcodescanner.CaptureManager;

public final class CaptureDialogClickListener implements DialogInterface.OnClickListener {

    public final CaptureManager captureManager;

    public CaptureDialogClickListener(CaptureManager captureManager) {
        this.captureManager = captureManager;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.captureManager.a.finish();
    }
}
