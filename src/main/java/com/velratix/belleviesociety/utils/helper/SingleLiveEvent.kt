package com.velratix.belleviesociety.utils.helper

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.velratix.belleviesociety.utils.constants.AppConstants
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A variant of [MutableLiveData] that is optimized for only emitting changes to one observer at a time
 */

class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val mPending: AtomicBoolean = AtomicBoolean(false)

    companion object {
        private val TAG = "SingleLiveEvent"
    }

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()){
            AppConstants.logi(TAG, "Multiple observers registered but only one will be notified of changes");
        }
        // The wrapper consumes the pending flag. Only the first wrapper to see a value forwards
        // it, and an observer added later gets no replay of a value already consumed.
        super.observe(owner,  Observer{ t ->
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }


    override fun setValue(t: T?) {
        // The flag must be raised before super.setValue, because dispatch to the wrappers happens
        // inside that call.
        mPending.set(true)
        super.setValue(t)
    }

    /**
     * Sets a null value that is delivered once.
     */
    @MainThread
    fun call() {
        // This goes through setValue, so the null is flagged and delivered once.
        value = null
    }
}
