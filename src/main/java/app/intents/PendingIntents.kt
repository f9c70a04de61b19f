package app.intents

import android.app.PendingIntent

/**
 * Both builders always add FLAG_IMMUTABLE to the caller's flags, so callers pass only extra flags
 * such as FLAG_UPDATE_CURRENT and cannot make the intent mutable.
 */
@Suppress("MemberVisibilityCanBePrivate")
object PendingIntents {
    /**
     * Build a new pending-intent for holding with a new activity.
     *
     * @see PendingIntent.FLAG_IMMUTABLE
     */
    @Suppress("SameParameterValue")
    fun createActivityIntent(
        context: android.content.Context,
        requestCode: kotlin.Int,
        intent: android.content.Intent,
        flags: kotlin.Int,
    ): android.app.PendingIntent = android.app.PendingIntent.getActivity(
        context,
        requestCode,
        intent,
        (PendingIntent.FLAG_IMMUTABLE or flags),
    )

    /**
     * Build a new pending-intent for holding to launch a broadcast receiver.
     *
     * @see PendingIntent.FLAG_IMMUTABLE
     */
    fun createBroadcastIntent(
        context: android.content.Context,
        requestCode: kotlin.Int,
        intent: android.content.Intent,
        flags: kotlin.Int,
    ): android.app.PendingIntent = android.app.PendingIntent.getBroadcast(
        context,
        requestCode,
        intent,
        (PendingIntent.FLAG_IMMUTABLE or flags),
    )
}
