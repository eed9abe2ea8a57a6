/*
 * Converts an HTML string into styled Compose text and reports taps on links. The HTML is parsed
 * into spans, and then the plain text is rebuilt one character at a time into an AnnotatedString.
 * Bold and italic are kept, and each link character is tagged with a "URL" annotation and given
 * the highlight style. The rendered Text stores its layout through onTextLayout. The tap handler
 * uses that layout to map a tap to a character offset and then passes that character's URL to
 * urlCallBack.
 */
package rogers.platform.feature.designsystem.components

import android.graphics.Typeface
import android.text.style.StyleSpan
import android.text.style.URLSpan
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.core.text.HtmlCompat
import rogers.platform.feature.designsystem.extension.id

@Composable
fun HtmlTextWithLinks(
    bold: Bold.HtmlText,
    config: TextViewConfig,
    urlCallBack: (String) -> Unit
) {
    // HtmlCompat turns the markup into plain text plus URLSpan and StyleSpan ranges, which are
    // then read per character.
    val spanned = HtmlCompat.fromHtml(config.text, HtmlCompat.FROM_HTML_MODE_COMPACT)
    val annotatedString: AnnotatedString = buildAnnotatedString {
        // Spans are looked up over [index, index + 1), so every character takes exactly the styles
        // and link that cover it.
        spanned.toString().forEachIndexed { index, char ->
            val urls = spanned.getSpans(index, index + 1, URLSpan::class.java)
            val styles = spanned.getSpans(index, index + 1, StyleSpan::class.java)
            var spanStyle = SpanStyle()
            // Each copy keeps earlier fields, so nested bold and italic spans both apply; any
            // other style value leaves the style unchanged.
            styles.forEach {
                spanStyle = when (it.style) {
                    Typeface.BOLD -> spanStyle.copy(fontWeight = FontWeight.Bold)
                    Typeface.ITALIC -> spanStyle.copy(fontStyle = FontStyle.Italic)
                    else -> spanStyle
                }
            }

            // When links are nested, only the first URLSpan returned is used.
            urls.firstOrNull()?.let { urlSpan ->
                pushStringAnnotation("URL", urlSpan.url)

                withStyle(spanStyle.copy(
                    color = bold.highlightColor,
                    textDecoration = if(bold.isUnderline) TextDecoration.Underline else TextDecoration.None)
                ) {
                    append(char.toString())
                }
                // Popping right after the character limits each annotation to that single
                // character.
                pop()
            } ?: run {
                withStyle(spanStyle) { append(char.toString()) }
            }
        }
    }

    // Holds the latest layout so the tap handler, restarted only when the text or callback
    // changes, reads the current value.
    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }

    Text(
        text = annotatedString,
        modifier = config.modifier.id(config.accessIdentifier.value)
            .pointerInput(annotatedString, urlCallBack) {
                detectTapGestures {
                    // Before the first layout the offset is -1, which lies before every character.
                    val offsetPosition = layoutResult.value?.getOffsetForPosition(it) ?: -1
                    // A query where start equals end returns only the annotations that cover the
                    // tapped character.
                    annotatedString.getStringAnnotations(
                        tag = "URL",
                        start = offsetPosition,
                        end = offsetPosition
                    ).firstOrNull()?.let { annotation ->
                        urlCallBack.invoke(annotation.item)
                    }
                }
            },
        textDecoration = if (config.strike) TextDecoration.LineThrough else null,
        textAlign = config.textAlign,
        overflow = config.overflow,
        maxLines = config.maxLines,
        minLines = config.minLines,
        onTextLayout = {
            layoutResult.value = it
        }
    )
}
