package unnamed

/** Contract of PpcTermsAndConditionsActivity (from its implementers and callers in rogers.platform.feature.usage). */
interface PpcTermsAndConditionsDependency {
}
