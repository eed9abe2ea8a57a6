package rogers.platform.view.ui.survey

import javax.inject.Inject

class SurveyFlowInteractor @Inject constructor() : SurveyFlowContract.Interactor {

    /**
     * Empty because this interactor holds no fields or resources to release.
     */
    override fun cleanUp() {}
}
