/*
 * Declares no members; everything it offers is inherited from BaseViewModel.
 */
package com.nordavex.mybird.viewmodel

import com.nordavex.mvvm.base.viewmodel.BaseViewModel

class MsgLocationShowViewModel : BaseViewModel()
