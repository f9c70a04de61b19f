/*
 * Shows child content items as rows in a RecyclerView, sorted by title, with one relative-list row
 * per item. setItems replaces the list with a sorted copy and redraws every row. Each row's click
 * passes that row's item to the listener given to the adapter.
 */
package questionnaire.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RelativeListBinding
import nl.talrero.mindfulness.presentation.more.genericcontent.model.GenericContentChildUIModel

class QuestionnaireListAdapter(
    private val clickListener: (GenericContentChildUIModel) -> Unit
): RecyclerView.Adapter<QuestionnaireListAdapter.QuestionnaireViewHolder>() {

    private var items: List<GenericContentChildUIModel> = listOf()

    class QuestionnaireViewHolder(
        private val ui: RelativeListBinding,
        private val clickListener: (GenericContentChildUIModel) -> Unit
    ): RecyclerView.ViewHolder(ui.root) {
        fun bind(item: GenericContentChildUIModel) {
            ui.titleText.text = item.title
            // The listener is set again on every bind, so a recycled row reports its current item
            // and not one it showed before.
            ui.relativeRoot.setOnClickListener { clickListener(item) }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionnaireViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Passing false lets RecyclerView attach the row view itself.
        val binding = RelativeListBinding.inflate(inflater, parent, false)
        return QuestionnaireViewHolder(binding, clickListener)
    }

    fun setItems(value: List<GenericContentChildUIModel>) {
        // sortedWith returns a new list with a stable sort, so the caller's list is left unchanged
        // and items with equal titles keep their order.
        items = value.sortedWith(ItemComparator())
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: QuestionnaireViewHolder, position: Int) = holder.bind(items[position])

    // Orders items by title
    class ItemComparator : Comparator<GenericContentChildUIModel> {
        override fun compare(o1: GenericContentChildUIModel, o2: GenericContentChildUIModel): Int {
            return compareValues(o1.title, o2.title)
        }
    }
}
