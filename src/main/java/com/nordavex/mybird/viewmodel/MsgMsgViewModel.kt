/*
 * Has no body, so it only provides what BaseViewModel already defines.
 */
package com.nordavex.mybird.viewmodel

import com.nordavex.mvvm.base.viewmodel.BaseViewModel

class MsgMsgViewModel : BaseViewModel()
