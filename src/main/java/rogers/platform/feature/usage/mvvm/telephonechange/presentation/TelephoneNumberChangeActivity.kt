/*
 * Hosts the telephone number change flow as a toolbar slot plus a content slot. The content shows
 * either an error result page or the info fragment, chosen by a boolean extra that getStartIntent
 * writes and onCreate reads back. The toolbar fragment and string provider arrive through method
 * injection. Both must be set before onCreate builds a transaction.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import javax.inject.Inject

import rogers.platform.arch.viper.BaseActivity
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragment.TelephoneNumberChangeInfoFragment
import rogers.platform.view.ui.transaction.TransactionResultContract
import rogers.platform.view.ui.transaction.TransactionResultFragment
import rogers.platform.view.ui.transaction.providers.TransactionResult

class TelephoneNumberChangeActivity : BaseActivity() {

    /**
     * This is lateinit, so reaching either transaction before inject has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var toolbarFragment: Fragment

    /**
     * The Named("toolbar") qualifier selects which Fragment binding fills the toolbar slot. The
     * same instance is placed by both the error and the info transactions.
     */
    @Inject
    fun inject(@javax.inject.Named("toolbar") toolbarFragment: Fragment, stringProvider: StringProvider?) {
        this.toolbarFragment = toolbarFragment
        this.stringProvider = stringProvider
    }

    /**
     * This is the same container id that both transactions replace into for the page content.
     */
    override fun getFragmentContainerId() =
        R.id.telephone_change_activity_content

    /**
     * It stays null until injected. While it is null, the error branch commits nothing and the
     * content slot stays empty.
     */
    private var stringProvider: StringProvider? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_telephone_change)
        // With no extras, or a missing key, getBoolean reads false and the normal info path runs.
        intent?.extras?.apply {
            // The error page is rebuilt on every onCreate, including recreation, because this
            // check comes before the savedInstanceState guard.
            if (getBoolean("IS_ERROR_FRAGMENT")) {
                stringProvider?.let {
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.telephone_change_toolbar, toolbarFragment)
                        .replace(
                            R.id.telephone_change_activity_content,
                            TransactionResultFragment.newInstance(
                                TransactionResultContract.TransactionResult(
                                    TransactionResult.Feature.TELEPHONENUMBERCHANGE_ERROR,
                                    true,
                                    TransactionResultContract.TransactionResultToolbarContent(
                                        pageTitle = it.getString(R.string.change_telephone_number_error_page_title),
                                        backContentDescription = it.getString(R.string.change_telephone_number_result_error_button_alt_text)

                                    ),
                                    TransactionResultContract.TransactionResultPageContent(
                                        title = it.getString(R.string.change_telephone_number_error_title),
                                        message1 = it.getString(R.string.change_telephone_number_error_message),
                                        actionButton = it.getString(R.string.change_telephone_number_result_error_button_text),
                                        actionButtonContentDescription = it.getString(R.string.change_telephone_number_result_error_button_alt_text)
                                    )
                                )
                            )
                        ).commit()
                }
                // Returning here keeps the info fragment from replacing the error page, even when
                // no transaction was committed.
                return
            }
        }

        // This runs only on a fresh start; on recreation the restored fragments are kept.
        if (savedInstanceState != null) return
        // On a fresh start, the toolbar goes into its slot and the info fragment fills the content
        // container.
        supportFragmentManager.beginTransaction()
            .replace(R.id.telephone_change_toolbar, toolbarFragment)
            .replace(
                R.id.telephone_change_activity_content,
                TelephoneNumberChangeInfoFragment.newInstance()
            ).commit()

    }

    companion object {
        /**
         * The key must match the one onCreate reads. For example, passing isError = true shows the
         * error result page instead of the info screen.
         */
        fun getStartIntent(context: Context, isError: Boolean): Intent =
            Intent(context, TelephoneNumberChangeActivity::class.java).apply {
                putExtra("IS_ERROR_FRAGMENT", isError)
            }


    }

}
