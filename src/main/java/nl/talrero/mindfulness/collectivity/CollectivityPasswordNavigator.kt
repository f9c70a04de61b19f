/*
 * Turns navigation actions from the view model into activity calls: Close finishes the hosting
 * activity, and OpenUrl hands the action's URL to the activity's openUrl extension.
 */
package nl.talrero.mindfulness.collectivity

import com.jalsanix.utility.utils.android.extensions.openUrl
import nl.talrero.mindfulness.presentation.collectivity.model.CollectivityPasswordNavigationAction
import androidx.appcompat.app.AppCompatActivity

class CollectivityPasswordNavigator(private val activity: AppCompatActivity) {
    fun navigate(action: CollectivityPasswordNavigationAction) = when (action) {
        is CollectivityPasswordNavigationAction.Close -> closeScreen()
        is CollectivityPasswordNavigationAction.OpenUrl -> activity.openUrl(action.url)
    }

    private fun closeScreen() {
        activity.finish()
    }
}
