/*
 * Stand-in for the feedback-prompt library (see prompt/AppComponents.kt): the app posts its tracked events and the
 * prompt's host here.
 */
package events

import prompt.AppComponents
import prompt.FeedbackPrompt
import tracking.TrackingKeyProvider

class EventDispatcher private constructor() {
    fun post(event: Any) {
        when (event) {
            is FeedbackPrompt -> AppComponents.attach(event)
            is TrackingKeyProvider -> AppComponents.post(event)
        }
    }

    companion object {
        private val dispatcher = EventDispatcher()

        fun getInstance() = dispatcher
    }
}
