/*
 * Shows the FAQ screen as a list. Injection supplies the adapter and presenter. onViewCreated
 * attaches the adapter to the recycler view and then asks the presenter to initialize. The
 * presenter pushes view states back through showViewStates into that adapter. onDestroyView has
 * the presenter clean up before the fragment drops its references, so view states that arrive
 * later are ignored.
 */
package com.evlatra.myaccount.ui.main.more.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evlatra.myaccount.R
import javax.inject.Inject
import rogers.platform.arch.viper.BaseFragment
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import unnamed.FAQPresenterContract

class FAQFragment : BaseFragment(), FAQContract.View {

    private lateinit var recyclerView: RecyclerView
    override var adapter: ViewHolderAdapter? = null
    private var presenter: FAQPresenterContract? = null

    companion object {

        fun newInstance(): FAQFragment {
            return FAQFragment().apply {
                arguments = Bundle()
            }
        }
    }

    /**
     * Must run before onViewCreated; otherwise the recycler view gets a null adapter and no
     * presenter is started.
     */
    @Inject
    fun inject(adapter: ViewHolderAdapter?, presenter: FAQPresenterContract?) {
        this.adapter = adapter
        this.presenter = presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_more, container, false)
    }

    override fun onDestroyView() {
        presenter?.onCleanUpRequested()
        presenter = null
        adapter = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView = view.findViewById<RecyclerView>(R.id.more_recycler_view).apply {
            layoutManager = LinearLayoutManager(this@FAQFragment.context)
            // The qualified reference is needed because inside apply a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@FAQFragment.adapter
        }

        // Runs only after the adapter is attached, so states the presenter sends right away land
        // in the visible list.
        presenter?.onInitializeRequested()
    }

    //region >> FAQContract.View >> Implementation
    override fun showViewStates(viewStates: List<AdapterViewState>) {
        adapter?.addViewStates(viewStates)
    }
    //endregion
}
