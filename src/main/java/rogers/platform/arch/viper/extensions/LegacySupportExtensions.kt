/*
 * Shows a fragment in the calling activity by replacing the content of a container view and adding
 * the change to the back stack, so Back returns to the previous fragment.
 */
package rogers.platform.arch.viper.extensions

import android.content.res.Resources
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import rogers.platform.arch.viper.BaseActivity

fun AppCompatActivity.goToFragment(fragment: Fragment) {
    // The name lookups run only for hosts that are not a BaseActivity; a zero id from a
    // BaseActivity is not retried by name.
    val fragmentHolderId = (this as? BaseActivity)?.getFragmentContainerId() ?: run {

        // 1. Try the fragment holder identifier
        var id = 0
        try {
            id = resources?.getIdentifier(
                "main_activity_fragment_holder",
                "id",
                packageName
            ) ?: 0
        } catch (e: Resources.NotFoundException) {
            id = 0
        }

        // 2. If not found, fall back to the main content identifier
        if (id == 0) {
            try {
                id = resources?.getIdentifier(
                    "main_content",
                    "id",
                    packageName
                ) ?: 0
            } catch (e: Resources.NotFoundException) {
                id = 0
            }
        }

        id
    }

    // getIdentifier yields 0 when no resource matches, so if neither name is found nothing
    // happens.
    if (fragmentHolderId > 0) {
        this.supportFragmentManager
            .beginTransaction()
            .replace(fragmentHolderId, fragment)
            .addToBackStack(null)
            .commit()

        this.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
}
