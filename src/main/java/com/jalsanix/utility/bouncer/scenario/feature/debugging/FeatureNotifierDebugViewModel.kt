/*
 * Keeps the version list in a StateFlow and reacts to a tapped row. It rewrites the selection
 * flags first and then tells FeatureNotifier the new choice. Any error inside that launched work
 * is passed to handleError.
 */
package com.jalsanix.utility.bouncer.scenario.feature.debugging

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalsanix.utility.bouncer.scenario.feature.debugging.model.VersionUIModel
import com.jalsanix.utility.utils.android.extensions.launchCatching
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import logging.Logger

internal class FeatureNotifierDebugViewModel(
    private val featureNotifier: FeatureNotifier
) : ViewModel() {

    private val mutableState = MutableStateFlow(listOf<VersionUIModel>())
    val stateFlow by lazy { mutableState.asStateFlow() }

    /**
     * Example: with [A selected, B], tapping B gives A = false (was selected) and B = true, and
     * tapping selected A clears both.
     */
    fun onVersionSelected(uiModel: VersionUIModel) {
        viewModelScope.launchCatching(::handleError) {
            // Toggles the selected version and deselects all others
            mutableState.update { versions ->
                versions.map { it.copy(isSelected = !it.isSelected && it.id == uiModel.id) }
            }

            // uiModel is the row before the tap, so a selected row sends null and an unselected
            // row sends its id.
            featureNotifier.selectVersion(uiModel.takeIf { !it.isSelected }?.id)
        }
    }

    private fun handleError(error: Throwable) {
        Logger.logError(error)
    }
}
