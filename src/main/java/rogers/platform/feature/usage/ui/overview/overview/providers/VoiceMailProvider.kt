/*
 * Empty interface with no members, so implementing it requires no methods.
 */
package rogers.platform.feature.usage.ui.overview.overview.providers

interface VoiceMailProvider
