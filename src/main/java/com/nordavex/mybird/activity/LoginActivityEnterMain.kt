package com.nordavex.mybird.activity

import androidx.datastore.preferences.core.edit

import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.mybird.MainActivity
import com.nordavex.mybird.viewmodel.InfoDesReturnBean

/** Stores the user's info in the data store, then opens the main screen. */
internal suspend fun LoginActivity.enterMain(bean: InfoDesReturnBean) {
    // edit finishes writing before the main screen opens. If the data store is null, nothing is
    // saved, but main still opens.
    DataStoreBase.getDataStore(this)?.edit {
        it.saveLoginInfo(
            bean
        )
    }

    MainActivity.goToMain(this)
    // Finishing keeps Back from returning to the login screen.
    finish()
}
