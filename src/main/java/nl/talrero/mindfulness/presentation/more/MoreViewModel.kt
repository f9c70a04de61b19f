/*
 * Backs the More screen with two outputs. Click handlers push MoreDestination values into an event
 * channel that the view consumes through actions. Log-out button visibility follows the user's
 * membership status, observed on IO starting the first time logOutButtonVisible is read. Log-out
 * itself runs in viewModelScope, with errors handed to Timber instead of propagating.
 */
package nl.talrero.mindfulness.presentation.more

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalsanix.utility.utils.android.extensions.launchCatching
import com.jalsanix.utility.utils.android.extensions.launchCatchingOnIO
import com.jalsanix.utility.utils.coroutines.SerialJob
import mvvm.EventChannel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import nl.talrero.mindfulness.domain.user.ClearUserSession
import nl.talrero.mindfulness.domain.user.ObserveUserIsMember
import timber.log.Timber

internal class MoreViewModel(
    private val observeUserIsMember: ObserveUserIsMember,
    private val logOutUser: ClearUserSession
) : ViewModel() {

    companion object

    private val serialJob = SerialJob()

    private val mutableLogOutButtonVisible = MutableLiveData<Boolean>()
    /**
     * Kotlin's lazy runs this block on the first read only, so membership is observed once and
     * later reads reuse the same LiveData.
     */
    private val logOutButtonVisibleState = lazy {
        fetchLogOutButtonVisibility()

        mutableLogOutButtonVisible
    }

    private val actionEvents = EventChannel<MoreDestination>()

    val actions = actionEvents.asEventFlow()

    val logOutButtonVisible: LiveData<Boolean>
        get() = logOutButtonVisibleState.value

    private fun fetchLogOutButtonVisibility() {
        launchCatchingOnIO(
            serialJob,
            Timber.Forest::e
        ) {
            observeUserIsMember()
                .catch {
                    Timber.e(it)
                    mutableLogOutButtonVisible.postValue(false)
                }
                .collectLatest {
                    mutableLogOutButtonVisible.postValue(it)
                }
        }
    }

    fun onProfileClicked() {
        actionEvents.send(MoreDestination.OpenAboutMindfulness)
    }

    fun onContentClicked(id: String) {
        actionEvents.send(MoreDestination.OpenGenericContent(id))
    }

    /**
     * Log-out does not touch button visibility directly; it changes only if the membership flow
     * emits a new value.
     */
    fun onLogOutClicked() = viewModelScope.launchCatching(Timber.Forest::e) {
        logOutUser()
    }

    fun onNewsClicked() {
        actionEvents.send(MoreDestination.OpenMessagePage)
    }

    /**
     * This label maps to the external scientific-study page, while the profile click opens the
     * in-app about page.
     */
    fun onWhatIsMindfulnessClicked() {
        actionEvents.send(MoreDestination.OpenScientificStudy)
    }

    fun onOnboardingClicked() {
        actionEvents.send(MoreDestination.OpenAppIntroduction)
    }

    fun onSettingsClicked() {
        actionEvents.send(MoreDestination.OpenSettings)
    }
}
