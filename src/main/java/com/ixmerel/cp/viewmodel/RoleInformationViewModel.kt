/*
 * Holds two observable values, an index starting at 0 and a show-next flag starting false, which
 * change only through their setters.
 */
package com.ixmerel.cp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class RoleInformationViewModel : ViewModel() {
    private val _showIndex = MutableLiveData(0)
    val showIndex: LiveData<Int> = _showIndex

    fun setShowIndex(index: Int) {
        // Setting value directly must happen on the main thread; other threads would need
        // postValue.
        _showIndex.value = index
    }


    private val _isNeedShowNext = MutableLiveData(false)
    val isNeedShowNext: LiveData<Boolean> = _isNeedShowNext

    fun setIsNeedShowNext(isShow: Boolean) {
        _isNeedShowNext.value = isShow

    }
}
