/*
 * Supplies onboarding pages to a RecyclerView-based pager. Assigning pages replaces the whole list
 * and redraws every page. Each holder is then bound from the list by its position.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TitleIconBinding
import app.model.OnboardingPageUI

/**
 * The onboarding pages: each shows its art, title and description.
 */
class OnboardingPagerAdapter : RecyclerView.Adapter<OnboardingPagerAdapter.PageViewHolder>() {

    /**
     * Set this from the main thread, because notifyDataSetChanged updates attached views. An empty
     * list shows no pages.
     */
    var pages: List<OnboardingPageUI> = emptyList()
        set(value) {
            field = value
            // Every visible page is rebound, since the adapter does not compare the old list with
            // the new one.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = pages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PageViewHolder(TitleIconBinding.inflateWithParent(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        // The position stays below pages.size, because getItemCount reports that size.
        val page = pages[position]
        // uiId is used as a drawable resource id.
        holder.binding.imageView.setImageResource(page.uiId)
        holder.binding.titleText.text = page.title
        holder.binding.subtitleText.text = page.description
    }

    class PageViewHolder(val binding: TitleIconBinding) : RecyclerView.ViewHolder(binding.root)
}
