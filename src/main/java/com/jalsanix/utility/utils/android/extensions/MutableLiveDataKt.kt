package com.jalsanix.utility.utils.android.extensions

import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<T>.updateLiveData(
    mutation: (content: T) -> T
) {
    // Does nothing while value is null; setting value must happen on the main thread.
    value?.let { value = mutation(it) }
}
