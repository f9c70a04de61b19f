/*
 * Turns navigation actions into activity starts. Each OpenGenericContent launches a new generic
 * content page from the held activity, passing on the content id and the tracking prefix.
 */
package nl.talrero.mindfulness.presentation.more.genericcontent

import android.app.Activity

class GenericContentNavigator(
    private val activity: Activity
) {
    fun navigate(action: GenericContentNavigationAction) = when(action) {
        is GenericContentNavigationAction.OpenGenericContent -> startGenericContent(action.contentId, action.nextScreenTrackingPrefix)
    }

    private fun startGenericContent(id: String, nextScreenTrackingPrefix: String) = activity.run {
        // The prefix is passed by position, so it fills createIntent's third parameter,
        // screenTrackingPrefix.
        startActivity(GenericContentPageActivity.createIntent(context = this, genericContentId = id, nextScreenTrackingPrefix))
    }
}
