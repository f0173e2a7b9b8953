package com.nordavex.mybird.activity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

//检查网络状态
fun checkNetworkStatus(context: Context?):Boolean{
    // A null context makes this cast throw, so null never returns false.
    val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkInfo = connectivityManager.activeNetworkInfo
    //判断是否连接上网络
    if (networkInfo!=null && networkInfo.isAvailable){
        // Being available is not enough; only the CONNECTED state counts.
        return networkInfo.state == NetworkInfo.State.CONNECTED
    }else{
        return false
    }
}
