package navitems

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import navigation.NavItem

object NavItemFactory {
    fun <T> createNavItem(screen: T, isSelected: Boolean = false) = NavItem(screen, isSelected)

    /** Marks the item with the value of [item] selected and all others not. */
    fun <T> select(items: List<NavItem<T>>, item: NavItem<T>): ImmutableList<NavItem<T>> =
        items.map { it.copy(isSelected = it.value == item.value) }.toImmutableList()
}
