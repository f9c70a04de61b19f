/*
 * Shows VersionUIModel rows as checkboxes in a RecyclerView and reports each check change through
 * onVersionSelected. New lists arrive through submitList, and VersionDiffCallback decides which
 * rows are reused or redrawn.
 */
package com.jalsanix.utility.bouncer.scenario.feature.debugging

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import nl.talrero.mindfulness.R
import com.jalsanix.utility.bouncer.databinding.ItemVersionBinding
import com.jalsanix.utility.bouncer.scenario.feature.debugging.model.VersionUIModel

/**
 * Nullable and reassignable, so while it is null, check changes are not reported.
 */
class VersionListAdapter(
    var onVersionSelected: ((VersionUIModel) -> Unit)? = null
) : ListAdapter<VersionUIModel, VersionListAdapter.VersionViewHolder>(VersionDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VersionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_version, parent, false)
        return VersionViewHolder(view)
    }

    override fun onBindViewHolder(holder: VersionViewHolder, position: Int) {
        currentList[position]?.let(holder::bind)
    }

    inner class VersionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemVersionBinding.bind(itemView)

        fun bind(item: VersionUIModel) {
            binding.checkBox.apply {
                // The listener is cleared first so that setting isChecked on a recycled holder
                // does not fire the callback for the previous item.
                setOnCheckedChangeListener(null)
                isChecked = item.isSelected
                text = item.name

                // The item passed on is the one bound here, whose isSelected still shows the state
                // before the tap.
                setOnCheckedChangeListener { _, _ ->
                    onVersionSelected?.invoke(item)
                }
            }
        }
    }

    private object VersionDiffCallback : DiffUtil.ItemCallback<VersionUIModel>() {
        /**
         * Full equality means a row whose isSelected flips counts as a different item rather than
         * a changed one.
         */
        override fun areItemsTheSame(oldItem: VersionUIModel, newItem: VersionUIModel) =
            oldItem == newItem

        /**
         * Only name is compared, so items judged the same are redrawn only when their names
         * differ.
         */
        override fun areContentsTheSame(oldItem: VersionUIModel, newItem: VersionUIModel) =
            oldItem.name == newItem.name
    }
}
