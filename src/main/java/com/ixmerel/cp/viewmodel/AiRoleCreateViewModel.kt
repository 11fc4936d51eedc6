/*
 * Declares nothing beyond its constructor, which forwards the Application to BaseViewModel.
 */
package com.ixmerel.cp.viewmodel

import android.app.Application

import com.calsalix.basemvvm.base.BaseViewModel

class AiRoleCreateViewModel(private val application: Application) : BaseViewModel(application) {
}
