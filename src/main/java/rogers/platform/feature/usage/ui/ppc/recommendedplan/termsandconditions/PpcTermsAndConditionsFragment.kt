/*
 * Shows terms and conditions in a RecyclerView. newInstance stores the type string in the
 * arguments, and Dagger then hands in the presenter through method injection. Once the view
 * exists, the presenter is asked to initialize, and a later updateView call builds the list. When
 * the view is torn down, the presenter is told to clean up and then dropped.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.termsandconditions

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
import rogers.platform.feature.usage.databinding.ContentfulTermsItemBinding
import rogers.platform.view.adapter.ViewHolderAdapter
import unnamed.PresenterContract

class PpcTermsAndConditionsFragment : BaseFragment(), PpcTermsAndConditionsContract.View {

    lateinit var recyclerView: RecyclerView
    /**
     * This is nullable because onDestroyView clears it. Every call goes through ?., so any
     * callback after teardown does nothing.
     */
    var presenter: PresenterContract? = null

    private val disposables = CompositeDisposable()

    companion object {

        fun newInstance(tvmPpcType: String): PpcTermsAndConditionsFragment {
            return PpcTermsAndConditionsFragment().apply {
                arguments = Bundle().apply {
                    // Anything reading this argument must use the same "actionType" key.
                    putString("actionType", tvmPpcType)
                }
            }
        }

    }

    /**
     * Dagger calls this during member injection, which stores the presenter before any lifecycle
     * callback uses it.
     */
    @Inject
    fun inject(presenter: PresenterContract, adapter: ViewHolderAdapter) {
        this@PpcTermsAndConditionsFragment.presenter = presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_ppc_terms_and_conditions, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Initialization waits until the view exists, because updateView relies on requireView.
        presenter?.onInitializeRequested()
    }

    override fun onDestroyView() {
        // Cleanup must run before the reference is nulled, or the presenter would never be told to
        // release its work.
        presenter?.onCleanUpRequested()
        presenter = null
        disposables.clear()
        super.onDestroyView()
    }

    override fun updateView() {
        // requireView throws IllegalStateException if this runs before onCreateView or after
        // onDestroyView. Each call replaces both the layout manager and the adapter.
        recyclerView = requireView().findViewById(R.id.ppc_terms_and_conditions_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = RichNativeViewAdapter(requireContext())
        recyclerView.isNestedScrollingEnabled = true
    }

    /**
     * removeViews leaves the container holding exactly one child, the view passed in.
     */
    class ContentfulTermsHolder(val binding: ContentfulTermsItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun removeViews(view: android.view.View) {
            binding.container.run {
                removeAllViews()
                addView(view)
            }
        }
    }

}
