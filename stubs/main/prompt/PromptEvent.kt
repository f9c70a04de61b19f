/* Stand-in for the feedback-prompt library (see prompt/AppComponents.kt): the answers a prompt ends in. */
package prompt

import tracking.TrackingKeyProvider

enum class PromptEvent : TrackingKeyProvider {
    USER_GAVE_POSITIVE_FEEDBACK,
    USER_DECLINED_POSITIVE_FEEDBACK,
    USER_GAVE_CRITICAL_FEEDBACK,
    USER_DECLINED_CRITICAL_FEEDBACK;

    override val trackingKey: String get() = name
}
