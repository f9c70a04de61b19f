package subscription

import com.google.firebase.messaging.FirebaseMessaging
import nl.talrero.mindfulness.data.BuildConfig
import topics.SubscribedTopics

/**
 * Subscribes the device (Firebase Cloud Messaging) to the app's push topics, unless the user
 * switched them off; a build with test topics uses "test_" + topic.
 */
class RefreshSubscriptions(
    private val subscribedTopics: SubscribedTopics,
    private val settings: SubscriptionSettings,
) {
    fun refresh() {
        if (!settings.isEnabled()) return
        subscribedTopics.getTopics().forEach { topic ->
            FirebaseMessaging.getInstance().subscribeToTopic(topicName(topic))
        }
    }

    fun unsubscribe() {
        subscribedTopics.getTopics().forEach { topic ->
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topicName(topic))
        }
    }

    private fun topicName(topic: String) = if (BuildConfig.USE_TEST_FIREBASE_TOPICS) "test_$topic" else topic
}
