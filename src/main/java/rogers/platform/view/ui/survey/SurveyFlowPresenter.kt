/*
 * Builds and drives a survey screen in which the user picks any of four checkbox reasons and may
 * type a free-text reason before sending feedback. onInitializeRequested sets up the toolbar, tags
 * the opening, and pushes an ordered list of view states to the view. It also attaches listeners
 * that mirror each checkbox and the text into presenter fields and re-enable the continue button.
 * onSendFeedbackConfirmed copies those fields into flow.analytics before tagging and routing. The
 * close path goes through a confirmation dialog first. onCleanUpRequested detaches listeners and
 * drops collaborators, after which the presenter's methods do nothing through the released
 * references.
 */
package rogers.platform.view.ui.survey

import androidx.annotation.VisibleForTesting
import com.prilano.stylu.Stylu
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.SpannableFacade
import rogers.platform.view.R
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.ButtonViewState
import rogers.platform.view.adapter.common.CheckBoxViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.TextInputViewState
import rogers.platform.view.adapter.common.TextViewState
import rogers.platform.view.binding.addOnPropertyChanged
import rogers.platform.view.extensions.setToolbarStyle
import rogers.platform.view.style.ToolbarStyle
import rogers.platform.view.ui.survey.injection.qualifiers.SurveyFlow as SurveyFlowQualifier
import rogers.platform.view.ui.survey.providers.SurveyFlow

class SurveyFlowPresenter @Inject constructor(
    @SurveyFlowQualifier private var flow: SurveyFlowContract.SurveyFlow,
    private var view: SurveyFlowContract.View?,
    private var toolbarView: BaseToolbarContract.View?,
    private var interactor: SurveyFlowContract.Interactor?,
    private var router: SurveyFlowContract.Router?,
    private var provider: SurveyFlow.Provider?,
    private var schedulerFacade: SchedulerFacade?,
    private var spannableFacade: SpannableFacade?,
    private var stylu: Stylu?,
    private val toolbarStyle: ToolbarStyle,
    private val viewStyle: Int
) :
    SurveyFlowContract.Presenter {

    /**
     * Collects the listener subscriptions made during initialization so cleanup can clear them in
     * one call.
     */
    private var compositeDisposable: CompositeDisposable? = CompositeDisposable()

    /**
     * These fields hold the latest widget values; only the listeners set in onInitializeRequested
     * write them, and isContentSet and onSendFeedbackConfirmed read them.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    var checkBox1Selected: Boolean = false
    var checkBox2Selected: Boolean = false
    var checkBox3Selected: Boolean = false
    var checkBox4Selected: Boolean = false
    var textInput: String = ""

    /**
     * Example: with no box checked and text "   ", isNotBlank is false, so the result is false and
     * the button stays disabled.
     */
    private fun isContentSet(): Boolean {
        return checkBox1Selected || checkBox2Selected || checkBox3Selected || checkBox4Selected || textInput.isNotBlank()
    }

    /**
     * Subscriptions are cleared first so that widget listeners stop before their collaborators are
     * released.
     */
    override fun onCleanUpRequested() {
        compositeDisposable?.clear()
        compositeDisposable = null
        view = null

        // The close callback is detached so the toolbar stops holding the anonymous object that
        // calls back into this presenter.
        toolbarView?.setCloseButtonCallback(null)
        toolbarView = null

        // The interactor and router get their own cleanUp before being dropped, while the
        // remaining references are only nulled.
        interactor?.cleanUp()
        interactor = null

        router?.cleanUp()
        router = null

        provider = null

        schedulerFacade = null

        spannableFacade = null

        stylu = null
    }

    /**
     * The no-feedback tag is sent before router.close, which finishes the hosting activity.
     */
    override fun onCloseConfirmed() {
        provider?.tagNoFeedback(flow)
        router?.close()
    }

    /**
     * Only shows the dialog; actual closing happens in onCloseConfirmed.
     */
    override fun onCloseRequested() {
        router?.showCloseConfirmationDialog()
    }

    /**
     * The fields are copied to locals so they smart-cast to non-null; if any of the four is null,
     * for example after cleanup, nothing is set up.
     */
    override fun onInitializeRequested() {
        val view = view
        val toolbarView = toolbarView
        val provider = provider
        val stylu = stylu
        if (view != null && toolbarView != null && provider != null && stylu != null) {
            toolbarView.setTitle(flow.toolbarContent.pageTitle)
            toolbarView.setCloseButtonContentDescription(flow.toolbarContent.backContentDescription)
            toolbarView.setToolbarStyle(toolbarStyle, false, true)
            toolbarView.setCloseButtonCallback(object : BaseToolbarContract.Callback {
                override fun onCloseButtonClicked() {
                    onCloseRequested()
                }
            })
            // Marks the survey as opened using flow.data before the content is built.
            provider.tagOpened(flow.data)

            // Clears the previous content so the list shown below replaces it rather than adding
            // to it.
            view.clearView()

            val adapterViewStates = mutableListOf<AdapterViewState>()
            // Resolves the screen's styles from the viewStyle resource id.
            val style: SurveyFlowFragmentStyle =
                stylu.adapter(SurveyFlowFragmentStyle::class.java)
                    .fromStyle(viewStyle)

            // Every element here is non-null, so all eleven states are added. The list order fixes
            // the screen layout: title, subtitle, small space, four checkboxes, space, text input,
            // space, and button.
            adapterViewStates.addAll(
                listOfNotNull(
                    TextViewState(
                        text = flow.pageContent.title,
                        style = style.titleTextViewStyle,
                        id = R.id.abandon_flow_title
                    ),
                    TextViewState(
                        text = flow.pageContent.subtitle,
                        style = style.subtitleTextViewStyle,
                        id = R.id.abandon_flow_subtitle
                    ),
                    SpaceViewState(
                        style = style.baseFragmentStyle.xSmallSpaceViewStyle
                    ),
                    CheckBoxViewState(
                        text = flow.pageContent.checkBoxText1.text,
                        style = style.checkBoxViewStyle,
                        id = R.id.abandon_flow_check_box1
                    ).apply {
                        // The subscription is stored in compositeDisposable so onCleanUpRequested
                        // can clear it.
                        compositeDisposable?.add(
                            checked.addOnPropertyChanged {
                                // Example: checking box 2 with everything else empty sets the flag
                                // true, isContentSet turns true, and the button is enabled.
                                // Unchecking it disables the button again.
                                checkBox1Selected = checked.get()
                                view.setButtonContinueEnabled(isContentSet())
                            }
                        )
                    },
                    CheckBoxViewState(
                        text = flow.pageContent.checkBoxText2.text,
                        style = style.checkBoxViewStyle,
                        id = R.id.abandon_flow_check_box2
                    ).apply {
                        compositeDisposable?.add(
                            checked.addOnPropertyChanged {
                                checkBox2Selected = checked.get()
                                view.setButtonContinueEnabled(isContentSet())
                            }
                        )
                    },
                    CheckBoxViewState(
                        text = flow.pageContent.checkBoxText3.text,
                        style = style.checkBoxViewStyle,
                        id = R.id.abandon_flow_check_box3
                    ).apply {
                        compositeDisposable?.add(
                            checked.addOnPropertyChanged {
                                checkBox3Selected = checked.get()
                                view.setButtonContinueEnabled(isContentSet())
                            }
                        )
                    },
                    CheckBoxViewState(
                        text = flow.pageContent.checkBoxText4.text,
                        style = style.checkBoxViewStyle,
                        id = R.id.abandon_flow_check_box4
                    ).apply {
                        compositeDisposable?.add(
                            checked.addOnPropertyChanged {
                                checkBox4Selected = checked.get()
                                view.setButtonContinueEnabled(isContentSet())
                            }
                        )
                    },
                    SpaceViewState(
                        style = style.baseFragmentStyle.largeSpaceViewStyle
                    ),
                    TextInputViewState(
                        text = "",
                        hint = flow.pageContent.editBoxHintText,
                        errorMessage = null,
                        style = style.textInputViewStyle,
                        id = R.id.abandon_flow_text_input
                    ).apply {
                        // The text listener reads the new value from the callback argument and
                        // rechecks whether any content is set.
                        compositeDisposable?.add(
                            text.addOnPropertyChanged {
                                textInput = it.get()
                                view.setButtonContinueEnabled(isContentSet())
                            }
                        )
                    },
                    SpaceViewState(
                        style = style.baseFragmentStyle.largeSpaceViewStyle
                    ),
                    ButtonViewState(
                        title = flow.pageContent.button,
                        style = style.confirmationButtonStyle,
                        enabled = false,
                        contentDescription = flow.pageContent.buttonContentDescription
                            ?: flow.pageContent.button,
                        id = R.id.abandon_flow_button
                    )
                )
            )

            view.showViewStates(adapterViewStates)
        }
    }

    /**
     * The four selection states, the matching data keys of each checkbox, and the free text are
     * written into flow.analytics. This happens before tagFeedback, so the tag receives the
     * filled-in values.
     */
    override fun onSendFeedbackConfirmed() {
        with(flow.analytics) {
            checkBox1State = checkBox1Selected
            checkBox2State = checkBox2Selected
            checkBox3State = checkBox3Selected
            checkBox4State = checkBox4Selected
            checkBox1Key = flow.pageContent.checkBoxText1.data
            checkBox2Key = flow.pageContent.checkBoxText2.data
            checkBox3Key = flow.pageContent.checkBoxText3.data
            checkBox4Key = flow.pageContent.checkBoxText4.data
            otherReasonText = textInput
        }
        provider?.tagFeedback(flow)

        // Hands off to the router, which returns a result and finishes the activity.
        router?.showFeedback()
    }
}
