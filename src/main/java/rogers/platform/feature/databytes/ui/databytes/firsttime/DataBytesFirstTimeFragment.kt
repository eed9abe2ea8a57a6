/*
 * Shows the first-time screen as a RecyclerView whose rows come from the injected adapter. Dagger
 * supplies the presenter and adapter through inject. onViewCreated attaches the adapter and only
 * then asks the presenter to initialize, and the presenter fills the list through clearView and
 * showViewStates. Row taps come back through the button and page-action callbacks and become
 * presenter requests by view id, and onDestroyView tears the presenter down.
 */
package rogers.platform.feature.databytes.ui.databytes.firsttime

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
import rogers.platform.view.adapter.common.ButtonViewHolder
import rogers.platform.view.adapter.common.PageActionViewHolder

class DataBytesFirstTimeFragment :
    BaseFragment(),
    DataBytesFirstTimeContract.View,
    ButtonViewHolder.Callback,
    PageActionViewHolder.PageActionViewHolderCallback {

    var presenter: DataBytesFirstTimeContract.Presenter? = null
    override var adapter: ViewHolderAdapter? = null
    /**
     * Set in onViewCreated; reading it earlier throws because it is lateinit.
     */
    lateinit var recyclerView: RecyclerView

    override fun clearView() {
        adapter?.removeAllViewStates()
    }

    @Inject
    fun inject(
        presenter: DataBytesFirstTimeContract.Presenter,
        adapter: ViewHolderAdapter
    ) {
        this.presenter = presenter
        this.adapter = adapter
    }

    /**
     * Only the get-started button id is handled; clicks from any other button id are ignored.
     */
    override fun onButtonClicked(id: Int) {
        when (id) {
            R.id.data_bytes_first_time_get_started -> {
                presenter?.onGetStartedRequested()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_data_bytes_first_time,
            container,
            false
        )
    }

    /**
     * The presenter cleans up before the references are dropped, and afterwards every presenter
     * and adapter call in this class is a null-safe no-op.
     */
    override fun onDestroyView() {
        presenter?.onCleanUpRequested()
        presenter = null
        adapter = null
        super.onDestroyView()
    }

    /**
     * Dispatches on the row id alone, which matches the ids the presenter gives its two
     * page-action rows.
     */
    override fun onPageActionClicked(id: Int, buttonId: Int, metadata: Map<String, String>) {
        when (id) {
            R.id.data_bytes_first_time_learn_more -> presenter?.onLearnMoreRequested()
            R.id.data_bytes_first_time_t_and_c -> presenter?.onTermsAndConditionsRequested()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.data_bytes_first_time_content)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        // Initialization runs after the adapter is attached, so the rows the presenter pushes land
        // in the list that is on screen.
        presenter?.onInitializeRequested()
    }

    /**
     * Appends to the adapter; only clearView removes earlier rows.
     */
    override fun showViewStates(viewStates: List<AdapterViewState>) {
        adapter?.addViewStates(viewStates)
    }

    companion object {

        fun newInstance() = DataBytesFirstTimeFragment().apply {
            arguments = Bundle()
        }
    }
}
