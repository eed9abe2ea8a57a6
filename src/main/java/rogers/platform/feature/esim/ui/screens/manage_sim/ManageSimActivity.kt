/*
 * Hosts the eSIM SIM-management screens by reading four launch extras in onCreate and placing the
 * injected toolbar fragment plus one content fragment chosen from those extras. getStartIntent
 * writes the extras under the same keys that onCreate reads. In both the install and non-install
 * flows, the injected SimProvider's multiline flag is checked first. After that, the install flow
 * chooses between QR generation and the default manage screen, and the non-install flow chooses
 * between an error result page and code verification. The install flag is also stored in a
 * companion-level field and exposed read-only through IS_INSTALL_FLOW.
 */
package rogers.platform.feature.esim.ui.screens.manage_sim

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import javax.inject.Inject
import rogers.platform.arch.viper.BaseActivity
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.esim.R
import rogers.platform.feature.esim.ui.screens.manage_sim.fragment.EsimCtnConfirmationFragment
import rogers.platform.feature.esim.ui.screens.manage_sim.fragment.GenerateQRFragment
import rogers.platform.feature.esim.ui.screens.manage_sim.fragment.ManageSimFragment
import rogers.platform.feature.esim.ui.screens.manage_sim.fragment.VerifyCodeSimFragment
import rogers.platform.feature.esim.ui.screens.manage_sim.provider.SimProvider
import rogers.platform.view.ui.transaction.TransactionResultContract
import rogers.platform.view.ui.transaction.TransactionResultFragment
import rogers.platform.view.ui.transaction.providers.TransactionResult

class ManageSimActivity : BaseActivity() {

    /**
     * Set by inject. If it is null, the `== true` checks in onCreate fail, so the multiline
     * branches are skipped.
     */
    private var simProvider: SimProvider? = null
    internal lateinit var toolbarFragment: Fragment
    /**
     * If this is null, every string on the error result page falls back to an empty string.
     */
    private var stringProvider : StringProvider? = null

    /**
     * Receives its values by method injection. loadingDialogTheme is accepted but not stored. This
     * must run before onCreate reads toolbarFragment, or the lateinit read throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    fun inject(
        @javax.inject.Named("loadingDialogTheme") loadingDialogTheme: Int,
        @javax.inject.Named("toolbar") toolbarFragment: Fragment,
        simProvider: SimProvider?,
        stringProvider: StringProvider?
    ){
        this.toolbarFragment = toolbarFragment
        this.stringProvider = stringProvider
        this.simProvider = simProvider
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results for this request code go only to the last fragment in the manager's list, not
        // through the default dispatch. Every other code goes to the superclass.
        if (requestCode == 3127) {

            //Pass the results to the fragment on the top of the stack and not all the fragments on the stack.
            if (supportFragmentManager.backStackEntryCount > 0) {
                val fragmentList = supportFragmentManager.fragments
                //Get the fragment at the top of the list which is added recently
                fragmentList.last().onActivityResult(requestCode, resultCode, data)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(bundle: Bundle?){
        super.onCreate(bundle)
        setContentView(R.layout.activity_manage_sim)
        // With no extras bundle, installFlow, transactionId and isGenericSim fall back to false,
        // "" and false. isTransactionExceeded stays null because it has no default. An intent
        // built by getStartIntent carries all four keys, so none of them is null.
        installFlow = intent?.extras?.getBoolean("IS_INSTALL") ?: false
        val transactionId = intent?.extras?.getString("TRANSACTION_ID") ?: ""
        val isTransactionExceeded = intent?.extras?.getBoolean("IS_EXCEEDED")
        val isGenericSim = intent?.extras?.getBoolean("IS_GENERIC_SIM") ?: false
        if(installFlow){
            // The multiline check comes before the generic check. For example, a multiline account
            // with isGenericSim true still gets EsimCtnConfirmationFragment, with isGenericSim
            // passed through as true.
            if (simProvider?.isMultilineAccount == true)
            {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.manage_sim_toolbar, toolbarFragment)
                    .replace(
                        R.id.manage_sim_content,
                        EsimCtnConfirmationFragment.newInstance(isGenericSim)
                    )
                    .commit()
            }else if (isGenericSim)
            {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.manage_sim_toolbar, toolbarFragment)
                    .replace(R.id.manage_sim_content, GenerateQRFragment())
                    .commit()
            }
            else
            {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.manage_sim_toolbar, toolbarFragment)
                    .replace(R.id.manage_sim_content, ManageSimFragment())
                    .commit()
            }
        }else{
            // Unlike the install flow, this uses the no-argument constructor, so the generic-SIM
            // flag is not passed to the fragment.
            if (simProvider?.isMultilineAccount==true){
                supportFragmentManager.beginTransaction()
                    .replace(R.id.manage_sim_toolbar, toolbarFragment)
                    .replace(
                        R.id.manage_sim_content,
                        EsimCtnConfirmationFragment()
                    )
                    .commit()
            }
            else if (transactionId.isEmpty() && isTransactionExceeded == false){
                // Builds an ESIM error result. Its pageContent is left empty, and its title,
                // message and retry label go into newPageContent.
                supportFragmentManager.beginTransaction()
                    .replace(R.id.manage_sim_toolbar, toolbarFragment)
                    .replace(
                        R.id.manage_sim_content,
                        TransactionResultFragment.newInstance(
                            TransactionResultContract.TransactionResult(
                                feature = TransactionResult.Feature.ESIM,
                                isError = true,
                                toolbarContent = TransactionResultContract.TransactionResultToolbarContent(
                                    pageTitle = stringProvider?.getString(R.string.transfer_esim_header) ?: "",
                                    backContentDescription = stringProvider?.getString(R.string.review_result_page_back_button_text) ?: "",
                                    showBackButton = true
                                ),
                                pageContent = TransactionResultContract.TransactionResultPageContent(title = "", message1 = ""),
                                isNewPage = true,
                                newPageContent = TransactionResultContract.TransactionResultNewPageContent(
                                    title = stringProvider?.getString(R.string.sim_error_page_title) ?: "",
                                    message1 = stringProvider?.getString(R.string.review_result_page_error_message) ?: "",
                                    showSuccessImage = false,
                                    showErrorImage = false,
                                    closeAction = stringProvider?.getString(R.string.review_result_page_retry_button_text) ?: ""
                                )
                            )
                        )
                    )
                    .commit()
            }
            else{
                // A null exceeded value is passed as false. For example, extras with transactionId
                // "abc" and exceeded true give VerifyCodeSimFragment("abc", true).
                supportFragmentManager.beginTransaction()
                    .replace(R.id.manage_sim_toolbar, toolbarFragment)
                    .replace(R.id.manage_sim_content, VerifyCodeSimFragment.newInstance(transactionId,isTransactionExceeded ?: false))
                    .commit()
            }

        }
    }

    /**
     * Reports to the base activity the same container that onCreate fills with the content
     * fragment.
     */
    override fun getFragmentContainerId(): Int = R.id.manage_sim_content

    companion object {
        /**
         * Shared by every instance of the activity. Each onCreate overwrites it, so it holds the
         * value from the most recently created activity and keeps it after that activity finishes.
         */
        private var installFlow = false
        val IS_INSTALL_FLOW: Boolean
            get() = installFlow

        /**
         * The keys written here must match the keys onCreate reads, or the values fall back to the
         * defaults there.
         */
        fun getStartIntent(
            context: Context,
            installFlow: Boolean,
            transactionId: String,
            exceeded: Boolean,
            isGenericSim: Boolean
        ): Intent {
            val intent = Intent(context,ManageSimActivity::class.java)
            intent.putExtra("IS_INSTALL",installFlow)
            intent.putExtra("TRANSACTION_ID",transactionId)
            intent.putExtra("IS_EXCEEDED",exceeded)
            intent.putExtra("IS_GENERIC_SIM",isGenericSim)
            return intent
        }
    }
}
