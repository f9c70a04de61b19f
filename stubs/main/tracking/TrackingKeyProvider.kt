/* Stand-in for the feedback-prompt library (see prompt/AppComponents.kt): an event it counts, by key. */
package tracking

interface TrackingKeyProvider {
    val trackingKey: String
}
