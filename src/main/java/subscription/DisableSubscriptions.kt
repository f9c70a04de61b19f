package subscription

/** Stores the choice, then leaves the app's push topics. */
class DisableSubscriptions(
    private val settings: SubscriptionSettings,
    private val refreshSubscriptions: RefreshSubscriptions,
) {
    operator fun invoke() {
        settings.setEnabled(false)
        refreshSubscriptions.unsubscribe()
    }
}
