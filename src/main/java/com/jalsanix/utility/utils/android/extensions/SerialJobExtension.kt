/*
 * Launches the block in viewModelScope through this package's IO launchCatching, passing onError
 * along. The block runs inside serialJob.runSerially, and no Job is returned to the caller.
 */
package com.jalsanix.utility.utils.android.extensions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalsanix.utility.utils.coroutines.SerialJob
import kotlinx.coroutines.CoroutineScope

fun ViewModel.launchCatchingOnIO(
    serialJob: SerialJob,
    onError: (suspend (Throwable) -> Unit)?,
    block: suspend CoroutineScope.() -> Unit
) {
    viewModelScope.launchCatching(onError) {
        serialJob.runSerially {
            block()
        }
    }
}
