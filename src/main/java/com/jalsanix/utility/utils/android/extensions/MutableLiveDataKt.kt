package com.jalsanix.utility.utils.android.extensions

import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<T>.updateLiveData(
    mutation: (content: T) -> T
) {
    // Does nothing while value is null; setting value must happen on the main thread.
    value?.let { value = mutation(it) }
}

/** Posts the mutated current value; does nothing while value is null. Safe off the main thread. */
fun <T> MutableLiveData<T>.postMutation(mutation: T.() -> T) {
    value?.let { postValue(it.mutation()) }
}
