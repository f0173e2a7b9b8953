package com.nordavex.mvvm.base.viewmodel

/**
 * What the loading LiveData of [BaseViewModel] emits: the text to show while a request runs.
 */
data class LoadingStatus(val message: String = "")
