/*
 * Shows a fixed list of what's-new items in a RecyclerView: each row inflates item_whats_new and
 * hands its model to WhatsNewViewHolder.bind, and the row count is the list size.
 */
package rogers.platform.feature.more.ui.whatsnew.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import rogers.platform.feature.more.R

class WhatsNewAdapter(private val list: List<WhatsNewViewHolder.WhatsNewModel>) :
    RecyclerView.Adapter<WhatsNewViewHolder>() {

    override fun onBindViewHolder(holder: WhatsNewViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WhatsNewViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_whats_new, parent, false)
        return WhatsNewViewHolder(view)
    }

    override fun getItemCount() = list.size
}
