package unnamed

/** Contract of TalkAndTextDetailsActivity (from its implementers and callers in rogers.platform.feature.usage). */
interface TalkAndTextDetailsView : TalkAndTextViewContract {
}
