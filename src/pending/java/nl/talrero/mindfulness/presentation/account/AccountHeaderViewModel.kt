package nl.talrero.mindfulness.presentation.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalsanix.utility.utils.android.extensions.launchCatchingOnIO
import com.jalsanix.utility.utils.coroutines.SerialJob
import events.EventChannel
import events.EventFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import nl.talrero.mindfulness.domain.user.ObserveUserIsMember
import timber.log.Timber

class AccountHeaderViewModel(
    private val observeUserIsMember: ObserveUserIsMember,
    private val tracker: AccountPresenter) : ViewModel() {

    private val scope = SerialJob()

    private val buttonVisibility = MutableLiveData<Boolean>()
    /**
     * Lazy, so membership is observed only once buttonVisible is first read; later reads reuse the
     * same LiveData and start no second observation.
     */
    private val buttonVisibleState: LiveData<Boolean> by lazy {
        initButtonVisibility()
    }

    private val actionChannel = EventChannel<AccountAction>()
    private val actionFlow = actionChannel.flow

    val actions: EventFlow<AccountAction> get() = actionFlow
    val buttonVisible: LiveData<Boolean> get() = buttonVisibleState

    private fun observeAccountButtonVisibility() {
        launchCatchingOnIO(scope, Timber.Forest::e) {
            observeUserIsMember().catch { throwable ->
                Timber.e(throwable)
                // A failing membership stream hides the button, the same as for members.
                buttonVisibility.value = false
            }.collectLatest { isMember ->
                buttonVisibility.value = !isMember
            }
        }
    }

    fun openLoginInformation() {
        actionChannel.trySend(AccountAction.OpenLoginInformation)
    }

    fun openStart() {
        // Tracked before the action is sent, so the tap is counted even if trySend drops the
        // event.
        tracker.trackLogoNavigation()
        actionChannel.trySend(AccountAction.OpenStart)
    }

    fun openVoucherInformation() {
        actionChannel.trySend(AccountAction.OpenVoucherInformation)
    }

    private fun initButtonVisibility(): MutableLiveData<Boolean> {
        observeAccountButtonVisibility()
        return buttonVisibility
    }
}
