/*
 * Hosts the cancel confirmation screen as a fragment with two vertical lists, a main list and a
 * bottom list, filled from view states that the presenter sends. Injection must run before
 * onViewCreated, because that method attaches the injected adapters and then asks the presenter to
 * initialize. Tearing down the view asks the presenter to clean up and then drops it.
 */
package rogers.platform.feature.topup.ui.cancel.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import rogers.platform.arch.viper.BaseFragment
import rogers.platform.feature.topup.R
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.ButtonViewHolder
import rogers.platform.view.injection.qualifiers.BottomAdapter

class CancelConfirmationFragment : BaseFragment(),
    CancelConfirmationContract.View,
    ButtonViewHolder.Callback {

  private lateinit var recyclerView: RecyclerView
  private lateinit var bottomRecyclerView: RecyclerView
  private var presenter: CancelConfirmationContract.Presenter? = null
  /**
   * Set by inject and attached to the main list in onViewCreated; if it is null, the list stays
   * empty and showViewStates does nothing.
   */
  override var adapter: ViewHolderAdapter? = null
  private var bottomAdapter: ViewHolderAdapter? = null

  companion object {
    fun newInstance(): CancelConfirmationFragment = CancelConfirmationFragment().apply {
      arguments = Bundle()
    }
  }

  /**
   * Empties both adapters so that states added by a later show call do not stack on top of old
   * ones.
   */
  override fun clearView() {
    adapter?.removeAllViewStates()
    bottomAdapter?.removeAllViewStates()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.apply {}
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_cancel_confirmation, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    recyclerView = view.findViewById(R.id.cancel_confirmation_recycler_view)
    recyclerView.layoutManager = LinearLayoutManager(context)
    recyclerView.adapter = adapter
    bottomRecyclerView = view.findViewById(R.id.cancel_confirmation_bottom_recycler_view)
    bottomRecyclerView.layoutManager = LinearLayoutManager(context)
    bottomRecyclerView.adapter = bottomAdapter
    presenter?.onInitializeRequested()
  }

  /**
   * Cleanup runs before the superclass tears down the view, and the presenter is dropped so that
   * later button clicks are ignored.
   */
  override fun onDestroyView() {
    presenter?.onCleanUpRequested()
    presenter = null
    super.onDestroyView()
  }

  override fun showViewStates(viewStates: List<AdapterViewState>) {
    adapter?.addViewStates(viewStates)
  }

  override fun showBottomViewStates(viewStates: List<AdapterViewState>) {
    bottomAdapter?.addViewStates(viewStates)
  }

  /**
   * Only the return button id, which the presenter gives its bottom button, is handled; any other
   * id is ignored.
   */
  override fun onButtonClicked(buttonId: Int) {
    when (buttonId) {
      R.id.view_cancel_monthly_topup_button -> presenter?.onReturnToDetailsRequested()
    }
  }

  @Inject
  fun inject(
      presenter: CancelConfirmationContract.Presenter,
      adapter: ViewHolderAdapter,
      @BottomAdapter bottomAdapter: ViewHolderAdapter
  ) {
    this.presenter = presenter
    this.adapter = adapter
    this.bottomAdapter = bottomAdapter
  }
}
