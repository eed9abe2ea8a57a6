/*
 * When the dialog this listener is attached to is cancelled, it finishes the activity held by the
 * given CaptureManager, so cancelling the dialog also closes that screen.
 */
package unnamed;

import android.content.DialogInterface;

import com.journeyapps.barcodescanner.CaptureManager;

public final class CaptureCancelListener implements DialogInterface.OnCancelListener {

    public final CaptureManager captureManager;

    public CaptureCancelListener(CaptureManager captureManager) {
        this.captureManager = captureManager;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        captureManager.activity.finish();
    }
}
