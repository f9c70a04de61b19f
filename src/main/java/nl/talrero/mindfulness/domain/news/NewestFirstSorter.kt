/*
 * Orders news by descending date, so an item dated later sorts before an earlier one.
 */
package nl.talrero.mindfulness.domain.news

import app.news.NewsItem

internal class NewestFirstSorter : Comparator<NewsItem> {
    override fun compare(first: NewsItem, second: NewsItem): Int {
        return compareValues(second.date, first.date)
    }
}
