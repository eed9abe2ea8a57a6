package unnamed

/** Contract of TalkAndTextViewContract (from its implementers and callers in rogers.platform.feature.usage). */
interface TalkAndTextViewContract {
}
