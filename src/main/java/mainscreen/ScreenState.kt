package mainscreen

import kotlinx.collections.immutable.ImmutableList
import navigation.NavItem
import screens.MainScreen

/** The bottom bar: its tabs and whether More shows the unread-news badge. */
data class ScreenState(
    val items: ImmutableList<NavItem<MainScreen>>,
    val displayMoreIndicator: Boolean,
)
