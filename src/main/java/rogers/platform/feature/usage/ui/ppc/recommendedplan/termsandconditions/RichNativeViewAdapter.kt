/*
 * Shows the first Page in the shared PAGES list as a RecyclerView, with one item for each
 * top-level node of its rich document. Each bound node is turned into native Android views by
 * Contentful's AndroidProcessor and passed to the holder.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.termsandconditions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.contentful.rich.android.AndroidContext
import com.contentful.rich.android.AndroidProcessor
import rogers.platform.feature.usage.databinding.ContentfulTermsItemBinding

class RichNativeViewAdapter(private val androidContext: Context) :

        RecyclerView.Adapter<PpcTermsAndConditionsFragment.ContentfulTermsHolder>() {

    /**
     * Read once, when the adapter is built. If PAGES is still empty then, the adapter stays empty
     * until it is built again.
     */
    private val page: Page? = if (PAGES.size > 0) PAGES[0] else null

    override fun onBindViewHolder(contentfulTermsHolder: PpcTermsAndConditionsFragment.ContentfulTermsHolder, position: Int) {

        // The position indexes the document's top-level content. If there is no page, or the
        // processor returns null, an "Error" TextView is shown instead.
        val view =  page?.document?.content?.get(position)?.let {
            AndroidProcessor
                    .creatingNativeViews()
                    .process(
                            AndroidContext(androidContext),
                            it
                    )
        } ?: TextView(androidContext).apply {
            this.text = "Error"
        }

        contentfulTermsHolder.removeViews(view as View)
    }

    override fun onCreateViewHolder(parent: ViewGroup,viewType: Int): PpcTermsAndConditionsFragment.ContentfulTermsHolder =
            PpcTermsAndConditionsFragment.ContentfulTermsHolder(
                    ContentfulTermsItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
            ))

    /**
     * Zero when no page was available at construction time.
     */
    override fun getItemCount(): Int = page?.document?.content?.size ?: 0

}
