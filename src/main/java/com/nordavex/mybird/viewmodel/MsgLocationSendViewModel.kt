/*
 * Adds no members of its own; all its behaviour comes from BaseViewModel.
 */
package com.nordavex.mybird.viewmodel

import com.nordavex.mvvm.base.viewmodel.BaseViewModel

class MsgLocationSendViewModel : BaseViewModel()
