/*
 * Holds one news entry: seven nullable fields, six of them text and one integer revision, all
 * stored as columns by its helper. @JvmField makes each a plain public field without a getter or
 * setter, which the helper assigns directly.
 */
package nl.talrero.mindfulness.contentful.model

@com.contentful.vault.ContentType("news")
class ContentfulNewsItem : com.contentful.vault.Resource() {
    @JvmField
    @com.contentful.vault.Field
    var copy: String? = null
    @JvmField
    @com.contentful.vault.Field
    var date: String? = null
    @JvmField
    @com.contentful.vault.Field
    var excerpt: String? = null
    @JvmField
    @com.contentful.vault.Field
    var id: String? = null
    @JvmField
    @com.contentful.vault.Field
    var notificationTopic: String? = null
    @JvmField
    @com.contentful.vault.Field
    var revision: Int? = null
    @JvmField
    @com.contentful.vault.Field
    var title: String? = null

    /**
     * String constants naming each field, matching the ids that the helper's setField compares
     * against.
     */
    class Fields : com.contentful.vault.BaseFields() {
        companion object {
            const val COPY = "copy"
            const val DATE = "date"
            const val EXCERPT = "excerpt"
            const val ID = "id"
            const val NOTIFICATION_TOPIC = "notificationTopic"
            const val REVISION = "revision"
            const val TITLE = "title"
        }
    }
}
