/*
 * Backs the collectivity password screen: the field writes into text, and a submit sends a
 * confirmation event at once, then checks the current text through the injected use case in a
 * coroutine and sends success or a message. Navigation actions go through a separate channel from
 * screen events, so each kind is consumed on its own.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalsanix.utility.utils.android.extensions.launchCatching
import event.EventFlow
import kotlinx.coroutines.flow.MutableStateFlow
import logging.Logger
import mvvm.EventChannel
import nl.talrero.mindfulness.domain.user.CheckCollectivityPassword
import nl.talrero.mindfulness.presentation.collectivity.model.CollectivityPasswordEvent
import nl.talrero.mindfulness.presentation.collectivity.model.CollectivityPasswordNavigationAction

/**
 * The collectivity password screen: the typed password (two-way bound to the field) is checked by
 * the customer API; an accepted one unlocks collectivity content.
 */
class CollectivityPasswordViewModel(
    private val checkCollectivityPassword: CheckCollectivityPassword,
) : ViewModel() {
    val text = MutableStateFlow("")

    private val eventChannel = EventChannel<CollectivityPasswordEvent>()
    val events: EventFlow<CollectivityPasswordEvent> = eventChannel.asEventFlow()

    private val navigationChannel = EventChannel<CollectivityPasswordNavigationAction>()
    val navigation: EventFlow<CollectivityPasswordNavigationAction> = navigationChannel.asEventFlow()

    fun onSubmitClicked() {
        // Sent before the check starts, so the confirmation appears even when the check later
        // fails.
        eventChannel.send(CollectivityPasswordEvent.ShowConfirmation)
        viewModelScope.launchCatching(::onSubmitFailed) {
            val accepted = checkCollectivityPassword(text.value)
            eventChannel.send(if (accepted) CollectivityPasswordEvent.ShowSuccess else CollectivityPasswordEvent.ShowMessage)
        }
    }

    fun onBackToClicked() = navigationChannel.send(CollectivityPasswordNavigationAction.Close)

    /**
     * The icon and the label lead to the same information page.
     */
    fun onIconClick() = navigationChannel.send(CollectivityPasswordNavigationAction.OpenUrl(INFORMATION_URL))

    fun onLabelClick() = navigationChannel.send(CollectivityPasswordNavigationAction.OpenUrl(INFORMATION_URL))

    private fun onSubmitFailed(throwable: Throwable) {
        Logger.error(throwable, "Failed to check the collectivity password.")
        // This is the same event a rejected password sends, so a failed check and a wrong password
        // look identical on screen, and only the log tells them apart.
        eventChannel.send(CollectivityPasswordEvent.ShowMessage)
    }

    private companion object {
        const val INFORMATION_URL = "https://partners.example/partner-app/mindfulness"
    }
}
