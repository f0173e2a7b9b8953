package com.nordavex.commonlibrary.utils

const val SHARED_PREFERENCES_NAME = "com.nordavex.myBird_preferences"
const val DATA_STORE_NAME = "DataStoreBase"
