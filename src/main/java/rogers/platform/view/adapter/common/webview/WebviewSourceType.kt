/*
 * Tells whether a source value is a URL or HTML markup.
 */
package rogers.platform.view.adapter.common.webview

enum class WebviewSourceType {
    URL, HTML
}
