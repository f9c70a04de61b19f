package subscription

import com.google.firebase.messaging.FirebaseMessaging
import nl.talrero.mindfulness.data.BuildConfig
import topics.SubscribedTopics

/**
 * Subscribes the device (Firebase Cloud Messaging) to the app's push topics; a build with test
 * topics uses "test_" + topic.
 */
class RefreshSubscriptions(private val subscribedTopics: SubscribedTopics) {
    fun refresh() {
        subscribedTopics.getTopics().forEach { topic ->
            FirebaseMessaging.getInstance()
                .subscribeToTopic(if (BuildConfig.USE_TEST_FIREBASE_TOPICS) "test_$topic" else topic)
        }
    }
}
