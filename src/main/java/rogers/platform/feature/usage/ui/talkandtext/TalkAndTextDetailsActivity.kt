/*
 * Hosts the talk and text details screen. Method injection supplies the presenter, loading
 * handler, scheduler facade, dialog theme and toolbar fragment. onCreate then places the toolbar
 * and a new details fragment into their containers and asks the presenter to initialize. While the
 * activity is resumed it keeps a loading-handler subscription so a loading dialog can appear;
 * onPause drops that subscription and onResume creates it again. onDestroy lets the presenter
 * clean up before the collaborators are released.
 */
package rogers.platform.feature.usage.ui.talkandtext

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import rogers.platform.arch.viper.BaseActivity
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.ui.talkandtext.talkandtext.TalkAndTextDetailsFragment
import rogers.platform.view.extensions.subscribeToLoadingHandler

import rogers.platform.feature.usage.ui.talkandtext.TalkAndTextDetailsPresenter
import unnamed.TalkAndTextDetailsView

class TalkAndTextDetailsActivity : BaseActivity(), TalkAndTextDetailsView {

    companion object {
        fun getStartIntent(context: Context): Intent =
            Intent(context, TalkAndTextDetailsActivity::class.java)
    }

    /**
     * Cleared rather than disposed, so the same container can take the subscription added on the
     * next resume.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    private var presenter: TalkAndTextDetailsPresenter? = null
    private var loadingHandler: LoadingHandler? = null
    private var schedulerFacade: SchedulerFacade? = null
    /**
     * Stays -1 until inject runs.
     */
    private var loadingDialogTheme: Int = -1
    /**
     * Must be injected before onCreate runs, because reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var toolbarFragment: Fragment


    @Inject
    fun inject(
        presenter: TalkAndTextDetailsPresenter?,
        loadingHandler: LoadingHandler?,
        schedulerFacade: SchedulerFacade?,
        @javax.inject.Named("loadingDialogTheme") loadingDialogTheme: Int,
        @javax.inject.Named("toolbar") toolbarFragment: Fragment
    ) {
        this.presenter = presenter
        this.loadingHandler = loadingHandler
        this.schedulerFacade = schedulerFacade
        this.loadingDialogTheme = loadingDialogTheme
        this.toolbarFragment = toolbarFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_talk_and_text_details)
        supportFragmentManager.beginTransaction().replace(
            R.id.talk_and_text_details_toolbar,
            toolbarFragment
        )
            .replace(R.id.talk_and_text_details_content, TalkAndTextDetailsFragment.newInstance())
            .commit()
        // The transaction commit is only scheduled, so the details fragment may not be attached
        // yet when the presenter starts.
        presenter?.onInitializeRequested()
    }

    override fun onDestroy() {
        // This must run before the presenter is set to null, or the safe call would silently skip
        // cleanup.
        presenter?.onCleanUpRequested()
        disposables.clear()
        presenter = null
        loadingHandler = null
        schedulerFacade = null
        super.onDestroy()
    }

    override fun getFragmentContainerId() = R.id.talk_and_text_details_content

    override fun onPause() {
        super.onPause()
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        // Local copies let the null check smart-cast these mutable properties.
        val loadingHandler = loadingHandler
        val schedulerFacade = schedulerFacade
        if (loadingHandler != null && schedulerFacade != null) {
            disposables.add(
                subscribeToLoadingHandler(
                    loadingHandler,
                    schedulerFacade,
                    loadingDialogTheme
                )
            )
        }
    }
}
