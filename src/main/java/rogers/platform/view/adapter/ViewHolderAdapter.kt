/*
 * Drives a RecyclerView from a mutable list of row view states, building each row's holder from a
 * factory registered for its view type and binding rows by position. A builder must be registered
 * for every viewType that is added, or holder creation throws. Each list mutation is followed by
 * the matching notify call, so the RecyclerView stays in step with the list. Expandable parent
 * rows insert or remove their children directly after themselves, and several queries scan the
 * list for checked switches and selected plan details.
 */
package rogers.platform.view.adapter

import android.telephony.PhoneNumberUtils
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import rogers.platform.view.adapter.common.ExpandableItemParentViewState
import rogers.platform.view.adapter.common.SwitchViewState

class ViewHolderAdapter : RecyclerView.Adapter<BaseViewHolder<in AdapterViewState>>() {

    /**
     * A later registration for the same view type replaces the earlier factory.
     */
    private val viewHolderBuilders: HashMap<Int, (ViewGroup) -> BaseViewHolder<*>> = hashMapOf()
    private val viewStateList: MutableList<AdapterViewState> = mutableListOf()

    override fun onBindViewHolder(
        holder: BaseViewHolder<in AdapterViewState>,
        position: Int
    ) {
        // A position past the list end leaves the holder unbound; setViewId runs before bind, so
        // bind sees the row id already applied.
        if (position < viewStateList.size) {
            holder.run {
                setViewId(viewStateList[position])
                bind(viewStateList[position])
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<AdapterViewState> {
        return buildViewHolder(
            parent,
            viewType
        ) as BaseViewHolder<AdapterViewState>
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder<in AdapterViewState>) {
        super.onViewAttachedToWindow(holder)
        holder.onAttach()
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder<in AdapterViewState>) {
        super.onViewDetachedFromWindow(holder)
        holder.onDetach()
    }

    /**
     * Records a parent row as primary text, secondary text normalized by PhoneNumberUtils, and
     * content key.
     */
    private fun addCtnDetailToSelectedCtnList(
        selectedCtnList: ArrayList<Triple<String, String, String>>,
        item: ExpandableItemParentViewState
    ) = selectedCtnList.add(
        Triple(
            item.primaryText.toString(),
            PhoneNumberUtils.normalizeNumber(item.secondaryText.toString()).toString(),
            item.contentIdentifierKey.toString()
        )
    )

    fun addViewState(viewState: AdapterViewState, index: Int? = null) {
        // With no index the state is appended; an index outside 0..size makes the list throw
        // before any notify call.
        val targetIndex = index ?: viewStateList.size
        viewStateList.add(targetIndex, viewState)
        notifyItemInserted(targetIndex)
    }

    fun addViewStates(viewStates: List<AdapterViewState>, index: Int? = null) {
        val targetIndex = index ?: viewStateList.size
        viewStateList.addAll(targetIndex, viewStates)
        notifyItemRangeInserted(targetIndex, viewStates.size)
    }

    private fun buildViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        if (viewHolderBuilders.containsKey(viewType)) {
            // A missing or null builder falls through to the exception below.
            viewHolderBuilders[viewType]?.let { return it.invoke(parent) }
        }

        throw IllegalArgumentException("Unsupported viewType: $viewType")
    }

    private fun collapseRow(position: Int, viewState: ExpandableItemParentViewState) {
        (position + 1).run {
            repeat(viewState.children.size) {
                viewStateList.removeAt(this)
            }
            viewState.isExpanded = false
            notifyItemRangeRemoved(this, viewState.children.size)
            // The parent row is rebound so that its changed isExpanded flag is redrawn.
            notifyItemChanged(position)
        }
    }

    private fun expandRow(position: Int, viewState: ExpandableItemParentViewState) {
        // Pre-increment puts the first child at position + 1 and each later one after it, keeping
        // the children's order; a parent at 2 with 3 children fills 3, 4 and 5.
        var currentPosition = position
        viewState.children.forEach {
            viewStateList.add(++currentPosition, it)
        }

        viewState.isExpanded = true
        notifyItemRangeInserted(position + 1, viewState.children.size)
        notifyItemChanged(position)
    }

    private fun inBounds(index: Int) = index > -1 && index < itemCount

    private fun viewStateIndexesByType(viewType: Int) = mutableListOf<Int>().apply {
        repeat(viewStateList.size) {
            if (viewStateList[it].viewType == viewType) add(it)
        }
    }

    override fun getItemCount() = viewStateList.size

    override fun getItemViewType(position: Int): Int {
        return if (position < viewStateList.size) {
            viewStateList[position].viewType
        } else {
            super.getItemViewType(position)
        }
    }

    /**
     * Adds one entry per checked SwitchViewState child, so a parent with two checked switches
     * appears twice.
     */
    fun getSelectedPlansCtnDetails() = arrayListOf<Triple<String, String, String>>().apply {
        viewStateList.filterIsInstance<ExpandableItemParentViewState>()
            .forEach { plan ->
                plan.children.filterIsInstance<SwitchViewState>()
                    .forEach { childrenSwitch ->
                        if (childrenSwitch.switchChecked.get()) {
                            addCtnDetailToSelectedCtnList(
                                this,
                                plan
                            )
                        }
                    }
            }

        // When no child switch is checked, every parent row is reported instead.
        if (size == 0) viewStateList.filterIsInstance<ExpandableItemParentViewState>()
            .forEach {
                addCtnDetailToSelectedCtnList(
                    this,
                    it
                )
            }
    }

    /**
     * Returns the backing list itself rather than a copy, so it reflects later changes.
     */
    val viewHolderList: List<AdapterViewState>
        get() = viewStateList

    /**
     * Returns null when no row has the id or the row is not a ViewState. The generic cast is
     * unchecked, so a wrong type argument fails later at the caller.
     */
    @Suppress("UNCHECKED_CAST")
    fun <ViewState : AdapterViewState> getViewStateById(@IdRes id: Int): ViewState? =
        viewStateIndexById(id).let { index ->
            if (inBounds(index)) viewStateList[index] as? ViewState else null
        }

    @Suppress("UNCHECKED_CAST")
    fun <ViewState : AdapterViewState> getViewStatesByType(@IdRes viewType: Int): List<ViewState> =
        viewStateIndexesByType(viewType).mapNotNull { index ->
            if (inBounds(index)) viewStateList[index] as? ViewState else null
        }

    fun hasViewStateWithId(id: Int): Boolean = viewStateIndexById(id) > -1

    fun hasViewStatesWithType(viewType: Int): Boolean = viewStateIndexesByType(viewType).isNotEmpty()

    /**
     * Counts only switches that are top-level rows; switch children of a collapsed parent are not
     * in the list and are not counted.
     */
    fun isContinueButtonEnabled(): Boolean = viewStateList.count { viewState ->
        viewState is SwitchViewState && viewState.switchChecked.get()
    } != 0

    fun registerViewHolder(
        @IdRes viewType: Int,
        builder: (ViewGroup) -> BaseViewHolder<*>
    ) {
        viewHolderBuilders[viewType] = builder
    }

    fun removeAllViewStates() {
        viewStateList.clear()
        notifyDataSetChanged()
    }

    /**
     * Only the first row with the id is removed.
     */
    fun removeViewStateById(id: Int) {
        viewStateIndexById(id).also {
            if (inBounds(it)) {
                viewStateList.removeAt(it)
                notifyItemRemoved(it)
            }
        }
    }

    fun removeViewStateByType(viewType: Int) {
        // Removing from the highest index down keeps the lower indexes valid; in ascending order,
        // removing row 1 first would shift the row at 3 down to 2.
        viewStateIndexesByType(viewType).reversed().forEach {
            viewStateList.removeAt(it)
            notifyItemRemoved(it)
        }
    }

    /**
     * toIndex is exclusive, so removing from 2 to 5 clears three rows.
     */
    fun removeViewStatesByRange(fromIndex: Int, toIndex: Int) {
        viewStateList.subList(fromIndex, toIndex).clear()
        notifyItemRangeRemoved(fromIndex, toIndex - fromIndex)
    }

    fun toggleRowWithId(rowViewId: Int) {
        // first throws NoSuchElementException when no row has the id; rows that are not expandable
        // parents are left unchanged.
        viewStateList.withIndex().first { it.value.viewId == rowViewId }.also {
            val value = it.value
            val index = it.index
            if (value is ExpandableItemParentViewState && value.isExpanded) {
                collapseRow(
                    index,
                    value
                )
            } else if (value is ExpandableItemParentViewState && !value.isExpanded) {
                expandRow(
                    index,
                    value
                )
            }
        }
    }

    fun updateViewStateById(
        @IdRes id: Int,
        viewState: AdapterViewState
    ) {
        viewStateIndexById(id).also {
            if (inBounds(it)) {
                viewStateList[it] = viewState
                // The non-null payload marks a partial change. This adapter does not override the
                // payload bind, so the row is still fully rebound.
                notifyItemChanged(
                    it,
                    true
                )
            }
        }
    }

    /**
     * Linear scan that returns the first matching index, so duplicate ids resolve to the earliest
     * row; it returns -1 when none match.
     */
    fun viewStateIndexById(@IdRes id: Int): Int {
        repeat(viewStateList.size) {
            if (viewStateList[it].viewId == id) return it
        }

        return -1
    }
}
