/*
 * Holds no LiveData or requests of its own, only what BaseViewModel provides.
 */
package com.nordavex.mybird.viewmodel

import com.nordavex.mvvm.base.viewmodel.BaseViewModel

class SettingCommonViewModel:BaseViewModel(){



}
