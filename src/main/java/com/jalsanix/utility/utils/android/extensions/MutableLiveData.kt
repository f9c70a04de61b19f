package com.jalsanix.utility.utils.android.extensions

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<T>.updateLiveData(
    mutation: (content: T) -> T
) {
    // Does nothing while value is null; setting value must happen on the main thread.
    value?.let { value = mutation(it) }
}

/** Applies the mutation to the current value on the main thread; does nothing while value is null. Safe off the main thread. */
fun <T> MutableLiveData<T>.postMutation(mutation: T.() -> T) {
    Handler(Looper.getMainLooper()).post { value?.let { value = it.mutation() } }
}
