package nl.talrero.mindfulness.presentation.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.jalsanix.utility.utils.android.extensions.launchCatchingOnIO
import com.jalsanix.utility.utils.coroutines.SerialJob
import event.EventFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import mvvm.EventChannel
import nl.talrero.mindfulness.domain.user.ObserveUserIsMember
import timber.log.Timber

class AccountViewModel(
    private val observeUserIsMember: ObserveUserIsMember,
    private val tracker: AccountPresenter) : ViewModel() {

    private val scope = SerialJob()

    private val buttonVisibility = MutableLiveData<Boolean>()
    /**
     * Lazy, so membership is observed only once isLoggedIn is first read; later reads reuse the
     * same LiveData and start no second observation.
     */
    private val buttonVisibleState: LiveData<Boolean> by lazy {
        initButtonVisibility()
    }

    private val actionChannel = EventChannel<AccountAction>()
    private val actionFlow = actionChannel.asEventFlow()

    val actions: EventFlow<AccountAction> get() = actionFlow

    /**
     * True for a signed-in member: the flag every screen reads to hide its sign-in button.
     */
    val isLoggedIn: LiveData<Boolean> by lazy { buttonVisibleState.map { !it } }

    private fun observeAccountButtonVisibility() {
        launchCatchingOnIO(scope, Timber.Forest::e) {
            observeUserIsMember().catch { throwable ->
                Timber.e(throwable)
                // A failing membership stream hides the button, the same as for members. The
                // values are posted: this runs on the IO dispatcher.
                buttonVisibility.postValue(false)
            }.collectLatest { isMember ->
                buttonVisibility.postValue(!isMember)
            }
        }
    }

    fun onAccountButtonClicked() {
        actionChannel.send(AccountAction.OpenLoginInformation)
    }

    fun onLogoClicked() {
        // Tracked before the action is sent.
        tracker.trackLogoNavigation()
        actionChannel.send(AccountAction.OpenStart)
    }

    fun onVoucherClicked() {
        actionChannel.send(AccountAction.OpenVoucherInformation)
    }

    private fun initButtonVisibility(): MutableLiveData<Boolean> {
        observeAccountButtonVisibility()
        return buttonVisibility
    }
}
