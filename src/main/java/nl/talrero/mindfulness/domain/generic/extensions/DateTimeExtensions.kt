/*
 * Tells whether a DateTime lies on today by comparing start-of-day values.
 */
package nl.talrero.mindfulness.domain.generic.extensions

import org.joda.time.DateTime

fun DateTime.isToday(): Boolean = (DateTime.now().withTimeAtStartOfDay() == this.withTimeAtStartOfDay())
