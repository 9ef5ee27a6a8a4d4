/*
 * Gives layout click handlers named entry points that forward straight to BaseFragment's close and
 * refresh.
 */
package ui

import base.BaseFragment

/**
 * The fragment base as the Kotlin screens see it; the list page's icon goes back and its label
 * refreshes.
 */
abstract class NavigationHost : BaseFragment() {
    fun onActionClick() = close()

    fun onLabelClick() = refresh()
}
