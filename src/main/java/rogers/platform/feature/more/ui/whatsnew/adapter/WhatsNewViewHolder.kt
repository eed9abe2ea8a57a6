/*
 * Holds the four views of one what's-new row, looked up once when the holder is built, and fills
 * them from a WhatsNewModel each time bind is called.
 */
package rogers.platform.feature.more.ui.whatsnew.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView

import rogers.platform.feature.more.R

class WhatsNewViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val titleView: TextView = view.findViewById(R.id.whats_new_title)
    private val iconView: ImageView = view.findViewById(R.id.whats_new_image_center_icon)
    private val contentTitleView: TextView = view.findViewById(R.id.whats_new_content_title)
    private val contentDetailView: TextView = view.findViewById(R.id.whats_new_content_detail)

    fun bind(item: WhatsNewModel) {
        titleView.text = item.whatsNewTitle
        // The title's background is the item's imageWhatsNew drawable, not a separate image view.
        titleView.setBackgroundResource(item.imageWhatsNew)

        // An imageIcon of -1 means no icon; GONE hides the view and frees its space. Visibility is
        // set in both branches because recycled holders keep the previous row's state.
        if(item.imageIcon != -1){
            iconView.setImageResource(item.imageIcon)
            iconView.visibility = View.VISIBLE
        }else{
            iconView.visibility = View.GONE
        }

        contentTitleView.text = item.whatsNewContentTitle
        contentDetailView.text = item.whatsNewContentDetail
    }

    /**
     * The content title is a CharSequence, so styled text can be passed, while the other texts are
     * plain Strings.
     */
    data class WhatsNewModel(
        val whatsNewTitle: String,
        @DrawableRes val imageWhatsNew: Int,
        @DrawableRes val imageIcon: Int,
        val whatsNewContentTitle: CharSequence ,
        val whatsNewContentDetail: String
    )
}
