/*
 * Shows the SMS top-up screen as a `RecyclerView` list fed by the injected adapter. Once its view
 * exists, it asks the presenter to initialize, and the presenter pushes the rows back through
 * `showViewStates`. Button clicks are routed by view id to the router. When the view is destroyed,
 * it has the presenter release its references and then drops its own.
 */
package rogers.platform.feature.topup.ui.add.topups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import rogers.platform.arch.viper.BaseFragment
import rogers.platform.feature.topup.R
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.ButtonViewHolder

class LegacyTopUpsFragment : BaseFragment(), LegacyTopUpsContract.View, ButtonViewHolder.Callback {

    /**
     * Set only by `inject()`. It stays null before injection or after `onDestroyView`.
     */
    override var adapter: ViewHolderAdapter? = null
    private var presenter: LegacyTopUpsContract.Presenter? = null
    private var router: LegacyTopUpsContract.Router? = null

    private lateinit var recyclerView: RecyclerView

    /**
     * Method injection run by dagger-android. It must happen before `onViewCreated`; otherwise the
     * list gets no adapter and the presenter call is skipped.
     */
    @Inject
    fun inject(
        adapter: ViewHolderAdapter,
        presenter: LegacyTopUpsContract.Presenter,
        router: LegacyTopUpsContract.Router
    ) {
        this.adapter = adapter
        this.presenter = presenter
        this.router = router
    }

    companion object {
        fun newInstance(): LegacyTopUpsFragment {
            return LegacyTopUpsFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_legacy_top_ups, container, false)
    }

    override fun onDestroyView() {
        // Cleanup is requested before the reference is dropped. Afterwards a later `onViewCreated`
        // on this instance finds no presenter unless injection runs again.
        presenter?.onCleanUpRequested()
        presenter = null
        adapter = null
        router = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.legacy_add_data_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        // The adapter is attached first, so the states pushed back during initialization have
        // somewhere to go.
        presenter?.onInitializeRequested()
    }

    override fun showViewStates(viewStates: List<AdapterViewState>) {
        adapter?.addViewStates(viewStates)
    }

    override fun onButtonClicked(viewId: Int) {
        when (viewId) {
            // Only the SMS-continue id is handled; any other id is ignored.
            R.id.button_add_mdt_sms_continue -> router?.onAddDataSmsRequested()
        }
    }
}
