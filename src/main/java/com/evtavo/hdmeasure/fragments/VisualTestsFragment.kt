package com.evtavo.hdmeasure.fragments

import android.os.Bundle
import com.evtavo.hdmeasure.activities.BaseActivity
import com.evtavo.hdmeasure.components.visualtests.IVisualTestView
import com.evtavo.hdmeasure.components.visualtests.VisualTestPresenter
import com.evtavo.hdmeasure.databinding.ActivityVisualtestsBinding

/**
 * Screen of the visual tests (started from the test settings with the extra "test" = "web" or
 * "video"): the presenter puts the matching test fragment in frame_visualtests, and a back press
 * goes to that fragment.
 */
class VisualTestsFragment : BaseActivity(), IVisualTestView {

    private lateinit var binding: ActivityVisualtestsBinding
    private var presenter: VisualTestPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVisualtestsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenter = VisualTestPresenter(this)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        presenter?.onBackPressed()
    }

    companion object {
        val EXTRA_TEST = "test"
    }
}
