/*
 * Declares composition locals for the current Activity, Fragment and analytics tracker. Each
 * default factory calls error, so reading a local with no provider above it throws an
 * IllegalStateException rather than returning a fallback.
 */
package ui.locals

import analytics.AnalyticsTracker

import android.app.Activity

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.fragment.app.Fragment

/**
 * compositionLocalOf makes readers recompose when a provider supplies a different value.
 */
val LocalActivity: ProvidableCompositionLocal<Activity> = compositionLocalOf(defaultFactory = ::defaultActivity)

val LocalFragment: ProvidableCompositionLocal<Fragment?> = compositionLocalOf(defaultFactory = ::defaultFragment)

val LocalEventTracker: ProvidableCompositionLocal<AnalyticsTracker> = compositionLocalOf(defaultFactory = ::defaultEventTracker)

private fun defaultActivity(): Activity = error("Local Activity not found")

private fun defaultFragment(): Fragment = error("Local Fragment not found")

private fun defaultEventTracker(): AnalyticsTracker = error("No EventTracker found")
