package navigation

/** One item of a selectable list, such as a bottom tab. */
data class NavItem<T>(val value: T, val isSelected: Boolean = false)

object NavItems {
    fun <T> selectedItem(items: List<NavItem<T>>): NavItem<T> = items.first { it.isSelected }
}
