/*
 * BaseReactiveViewModel gives each subclass the four LiveData event channels required by
 * IViewModelActionEvent: loading shown, loading dismissed, toast and finish view. A UI layer can
 * observe these channels and react when the view model posts to them.
 */
package com.zb.baselibs.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zb.baselibs.http.viewmodel.DismissLoadingEvent
import com.zb.baselibs.http.viewmodel.FinishViewEvent
import com.zb.baselibs.http.viewmodel.IViewModelActionEvent
import com.zb.baselibs.http.viewmodel.ShowLoadingEvent
import com.zb.baselibs.http.viewmodel.ShowToastEvent

import kotlinx.coroutines.CoroutineScope

open class BaseReactiveViewModel : ViewModel(), IViewModelActionEvent {

    override val showLoadingEventLD: MutableLiveData<ShowLoadingEvent> = MutableLiveData()
    override val dismissLoadingEventLD: MutableLiveData<DismissLoadingEvent> = MutableLiveData()
    override val showToastEventLD: MutableLiveData<ShowToastEvent> = MutableLiveData()
    override val finishViewEventLD: MutableLiveData<FinishViewEvent> = MutableLiveData()

    /**
     * Backed by viewModelScope, so coroutines launched through this scope are cancelled when the
     * ViewModel is cleared.
     */
    override val lifecycleSupportedScope: CoroutineScope
        get() = viewModelScope

}
