/*
 * Declares no members of its own, so all behaviour comes from BaseViewModel.
 */
package com.nordavex.mybird.viewmodel

import com.nordavex.mvvm.base.viewmodel.BaseViewModel

class ChangeRechargeViewModel : BaseViewModel()
