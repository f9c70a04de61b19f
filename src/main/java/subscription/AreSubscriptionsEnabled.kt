package subscription

class AreSubscriptionsEnabled(private val settings: SubscriptionSettings) {
    operator fun invoke(): Boolean = settings.isEnabled()
}
