/*
 * On a successful refresh, ends the view's refreshing state, resets the presenter's shared
 * tickCount and shows the data amount from the returned session. The Date half of the pair is not
 * read.
 */
package rogers.platform.feature.databytes.ui.databytes.session

import java.util.Date
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.databytes.R
import rogers.platform.service.api.microservices.service.response.DataBytesSession

internal class RefreshSuccessHandler(
    private val view: DataBytesSessionContract.View,
    private val presenter: DataBytesSessionPresenter,
    private val stringProvider: StringProvider
) : (Pair<DataBytesSession, Date>) -> Unit {

    override fun invoke(pair: Pair<DataBytesSession, Date>) {
        view.finishedRefreshing()
        val dataByteSession = pair.first
        // The reset comes before the message is formatted, so the last-updated text always reads
        // with a count of 0.
        presenter.tickCount = 0
        view.updateLastUpdated(stringProvider.getString(R.string.data_bytes_session_last_update_message, presenter.tickCount))
        view.updateDataUsage(presenter.getDataSize(dataByteSession))
    }
}
