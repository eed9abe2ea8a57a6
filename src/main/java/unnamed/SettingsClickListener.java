/*
 * Forwards a preference click to one of two SettingsFragment handlers, fixed by index, passing the
 * fragment, the stored context and the clicked preference.
 */
package unnamed;

import android.content.Context;
import android.preference.Preference;

import com.evtavo.hdmeasure.activities.TestSettingsActivity;

public final class SettingsClickListener implements Preference.OnPreferenceClickListener {

    public final TestSettingsActivity.SettingsFragment fragment;
    public final Context context;
    public final int index;

    public SettingsClickListener(TestSettingsActivity.SettingsFragment fragment, Context ctx, int index) {
        this.index = index;
        this.fragment = fragment;
        this.context = ctx;
    }

    @Override
    public final boolean onPreferenceClick(Preference pref) {
        boolean result;
        int i = index;
        Context ctx = context;

        // Index 0 uses c and every other value uses b; the boolean returned tells the preference
        // framework whether the click was handled.
        switch (i) {
            case 0:
                result = TestSettingsActivity.SettingsFragment.c(fragment, ctx, pref);
                break;
            default:
                result = TestSettingsActivity.SettingsFragment.b(fragment, ctx, pref);
        }
        return result;
    }
}
