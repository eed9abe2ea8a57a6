package rogers.platform.feature.databytes.ui.databytes.terms

import javax.inject.Inject

/**
 * The terms screen declares no navigation of its own beyond DataBytesTermsContract.Router.
 */
class DataBytesTermsRouter @Inject constructor() : DataBytesTermsContract.Router {
    override fun cleanUp() {}
}
