/*
 * Maps a MainScreen to an unselected NavItem through NavItemFactory.
 */
package navitem

import navigation.NavItem
import navitems.NavItemFactory
import screens.MainScreen

fun MainScreen.toNavItem(): NavItem<MainScreen> = NavItemFactory.createNavItem(this)
