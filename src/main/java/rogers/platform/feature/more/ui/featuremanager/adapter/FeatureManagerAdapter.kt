/*
 * Shows a list of named on/off flags as rows, each with an on and an off radio button, and writes
 * each choice back both to the in-memory list and to PreferenceFacade. onCreateViewHolder inflates
 * a row, and onBindViewHolder hands that position's pair to bind, which checks the matching radio
 * and attaches click listeners. A click calls updateFeature, which replaces the list entry, stores
 * the flag through setFeatureCache and sets featureManagerCache. The list is the caller's own
 * ArrayList, so the caller sees the edits made here.
 */
package rogers.platform.feature.more.ui.featuremanager.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import rogers.platform.common.utils.PreferenceFacade
import rogers.platform.feature.more.R

class FeatureManagerAdapter(val featureList: ArrayList<Pair<String, Boolean>>, val preferenceFacade: PreferenceFacade) :
    RecyclerView.Adapter<FeatureManagerAdapter.FeatureManagerViewHolder>() {

    inner class FeatureManagerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val featureNameView: TextView = view.findViewById(R.id.tv_feature_name)
        val radioGroup: RadioGroup = view.findViewById(R.id.feature_radio_group)
        val onRadioButton: RadioButton = view.findViewById(R.id.feature_on)
        val offRadioButton: RadioButton = view.findViewById(R.id.feature_off)

        fun bind(feature: Pair<String, Boolean>) {
            // Holders are recycled, so the group is reset first; otherwise a row could start from
            // the previous feature's selection before the new one is applied.
            radioGroup.clearCheck()
            featureNameView.text = feature.first
            if (feature.second) onRadioButton.isChecked = true
            else offRadioButton.isChecked = true

            // Listeners are reassigned on every bind so a recycled row writes to its current
            // feature, and the position is read when the click happens rather than when the row is
            // bound.
            onRadioButton.setOnClickListener { updateFeature(adapterPosition, feature.first, true) } // Feature is on
            offRadioButton.setOnClickListener { updateFeature(adapterPosition, feature.first, false) } // Feature is off
        }

        fun updateFeature(position: Int, name: String, changed: Boolean) {
            // Pair is immutable, so the whole entry is replaced; this keeps the row showing the
            // chosen value when it scrolls away and is bound again.
            featureList[position] = Pair(name, changed)
            preferenceFacade.setFeatureCache(name, changed)
            // Set to true on every change, whether the flag was turned on or off.
            preferenceFacade.featureManagerCache = true
        }
    }

    override fun onBindViewHolder(holder: FeatureManagerViewHolder, position: Int) {
        val pair = featureList[position]
        holder.bind(pair)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureManagerViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_feature_manager, parent, false)
        return FeatureManagerViewHolder(view)
    }

    override fun getItemCount(): Int {
        return featureList.size
    }
}
