package unnamed

/** Contract of WirelessPromoActivity (from its implementers and callers in rogers.platform.feature.usage). */
interface ActivityHolder {
}
