/*
 * Lists subscribed programs as strings and gets or sets a subscription-enabled flag.
 */
package app.repository

interface SubscriptionStore {
    fun getSubscribedPrograms(): List<String>
    fun isSubscriptionEnabled(): Boolean
    fun setSubscriptionEnabled(subscriptionEnabled: Boolean)
}
