package subscription

/** Stores the choice, then subscribes to the app's push topics. */
class EnableSubscriptions(
    private val settings: SubscriptionSettings,
    private val refreshSubscriptions: RefreshSubscriptions,
) {
    operator fun invoke() {
        settings.setEnabled(true)
        refreshSubscriptions.refresh()
    }
}
