/*
 * Emits whether registration should be shown. The value is true only when the user is not a member
 * and today falls inside a campaign window each year.
 */
package nl.talrero.mindfulness.domain.user

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.joda.time.DateTime

class ObserveShowRegister(
    private val observeUserIsMember: ObserveUserIsMember
) {

    operator fun invoke(): Flow<Boolean> {
        // The date is checked only when membership emits, so crossing a window edge alone does not
        // produce a new value.
        return observeUserIsMember().map { isMember ->
            isMember.not() && isInCampaignPeriod()
        }
    }

    // True between 12 November and 31 December (both at start of day) of the current year
    private fun isInCampaignPeriod(): Boolean {
        // Both ends take their year from now and are exclusive. For example, 15 November 10:00 is
        // after 12 November 00:00 and before 31 December 00:00, so it counts, but any time on 31
        // December does not.
        val now = DateTime.now()
        val start = now.withMonthOfYear(11).withDayOfMonth(12).withTimeAtStartOfDay()
        val end = now.withMonthOfYear(12).withDayOfMonth(31).withTimeAtStartOfDay()
        return now.isAfter(start) && now.isBefore(end)
    }

    companion object
}
