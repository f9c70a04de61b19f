/*
 * Turns one-shot MoreDestination events into navigation for the More screen. The about page is
 * pushed through the fragment's navigation graph. The scientific study opens a fixed web address
 * in whatever app handles it. Every other destination starts a dedicated activity through the held
 * context. Each event acts at most once, because already-handled content is skipped.
 */
package nl.talrero.mindfulness.presentation.more

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.navigation.fragment.findNavController
import event.ActionResult
import nl.talrero.mindfulness.R
import nl.talrero.mindfulness.onboarding.OnboardingActivity
import nl.talrero.mindfulness.presentation.more.genericcontent.GenericContentPageActivity
import nl.talrero.mindfulness.presentation.more.news.NewsActivity
import nl.talrero.mindfulness.presentation.settings.SettingsActivity

internal class MoreNavigator(
    private val context: Context,
    private val fragment: MoreFragment
) {

    companion object

    /**
     * The exhaustive when over the sealed destination type means adding a destination fails
     * compilation here until it gets a branch.
     */
    fun handleAction(action: ActionResult<MoreDestination>?) {
        // A null action, or one already handled, returns here without navigating.
        when (val destination = action?.getContentIfNotHandled() ?: return) {
            is MoreDestination.OpenGenericContent -> context.startActivity(
                GenericContentPageActivity.createIntent(context, destination.id)
            )
            MoreDestination.OpenMessagePage -> context.startActivity(NewsActivity.createIntent(context))
            MoreDestination.OpenSettings -> context.startActivity(SettingsActivity.createIntent(context))
            // findNavController needs the fragment to be hosted in a NavHost at this moment,
            // otherwise it throws IllegalStateException.
            MoreDestination.OpenAboutMindfulness -> fragment.findNavController()
                .navigate(R.id.action_more_to_aboutMindfulness)
            // The false flag is passed unchanged to the onboarding intent factory.
            MoreDestination.OpenAppIntroduction -> context.startActivity(
                OnboardingActivity.newIntent(
                    context,
                    false
                )
            )
            // ACTION_VIEW with an https Uri lets the system pick a handler such as a browser; if
            // none exists, startActivity throws ActivityNotFoundException.
            MoreDestination.OpenScientificStudy -> context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.insurer.example/gezond-leven/mentaal/wat-is-mindfulness")
                )
            )
        }
    }
}
