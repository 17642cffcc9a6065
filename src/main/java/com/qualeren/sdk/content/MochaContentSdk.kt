package com.qualeren.sdk.content

import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.qualeren.sdk.internal.framework.data.ConfigHolder

import ki.c_2

import io.reactivex.disposables.Disposable

/**
 *  SDK events - content notification sdk events
 *
 *  An SDK responsible for triggering ``ContentNotification``s through ``newContentLiveData``.
 */
@Keep
class MochaContentSdk(contentNotifier: ConfigHolder) {
    val newContentLiveData: LiveData<ContentNotification> = MutableLiveData<ContentNotification>()
    private var disposable: Disposable?

    init {
        // Subscription starts at construction; each emission from the store replaces the LiveData
        // value with a new notification copying uuid and contentTypes.
        val liveData = newContentLiveData as MutableLiveData<ContentNotification>
        this.disposable = contentNotifier.store
            .subscribeOn(c_2.a())
            .observeOn(c_2.a())
            .subscribe {
                liveData.value = ContentNotification(
                    it.uuid,
                    it.contentTypes
                )
            }
    }

    /**
     * Disposes the store subscription; the null-safe call tolerates repeated calls.
     */
    fun finalize() {
        disposable?.dispose()
    }

    companion object {
        /** Hands a value of a subscription on to its callback. */
        @JvmStatic
        fun invokeSubscriber(callback: vj.b_2, value: Any?) {
            callback.invoke(value)
        }
    }
}
