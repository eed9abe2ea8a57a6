package rogers.platform.view.ui.survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import rogers.platform.arch.viper.BaseFragment
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.view.R
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.ButtonViewHolder
import rogers.platform.view.adapter.common.ButtonViewState
import rogers.platform.view.dialog.AlertDialogFragment

/**
 * The survey page (e.g. why a plan change was abandoned): check boxes, a text input and a continue
 * button built by the presenter. Continue sends the feedback; back asks to close without it.
 */
class SurveyFlowFragment : BaseFragment(), SurveyFlowContract.View, ButtonViewHolder.Callback {

    private var presenter: SurveyFlowContract.Presenter? = null

    private var contentAdapter: ViewHolderAdapter? = null

    private var eventBus: EventBusFacade? = null

    private val disposables: CompositeDisposable = CompositeDisposable()

    private lateinit var recyclerView: RecyclerView

    @Inject
    fun inject(presenter: SurveyFlowContract.Presenter?, adapter: ViewHolderAdapter?, eventBus: EventBusFacade) {
        this.presenter = presenter
        this.contentAdapter = adapter
        this.eventBus = eventBus
    }

    override val adapter: Any?
        get() = contentAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_survey_flow, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.survey_flow_content)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = contentAdapter
        // The close dialog's positive answer leaves the survey without feedback.
        eventBus?.register(SurveyFlowContract.ACTION_CLOSE)
            ?.subscribe { event ->
                if (event is AlertDialogFragment.AlertDialogEvent &&
                    event.result.eventType == AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED
                ) {
                    presenter?.onCloseConfirmed()
                }
            }?.also { disposables.add(it) }
        presenter?.onInitializeRequested()
    }

    override fun showViewStates(viewStates: List<AdapterViewState>) {
        contentAdapter?.addViewStates(viewStates)
    }

    override fun setButtonContinueEnabled(isEnabled: Boolean) {
        contentAdapter?.getViewStateById<ButtonViewState>(R.id.abandon_flow_button)?.enabled?.set(isEnabled)
    }

    override fun clearView() {
        contentAdapter?.removeAllViewStates()
    }

    override fun onButtonClicked(id: Int) {
        if (id == R.id.abandon_flow_button) {
            presenter?.onSendFeedbackConfirmed()
        }
    }

    override fun onBackPressed(): Boolean {
        presenter?.onCloseRequested()
        return true
    }

    override fun onDestroyView() {
        disposables.clear()
        presenter?.onCleanUpRequested()
        presenter = null
        contentAdapter = null
        eventBus = null
        super.onDestroyView()
    }

    companion object {

        fun newInstance(surveyFlow: SurveyFlowContract.SurveyFlow) =
            SurveyFlowFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(SurveyFlowContract.KEY_SURVEY_FLOW, surveyFlow)
                }
            }
    }
}
