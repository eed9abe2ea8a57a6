package unnamed

/** Contract of TemporarySuspensionActivity (from its implementers and callers in rogers.platform.feature.usage). */
interface TemporarySuspensionView {
}
