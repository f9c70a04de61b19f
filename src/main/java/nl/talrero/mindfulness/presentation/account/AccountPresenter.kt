/*
 * Reports the LOGO_NAVIGATION analytics event; the account view model calls it before sending
 * OpenStart.
 */
package nl.talrero.mindfulness.presentation.account

import analytics.AnalyticsTracker

class AccountPresenter(private val analyticsTracker: AnalyticsTracker) {

    fun trackLogoNavigation() {
        analyticsTracker.track("LOGO_NAVIGATION")
    }

    companion object
}
