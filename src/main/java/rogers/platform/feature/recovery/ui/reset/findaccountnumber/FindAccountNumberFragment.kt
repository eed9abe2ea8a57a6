/*
 * Hosts the find-account-number screen as a RecyclerView whose adapter receives view states from
 * the presenter. Dagger supplies the presenter and adapter through inject, which must run before
 * onViewCreated attaches the adapter and asks the presenter to initialize. Destroying the view
 * cleans up and drops the presenter, so later back presses reach no presenter.
 */
package rogers.platform.feature.recovery.ui.reset.findaccountnumber

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import rogers.platform.arch.viper.BaseFragment
import rogers.platform.feature.recovery.R
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter

class FindAccountNumberFragment : BaseFragment(), FindAccountNumberContract.View {

    private var presenter: FindAccountNumberContract.Presenter? = null
    override var adapter: ViewHolderAdapter? = null

    private lateinit var recyclerView: RecyclerView

    companion object {
        fun newInstance(): FindAccountNumberFragment {
            val fragment = FindAccountNumberFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    /**
     * Method injection: the values arrive after construction, so both fields start null.
     */
    @Inject
    fun inject(
        presenter: FindAccountNumberContract.Presenter,
        adapter: ViewHolderAdapter) {

        this.presenter = presenter
        this.adapter = adapter
    }

    override
    fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // no-op
        }
    }

    override
    fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): android.view.View?
    {
        return inflater.inflate(R.layout.fragment_find_account_number, container, false)
    }

    override
    fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        recyclerView = view.findViewById(R.id.find_account_number_recycler_view) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter must already be injected here; one assigned later is never attached to the
        // list.
        recyclerView.adapter = adapter

        presenter?.onInitializeRequested()
    }

    override
    fun onDestroyView()
    {
        // Presenter cleanup runs before super, while the view still exists, and the reference is
        // dropped so it cannot be called again.
        presenter?.onCleanUpRequested()
        presenter = null

        super.onDestroyView()
    }

    override
    /**
     * Always yields true, even after the presenter has been cleared.
     */
    fun onBackPressed() = run { presenter?.onBackRequested(); true }

    override
    fun showViewStates(viewStates: List<AdapterViewState>)
    {
        // Appends rather than replaces, so callers clear the view first to avoid duplicates.
        adapter?.addViewStates(viewStates)
    }

    override
    fun clearView()
    {
        adapter?.removeAllViewStates()
    }
}
