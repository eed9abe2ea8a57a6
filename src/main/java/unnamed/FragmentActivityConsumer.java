/*
 * Forwards values delivered to an androidx Consumer into static FragmentActivity methods, together
 * with the activity held here. It handles Configuration values for type 0 and Intent values for
 * every other type.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Configuration;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;

public final class FragmentActivityConsumer implements Consumer {

    public final int type;
    public final FragmentActivity activity;

    public FragmentActivityConsumer(FragmentActivity fragmentActivity, int i) {
        this.type = i;
        this.activity = fragmentActivity;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        int i = this.type;
        FragmentActivity fragmentActivity = this.activity;
        // Only type 0 expects a Configuration, and every other type expects an Intent. An instance
        // that receives a value of the other class fails with ClassCastException.
        switch (i) {
            case 0:
                FragmentActivity.e(fragmentActivity, (Configuration) obj);
                return;
            default:
                FragmentActivity.d(fragmentActivity, (Intent) obj);
                return;
        }
    }
}
