package rogers.platform.feature.databytes.ui.databytes.terms

import javax.inject.Inject
import unnamed.TermsRouter

/**
 * The terms screen declares no navigation of its own beyond TermsRouter.
 */
class DataBytesTermsRouter @Inject constructor() : TermsRouter
