/*
 * Subclass of BaseViewModel that adds no fields or methods.
 */
package com.nordavex.mybird.viewmodel

import com.nordavex.mvvm.base.viewmodel.BaseViewModel

class AgreementViewModel:BaseViewModel() {


}
