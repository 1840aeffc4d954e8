/*
 * Implements IViewModelActionEvent on top of AndroidViewModel, so the view model can reach the
 * Application. It exposes one LiveData for each UI event: showing loading, dismissing loading,
 * showing a toast and finishing the view.
 */
package com.zb.baselibs.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zb.baselibs.http.viewmodel.DismissLoadingEvent
import com.zb.baselibs.http.viewmodel.FinishViewEvent
import com.zb.baselibs.http.viewmodel.IViewModelActionEvent
import com.zb.baselibs.http.viewmodel.ShowLoadingEvent
import com.zb.baselibs.http.viewmodel.ShowToastEvent
import kotlinx.coroutines.CoroutineScope

open class BaseReactiveAndroidViewModel(application: Application) : AndroidViewModel(application),
    IViewModelActionEvent {

    /**
     * Coroutines started in this scope are cancelled when the view model is cleared.
     */
    override val lifecycleSupportedScope: CoroutineScope
        get() = viewModelScope

    override val showLoadingEventLD: MutableLiveData<ShowLoadingEvent> = MutableLiveData()

    override val dismissLoadingEventLD: MutableLiveData<DismissLoadingEvent> = MutableLiveData()

    override val showToastEventLD: MutableLiveData<ShowToastEvent> = MutableLiveData()

    override val finishViewEventLD: MutableLiveData<FinishViewEvent> = MutableLiveData()
}
