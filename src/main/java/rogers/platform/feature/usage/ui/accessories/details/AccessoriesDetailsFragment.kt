/*
 * Shows accessories details as a vertical `RecyclerView` list. The adapter and the presenter
 * arrive through method injection, which must run before `onViewCreated`. Otherwise the recycler
 * gets no adapter and the presenter is never asked to initialize. After setup, content is
 * delivered through `showViewStates` and `clearView`. `onDestroyView` clears the subscriptions,
 * asks the presenter to clean up, then drops both references. From that point, later view calls do
 * nothing.
 */
package rogers.platform.feature.usage.ui.accessories.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import rogers.platform.arch.viper.BaseFragment
import rogers.platform.feature.usage.R
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import unnamed.ScreenPresenter

/**
 * A class representing the [AccessoriesDetailsContract.View] implementation
 */
class AccessoriesDetailsFragment : BaseFragment(), AccessoriesDetailsContract.View {

    private var viewHolderAdapter: ViewHolderAdapter? = null
    private var presenter: ScreenPresenter? = null
    private val subscriptions = CompositeDisposable()

    private lateinit var recyclerView: RecyclerView

    /**
     * This is Dagger method injection, so it runs after construction and is not part of the
     * constructor.
     */
    @Inject
    fun inject(adapter: ViewHolderAdapter, presenter: ScreenPresenter) {
        this.viewHolderAdapter = adapter
        this.presenter = presenter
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
        return inflater.inflate(R.layout.fragment_accessories_details, container, false)
    }

    override fun onDestroyView() {
        // The presenter is told to clean up before its reference is dropped. Once both fields are
        // null, any late `showViewStates` or `clearView` call is a no-op.
        subscriptions.clear()
        presenter?.onCleanUpRequested()
        presenter = null
        viewHolderAdapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.accessories_details_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = viewHolderAdapter
        // Initialization is requested only after the adapter is attached, so states pushed during
        // initialization have a list to land in.
        presenter?.onInitializeRequested()
    }

    override fun showViewStates(viewStates: List<AdapterViewState>) {
        // The states go to the adapter as given. Nothing happens while the adapter is null.
        viewHolderAdapter?.addViewStates(viewStates)
    }

    override fun clearView() {
        viewHolderAdapter?.removeAllViewStates()
    }

    companion object {

        /**
         * Sets an empty `Bundle`, so `arguments` is non-null, although `onCreate` reads nothing
         * from it.
         */
        fun newInstance(): AccessoriesDetailsFragment {
            return AccessoriesDetailsFragment().apply {
                arguments = Bundle()
            }
        }
    }
}
