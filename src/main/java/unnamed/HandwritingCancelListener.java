/*
 * Routes a CancellationSignal cancel callback to one of two HandwritingGestureApi34 helpers,
 * chosen by kind, and passes the stored target along.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.compose.foundation.text.input.internal.HandwritingGestureApi34;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

public final class HandwritingCancelListener implements CancellationSignal.OnCancelListener {
	public final int kind;
	/**
	 * Must be a TransformedTextFieldState when kind is 0 and a TextFieldSelectionManager
	 * otherwise, or onCancel throws ClassCastException.
	 */
	public final Object target;

	public HandwritingCancelListener(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onCancel() {
		int kind = this.kind;
		Object target = this.target;
		switch (kind) {
			case 0:
				HandwritingGestureApi34.b((TransformedTextFieldState) target);
				return;
			default:
				HandwritingGestureApi34.a((TextFieldSelectionManager) target);
				return;
		}
	}
}
