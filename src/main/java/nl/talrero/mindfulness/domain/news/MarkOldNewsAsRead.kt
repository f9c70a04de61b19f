/*
 * Marks as read the visible news dated strictly before the stored cutoff, and only ids from
 * FetchAllNews's filtered list are passed on.
 */
package nl.talrero.mindfulness.domain.news

import settings.AppSettingsStorage

class MarkOldNewsAsRead(
    private val fetchAllNews: FetchAllNews,
    private val markNewsItemsAsRead: MarkNewsAsRead,
    private val appSettingsStorage: AppSettingsStorage,
) {

    fun markOldNewsAsRead() {
        val idsToRemove = fetchAllNews.getVisibleNews().filter {
            it.date.isBefore(appSettingsStorage.getNewsReadCutoff())
        }.map {
            it.id
        }

        // This is called even when no item matches, with an empty list.
        markNewsItemsAsRead.markAsRead(idsToRemove)
    }
}
