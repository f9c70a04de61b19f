/*
 * Opens the news details screen for a chosen news item id, starting it from the supplied activity.
 */
package nl.talrero.mindfulness.presentation.more.news

import android.app.Activity
import nl.talrero.mindfulness.presentation.more.news.details.NewsDetailsActivity

class NewsDetailsNavigator(private val activity: Activity) {

    fun openNewsDetails(id: String) {
        activity.startActivity(NewsDetailsActivity.createIntent(activity, id))
    }
}
