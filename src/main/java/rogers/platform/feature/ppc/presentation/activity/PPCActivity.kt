/*
 * Hosts a flow of screens. Callers build the launch Intent with getStartIntent, and onCreate reads
 * those extras back. It then places the injected toolbar fragment and a landing fragment into the
 * layout's two containers. toolbarFragment must be injected before onCreate's transaction runs, or
 * reading the lateinit throws. On back press the toolbar title is reset if the landing fragment is
 * showing, and onDestroy clears PPCSessionData.
 */
package rogers.platform.feature.ppc.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import javax.inject.Inject
import rogers.platform.arch.viper.BaseActivity
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.ppc.R
import rogers.platform.feature.ppc.helpers.PPCSessionData
import rogers.platform.feature.ppc.presentation.ui.fragment.PpcLandingFragment

class PPCActivity: BaseActivity() {

    companion object {
        /**
         * Extras are added unevenly. An empty planCode is left out, and so is a null
         * subscriptionNumber, but appSource is always put. For example, getStartIntent(ctx,
         * appSource = "x") carries only appSource.
         */
        fun getStartIntent(context: Context,
                           planCode: String = "",
                           appSource: String = "",
                           subscriptionNumber: String ? = null): Intent {
            val intent = Intent(context, PPCActivity::class.java)

            if (planCode.isNotEmpty()) {
                intent.putExtra("planCode", planCode)
            }
            if (subscriptionNumber != null) {
                intent.putExtra("subscriptionNumber", subscriptionNumber)
            }

            intent.putExtra("appSource", appSource)

            return intent
        }
    }

    /**
     * Set only through the injected inject method below. It is the fragment placed in the toolbar
     * container.
     */
    private lateinit var toolbarFragment: Fragment

    @Inject
    lateinit var toolBarView: BaseToolbarContract.View

    @Inject
    lateinit var stringProvider: StringProvider

    /**
     * Dagger calls this method during member injection, after the annotated fields are set.
     */
    @Inject
    fun inject(@javax.inject.Named("loadingDialogTheme") loadingDialogTheme: Int,
               @javax.inject.Named("toolbar") toolbarFragment: Fragment) {
        this.toolbarFragment = toolbarFragment
    }

    private var planCode: String = ""
    private var appSource: String = ""

    override fun onBackPressed() {
        // Restore the toolbar title when going back to the landing screen
        for (fragment in supportFragmentManager.fragments) {
            // Matches the tag given to the landing fragment in onCreate. The title is set before
            // super.onBackPressed handles the press, and break stops after the first match.
            if (fragment.tag == "PpcLandingFragment" && fragment.isVisible) {
                toolBarView.setTitle(stringProvider.getString(R.string.ppc_toolbar_title))
                break
            }
        }

        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ppc)

        // When the extra is missing or null, planCode becomes empty and is passed to the landing
        // fragment as is.
        planCode = if (intent.hasExtra("planCode")) intent.getStringExtra("planCode")?:"" else ""
        appSource = intent.getStringExtra("appSource")?:""
        val subscriptionNumber = intent.getStringExtra("subscriptionNumber")

        // The "PpcLandingFragment" tag must match the one onBackPressed looks up. This transaction
        // runs on every onCreate, including when savedInstanceState is non-null.
        supportFragmentManager
                .beginTransaction()
                    .replace(R.id.ppc_toolbar, toolbarFragment)
                    .replace(R.id.ppc_content, PpcLandingFragment.newInstance(planCode, appSource, subscriptionNumber),
                             "PpcLandingFragment")
                .commit()
    }

    override fun onDestroy() {
        // PPCSessionData is cleared before super.onDestroy runs.
        PPCSessionData.clearSessionData()
        super.onDestroy()
    }
}
