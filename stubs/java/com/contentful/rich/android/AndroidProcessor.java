// Stand-in for Contentful's rich-text renderer for Android (JitPack only): renders rich-text nodes as native views.
package com.contentful.rich.android;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.contentful.java.cda.rich.CDARichBlock;
import com.contentful.java.cda.rich.CDARichMark;
import com.contentful.java.cda.rich.CDARichNode;
import com.contentful.java.cda.rich.CDARichText;

public class AndroidProcessor<T> {

    private AndroidProcessor() {
    }

    /** A processor that turns each node into a View: text runs into a TextView, blocks into a vertical layout. */
    public static AndroidProcessor<View> creatingNativeViews() {
        return new AndroidProcessor<>();
    }

    @SuppressWarnings("unchecked")
    public T process(AndroidContext context, CDARichNode node) {
        return (T) render(context, node);
    }

    private View render(AndroidContext context, CDARichNode node) {
        if (node instanceof CDARichText) {
            TextView textView = new TextView(context.getAndroidContext());
            textView.setText(styled((CDARichText) node));
            return textView;
        }
        if (node instanceof CDARichBlock) {
            CDARichBlock block = (CDARichBlock) node;
            // A block of text runs only (a paragraph) becomes one TextView, so the runs stay on one line.
            boolean textOnly = !block.getContent().isEmpty();
            for (CDARichNode child : block.getContent()) {
                textOnly &= child instanceof CDARichText;
            }
            if (textOnly) {
                SpannableStringBuilder text = new SpannableStringBuilder();
                for (CDARichNode child : block.getContent()) {
                    text.append(styled((CDARichText) child));
                }
                TextView textView = new TextView(context.getAndroidContext());
                textView.setText(text);
                return textView;
            }
            LinearLayout layout = new LinearLayout(context.getAndroidContext());
            layout.setOrientation(LinearLayout.VERTICAL);
            for (CDARichNode child : block.getContent()) {
                View view = render(context, child);
                if (view != null) {
                    layout.addView(view);
                }
            }
            return layout;
        }
        return null;
    }

    private static CharSequence styled(CDARichText node) {
        SpannableStringBuilder text = new SpannableStringBuilder(node.getText() == null ? "" : node.getText());
        if (node.getMarks() != null) {
            for (CDARichMark mark : node.getMarks()) {
                Object span = null;
                if (mark instanceof CDARichMark.CDARichMarkBold) {
                    span = new StyleSpan(Typeface.BOLD);
                } else if (mark instanceof CDARichMark.CDARichMarkItalic) {
                    span = new StyleSpan(Typeface.ITALIC);
                } else if (mark instanceof CDARichMark.CDARichMarkUnderline) {
                    span = new UnderlineSpan();
                }
                if (span != null) {
                    text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return text;
    }
}
