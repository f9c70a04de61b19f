/*
 * Fills a ListAdapter with NewsItemUIModel rows. Submitted lists are diffed by id to match items
 * and by full data-class equality to compare their contents, so a changed title, date or unread
 * flag rebinds just that row.
 */
package recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemCardBinding
import nl.talrero.mindfulness.presentation.more.news.model.NewsItemUIModel

/**
 * Rows of the news list: title, date and a badge on unread items; a tap hands the item on.
 */
class NewsAdapter(
    private val onItemClick: (NewsItemUIModel) -> Unit,
) : ListAdapter<NewsItemUIModel, NewsAdapter.NewsViewHolder>(NewsDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        NewsViewHolder(ItemCardBinding.inflateWithParent(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) = holder.bind(getItem(position))

    inner class NewsViewHolder(private val ui: ItemCardBinding) : RecyclerView.ViewHolder(ui.root) {
        fun bind(item: NewsItemUIModel) {
            ui.title.text = item.title
            ui.subtitle.text = item.publicationDate
            ui.badge.isVisible = item.isNew
            // The listener is set again on each bind, so a recycled row reports the item it now
            // shows.
            ui.root.setOnClickListener { onItemClick(item) }
        }
    }

    private object NewsDiffCallback : DiffUtil.ItemCallback<NewsItemUIModel>() {
        override fun areItemsTheSame(oldItem: NewsItemUIModel, newItem: NewsItemUIModel) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: NewsItemUIModel, newItem: NewsItemUIModel) = oldItem == newItem
    }
}
