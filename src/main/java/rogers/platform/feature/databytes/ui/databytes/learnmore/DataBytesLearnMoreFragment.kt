/*
 * Hosts the learn-more screen as a RecyclerView fed by an injected adapter. Dagger passes in the
 * presenter and adapter through inject. onViewCreated attaches the adapter and then asks the
 * presenter to initialize, and the presenter calls back into clearView and showViewStates.
 * onDestroyView asks the presenter to clean up and then drops both references.
 */
package rogers.platform.feature.databytes.ui.databytes.learnmore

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


class DataBytesLearnMoreFragment :
    BaseFragment(),
    DataBytesLearnMoreContract.View {
    private var presenter: DataBytesLearnMoreContract.Presenter? = null
    override var adapter: ViewHolderAdapter? = null
    private lateinit var recyclerView: RecyclerView

    /**
     * Method injection must run before onViewCreated, otherwise the list gets a null adapter and
     * the initialize call is skipped silently.
     */
    @Inject
    fun inject(presenter: DataBytesLearnMoreContract.Presenter, adapter: ViewHolderAdapter) {
        this.presenter = presenter
        this.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fragment arguments are read but not used
        arguments
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_data_bytes_learn_more, container, false)

    /**
     * Cleanup is requested before the presenter reference is dropped, so the presenter can release
     * its own hold on this view. After this, showViewStates and clearView do nothing because the
     * adapter is null.
     */
    override fun onDestroyView() {
        presenter?.onCleanUpRequested()
        presenter = null
        adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(
            R.id.data_bytes_learn_more_content
        )
        recyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter is attached before initialization is requested, so view states pushed during
        // that call land in an adapter the list already shows.
        recyclerView.adapter = adapter
        presenter?.onInitializeRequested()
    }

    /**
     * Pushed states go to the adapter as an add. The presenter calls clearView before this, so one
     * initialize leaves one set of states.
     */
    override fun showViewStates(viewStates: List<AdapterViewState>) {
        adapter?.addViewStates(viewStates)
    }

    override fun clearView() {
        adapter?.removeAllViewStates()
    }

    companion object {
        /**
         * An empty Bundle is attached so arguments is non-null when onCreate reads it.
         */
        fun newInstance(): DataBytesLearnMoreFragment {
            val fragment = DataBytesLearnMoreFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
