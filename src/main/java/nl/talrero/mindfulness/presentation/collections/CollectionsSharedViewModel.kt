package nl.talrero.mindfulness.presentation.collections

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import snackbar.SnackbarType
import snackbar.UiState

/**
 * Holds one snackbar state that its observers read as a StateFlow: setNormalState publishes a
 * Normal snackbar state, and clearState sets it back to null, the starting value.
 */
class CollectionsSharedViewModel : ViewModel() {

    private val mutableCollectionState = MutableStateFlow<UiState?>(null)
    val collectionState = mutableCollectionState.asStateFlow()

    fun setNormalState() {
        mutableCollectionState.value = UiState(SnackbarType.Normal)
    }

    fun clearState() {
        mutableCollectionState.value = null
    }
}
