/*
 * Builds the first screen of a data bytes session from a session and the current date, then starts
 * the presenter's ongoing work. It sets the presenter's shared remainingSeconds and builds an
 * ordered list of adapter rows: spacer, title, count-down, data amount, subtitle, last-updated
 * message and learn-more button. It hands the whole list to the view in one call. Only after that
 * does it ask the presenter to start its timer, confetti and pulse animations and the
 * active-session check.
 */
package rogers.platform.feature.databytes.ui.databytes.session

import com.prilano.stylu.Stylu
import java.util.Date
import rogers.platform.common.extensions.dataByteRemainingMinutes
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.DateTimeUtils
import rogers.platform.feature.databytes.R
import rogers.platform.feature.databytes.ui.adapter.CountDownViewState
import rogers.platform.service.api.microservices.service.response.DataBytesSession
import rogers.platform.service.api.microservices.service.response.toEndDate
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.ButtonViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.TextViewState
import rogers.platform.view.adapter.common.imageview.ProgressState

internal class SessionInitializedHandler(
    private val stylu: Stylu,
    private val presenter: DataBytesSessionPresenter,
    private val stringProvider: StringProvider,
    private val languageFacade: LanguageFacade,
    private val view: DataBytesSessionContract.View
) : (Pair<DataBytesSession, Date>) -> Unit {
    override fun invoke(
        pair: Pair<DataBytesSession, Date>
    ) {
        val endDate = pair.first.toEndDate()
        val currentDate = pair.second
        val viewStates = mutableListOf<AdapterViewState>()
        // The style is rebuilt from the presenter's viewStyle on every call, through the Stylu
        // adapter for the fragment style type.
        val style = stylu.adapter(DataBytesSessionFragmentStyle::class.java).fromStyle(presenter.viewStyle)
        // A new session starts with the full 60 minutes
        presenter.remainingSeconds = if (presenter.newSession) {
            60L
        } else {
            // A resumed session gets its count from dataByteRemainingMinutes, taken between the
            // pair's current date and the session's end date.
            currentDate.dataByteRemainingMinutes(endDate)
        }
        viewStates.add(SpaceViewState(style.baseFragmentStyle.mediumSpaceViewStyle))
        viewStates.add(TextViewState(text = stringProvider.getString(R.string.data_bytes_session_header), style = style.titleTextViewStyle, id = R.id.data_byte_session_title))
        // The count-down row shows remainingSeconds as text and also uses it as the
        // ProgressState's current value, so both match when the row is built. A null startTime is
        // passed to the formatter as an empty string rather than failing here.
        viewStates.add(CountDownViewState(
            stringProvider.getString(R.string.data_bytes_session_start_time, DateTimeUtils.microServiceFormatToTimeFormat(languageFacade, pair.first.startTime ?: "")),
            presenter.remainingSeconds.toString(),
            stringProvider.getString(R.string.data_bytes_session_minutes),
            ProgressState(250f, 250f, presenter.remainingSeconds.toFloat(), style.dataBytesCountDownViewStyle.progressColor, 90f),
            "",
            style.dataBytesCountDownViewStyle,
            style.dataBytesCountDownViewStyle.confetti,
            id = R.id.data_byte_session_timer
        ))
        viewStates.add(TextViewState(text = presenter.getDataSize(pair.first), style = style.dataAmountTextViewStyle, id = R.id.data_byte_session_data_amount))
        viewStates.add(TextViewState(text = stringProvider.getString(R.string.data_bytes_session_data_amount_sub_title), style = style.dataAmountSubTitleTextViewStyle, id = R.id.data_byte_session_data_amount_sub_title))
        // Uses the presenter's current tickCount, the same counter that RefreshSuccessHandler
        // resets to 0.
        viewStates.add(TextViewState(text = stringProvider.getString(R.string.data_bytes_session_last_update_message, presenter.tickCount), style = style.lastUpdatedMessageTextViewStyle, id = R.id.data_byte_session_last_updated_message))
        viewStates.add(ButtonViewState(
            title = stringProvider.getString(R.string.data_bytes_session_learn_more_button),
            style = style.learnMoreButtonViewStyle,
            contentDescription = stringProvider.getString(R.string.data_bytes_session_learn_more_button),
            id = R.id.data_byte_session_learn_more_button
        ))
        view.showViewStates(viewStates)
        // These calls start only after showViewStates, so the rows have already been handed to the
        // view when the presenter's timer and animations begin.
        presenter.startTimer()
        presenter.startConfettiAnimation()
        presenter.startPulseAnimation()
        presenter.checkForActiveSession()
    }
}
