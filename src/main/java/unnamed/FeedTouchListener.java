/*
 * Touch listener that forwards each event to a static handler in one of two Braze feed fragments,
 * picked by kind, and returns that handler's result.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.braze.ui.BrazeFeedFragment;
import com.braze.ui.BrazeXamarinFormsFeedFragment;

public final class FeedTouchListener implements View.OnTouchListener {
    public final int kind;

    public FeedTouchListener(int kind) {
        this.kind = kind;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Kind 0 selects BrazeFeedFragment and any other value selects
        // BrazeXamarinFormsFeedFragment. Returning true tells the view the touch was consumed.
        switch (this.kind) {
            case 0:
                return BrazeFeedFragment.d(view, motionEvent);
            default:
                return BrazeXamarinFormsFeedFragment.b(view, motionEvent);
        }
    }
}
