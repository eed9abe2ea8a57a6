/*
 * Renders a RecyclerView whose rows are adapter view states pushed by an injected presenter. The
 * presenter and adapter arrive through method injection, and onViewCreated attaches the adapter
 * before asking the presenter to initialize. Link and page action callbacks from row view holders
 * are mapped by id to presenter calls. onDestroyView asks the presenter to clean up and drops both
 * references, after which every presenter and adapter call here is a null-safe no-op.
 */
package rogers.platform.feature.usage.ui.phone.financingdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import rogers.platform.arch.viper.BaseFragment
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.common.UsagePagerNavigationHelper
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.PageActionViewHolder
import rogers.platform.view.adapter.common.needhelp.NeedHelpViewHolder

class FinancingDetailsFragment: BaseFragment(), FinancingDetailsContract.View,
    NeedHelpViewHolder.NeedHelpViewHolderCallback,
    PageActionViewHolder.PageActionViewHolderCallback {

  private var presenter: FinancingDetailsContract.Presenter? = null

  override var adapter: ViewHolderAdapter? = null
  private lateinit var recyclerView: RecyclerView

  /**
   * If this runs after onViewCreated, the recycler gets a null adapter and onInitializeRequested
   * is never called.
   */
  @Inject
  fun inject(presenter: FinancingDetailsContract.Presenter, adapter: ViewHolderAdapter) {
    this.presenter = presenter
    this.adapter = adapter
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return inflater.inflate(R.layout.fragment_financing_details, container, false)
  }

  override fun onDestroyView() {
    // Cleanup goes to the presenter before its reference is nulled, or it could never be reached
    // again.
    presenter?.onCleanUpRequested()
    presenter = null
    adapter = null
    super.onDestroyView()
  }

  override fun onLinkViewClick(identifier: Int) {
    // Only the need-help link id is acted on, and any other link id is ignored.
    when(identifier) {
      R.id.need_help_adapter_link_click_anna -> presenter?.openSupport()
      else -> {
        // do nothing
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    recyclerView = view.findViewById(R.id.financing_details_recycler_view)
    recyclerView.layoutManager = LinearLayoutManager(context)
    // The adapter is attached before initialization so view states pushed during
    // onInitializeRequested have somewhere to render.
    recyclerView.adapter = adapter
    presenter?.onInitializeRequested()
  }

  override fun onBackPressed(): Boolean {
    // The shared flag is set on every back press, whatever super returns.
    UsagePagerNavigationHelper.updateOnlyCurrentTab = true
    return super.onBackPressed()
  }

  // region interface
  override fun showViewStates(viewStates: List<AdapterViewState>) {
    // This appends to what is already shown, so a full refresh needs clearView first.
    adapter?.addViewStates(viewStates)
  }

  override fun clearView()  {
    adapter?.removeAllViewStates()
  }

  override fun onPageActionClicked(
    identifier: Int,
    viewIdentifier: Int,
    metadata: Map<String, String>
  ) {
    when (identifier) {
      // The action is chosen by identifier alone; viewIdentifier and metadata are not read.
      R.id.view_plan_details -> presenter?.openPlanDetailsRequested()
      else -> {
        // do nothing
      }
    }
  }
  // endregion

  companion object {
    fun newInstance(): FinancingDetailsFragment {
      val financingDetailsFragment = FinancingDetailsFragment()
      val arguments = Bundle()
      // An empty Bundle is attached so arguments is non-null on a fresh instance.
      financingDetailsFragment.arguments = arguments
      return financingDetailsFragment
    }
  }
}
