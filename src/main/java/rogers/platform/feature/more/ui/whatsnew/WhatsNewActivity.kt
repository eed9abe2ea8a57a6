/*
 * Hosts WhatsNewFragment and passes the launch extras through to it. startIntent writes the extras
 * only when isCTNAuthenticated is non-null. When the authentication extra is present, onCreate
 * sets a result carrying the same flag under result code 820. It then builds the fragment from the
 * extras, defaulting to false and 0.
 */
package rogers.platform.feature.more.ui.whatsnew

import android.content.Context
import android.content.Intent
import android.os.Bundle
import rogers.platform.arch.viper.BaseActivity
import rogers.platform.feature.more.R

class WhatsNewActivity : BaseActivity() {

    companion object {

        fun startIntent(context: Context, isCTNAuthenticated: Boolean? = null, afterAction: Int): Intent {
            val intent = Intent(context, WhatsNewActivity::class.java)
            // afterAction is stored only inside this block, so a null isCTNAuthenticated also
            // drops it, and the fragment then receives afterAction 0.
            isCTNAuthenticated?.also {
                intent.putExtra("extraCtnAuthenticated", it)
                intent.putExtra("afterAction", afterAction)
            }
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_whats_new)

        intent?.also {
            if (it.hasExtra("extraCtnAuthenticated")) {
                val resultIntent = Intent()
                resultIntent.putExtra(
                    "extraCtnAuthenticated",
                    it.getBooleanExtra("extraCtnAuthenticated", false)
                )
                // The result is set before the user does anything, so it is returned whenever the
                // activity finishes unless it is replaced later.
                setResult(820, resultIntent)
            }
        }
        val fragment =
            WhatsNewFragment.getInstance(
                intent.getBooleanExtra(
                    "extraCtnAuthenticated",
                    false
                ), intent.getIntExtra("afterAction", 0)
            )
        // replace runs on each onCreate, including recreation, so the container always gets a
        // fresh fragment built from the current intent.
        supportFragmentManager.beginTransaction().replace(R.id.whats_new_container, fragment).commit()
    }

}
