package topics

import app.vault.VaultQueries
import nl.talrero.mindfulness.contentful.model.ContentfulNewsItem

/**
 * The push topics the app subscribes to: the notification topics of the news in the offline
 * content. Only news of these topics is shown.
 */
class SubscribedTopics(private val vault: VaultQueries) {
    fun getTopics(): Collection<String> =
        vault.query(ContentfulNewsItem::class).all().mapNotNull { it.notificationTopic }.toSet()
}
