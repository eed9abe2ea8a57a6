/*
 * SavedStateRegistry provider that, when state is saved, asks either a FragmentActivity or a
 * FragmentManager for its Bundle, chosen by kind.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.savedstate.SavedStateRegistry;

public final class SavedStateProviderAdapter implements SavedStateRegistry.SavedStateProvider {
    public final int kind;
    public final Object target;

    public SavedStateProviderAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.savedstate.SavedStateRegistry.SavedStateProvider
    public final Bundle saveState() {
        // The target's type must match the kind: 0 needs a FragmentActivity and any other value a
        // FragmentManager, or the cast throws at save time.
        switch (this.kind) {
            case 0:
                return FragmentActivity.g((FragmentActivity)this.target);
            default:
                return FragmentManager.d((FragmentManager)this.target);
        }
    }
}
