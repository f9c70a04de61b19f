package event

import android.app.Activity
import kotlin.reflect.KClass

/** Something that happened in the app, which the Bouncer's scenarios react to. */
interface Event

data class ActivityCreated(val activity: KClass<out Activity>) : Event

data class ActivityStarted(val activity: KClass<out Activity>) : Event

/** The app came to the foreground: its first activity started after none was. */
object AppForegrounded : Event

/** The version check runs each time the app comes to the foreground. */
typealias VersionCheckEvent = AppForegrounded
