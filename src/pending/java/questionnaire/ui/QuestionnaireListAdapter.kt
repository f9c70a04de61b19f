package questionnaire.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RelativeListBinding
import content.GenericContentChildUiModel

class QuestionnaireListAdapter(
    private val clickListener: (GenericContentChildUiModel) -> Unit
): RecyclerView.Adapter<QuestionnaireListAdapter.QuestionnaireViewHolder>() {

    private var items: List<GenericContentChildUiModel> = listOf()

    class QuestionnaireViewHolder(
        private val ui: RelativeListBinding,
        private val clickListener: (GenericContentChildUiModel) -> Unit
    ): RecyclerView.ViewHolder(ui.root) {
        fun bind(item: GenericContentChildUiModel) {
            ui.titleText.text = item.title
            // Set on every bind so a recycled row reports its current item.
            ui.relativeRoot.setOnClickListener { clickListener(item) }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionnaireViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = RelativeListBinding.inflate(inflater, parent, false)
        return QuestionnaireViewHolder(binding, clickListener)
    }

    fun setItems(value: List<GenericContentChildUiModel>) {
        // Input order is discarded; rows always show sorted by title.
        items = value.sortedWith(ItemComparator())
        // The whole list may change, so every row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: QuestionnaireViewHolder, position: Int) = holder.bind(items[position])

    // Orders items by title
    class ItemComparator : Comparator<GenericContentChildUiModel> {
        override fun compare(o1: GenericContentChildUiModel, o2: GenericContentChildUiModel): Int {
            return compareValues(o1.title, o2.title)
        }
    }
}
