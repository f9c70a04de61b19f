package nl.talrero.mindfulness.generic.epoxy

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView

/**
 * Epoxy recycler view that releases its adapter when detached from the window and lets
 * linear layout managers recycle their children on detach.
 */

class MemorySafeEpoxyRecyclerView : EpoxyRecyclerView {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Dropping the adapter on detach lets it and the views it holds be released; it has to be
        // set again before this view is shown after reattaching.
        adapter = null
    }

    /**
     * Only linear layout managers get child recycling on detach; any other manager is passed
     * through unchanged.
     */
    override fun setLayoutManager(layout: RecyclerView.LayoutManager?) {
        super.setLayoutManager(layout)
        (layout as? LinearLayoutManager)?.setRecycleChildrenOnDetach(true)
    }
}
