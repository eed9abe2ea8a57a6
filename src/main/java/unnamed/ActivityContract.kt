package unnamed

/** Contract of PpcSurveyActivity (from its implementers and callers in rogers.platform.feature.usage). */
interface ActivityContract {
}
