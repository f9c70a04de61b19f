package terms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.events.EventChannel
import app.settings.MarkOnboardingSeen

/**
 * The terms of use screen: accepting is possible once the text was read to its end, and stores the acceptance.
 */
class TodayViewModel(
    private val markOnboardingSeen: MarkOnboardingSeen,
) : ViewModel() {

    private val mutableTermsOfUseRead = MutableLiveData<Boolean>()
    val termsOfUseRead: LiveData<Boolean> = mutableTermsOfUseRead

    private val navigationChannel = EventChannel<Unit>()
    val navigationEvents: LiveData<Unit> = navigationChannel

    fun onTermsOfUseRead() {
        mutableTermsOfUseRead.value = true
    }

    fun onAcceptTermsOfUseClicked() {
        markOnboardingSeen.markSeen()
        navigationChannel.send(Unit)
    }
}
