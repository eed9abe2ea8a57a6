/*
 * Supplies a SavedStateHandle's state as a Bundle when the SavedStateRegistry asks its provider to
 * save.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.savedstate.SavedStateRegistry;

public final class SavedStateBundleProvider implements SavedStateRegistry.SavedStateProvider {
    public final SavedStateHandle savedStateHandle;
    public final int index;

    public SavedStateBundleProvider(SavedStateHandle savedStateHandle, int index) {
        this.index = index;
        this.savedStateHandle = savedStateHandle;
    }

    @Override
    public final Bundle saveState() {
        int i = this.index;
        SavedStateHandle handle = this.savedStateHandle;
        Bundle bundle;

        // Both branches build the bundle with SavedStateHandle.a on the stored handle, so index
        // does not change the result.
        switch (i) {
            case 0:
                bundle = SavedStateHandle.a(handle);
                break;
            default:
                bundle = SavedStateHandle.a(handle);
        }
        return bundle;
    }
}
