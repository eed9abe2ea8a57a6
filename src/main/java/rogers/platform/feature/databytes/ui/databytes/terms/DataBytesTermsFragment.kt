/*
 * Hosts the terms screen as a RecyclerView driven by the injected presenter and adapter. Injection
 * must happen before onViewCreated, which attaches the adapter and asks the presenter to
 * initialize. The presenter then calls back clearView and showViewStates. onDestroyView has the
 * presenter clean up and drops both references, so later callbacks do nothing.
 */
package rogers.platform.feature.databytes.ui.databytes.terms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import rogers.platform.arch.viper.BaseFragment
import rogers.platform.feature.databytes.R
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter

class DataBytesTermsFragment : BaseFragment(), DataBytesTermsContract.View {

    private var presenter: DataBytesTermsContract.Presenter? = null
    override var adapter: ViewHolderAdapter? = null

    private lateinit var recyclerView: RecyclerView

    /**
     * Dagger calls this through member injection to supply both collaborators.
     */
    @Inject
    fun inject(presenter: DataBytesTermsContract.Presenter, adapter: ViewHolderAdapter) {
        this.presenter = presenter
        this.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_data_bytes_terms, container, false)

    override fun onDestroyView() {
        // Cleanup runs before the reference is nulled so the presenter can cancel pending work.
        presenter?.onCleanUpRequested()
        presenter = null
        adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView = view.findViewById(R.id.data_bytes_terms_content)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter is attached before initialization so that the states the presenter pushes
        // are displayed.
        recyclerView.adapter = adapter

        presenter?.onInitializeRequested()
    }

    override fun showViewStates(viewStates: List<AdapterViewState>) {
        // This appends rather than replaces, so callers clear first to avoid duplicates.
        adapter?.addViewStates(viewStates)
    }

    override fun clearView() {
        adapter?.removeAllViewStates()
    }

    companion object {
        fun newInstance() =
                DataBytesTermsFragment().apply {
                    arguments = Bundle()
                }
    }
}
