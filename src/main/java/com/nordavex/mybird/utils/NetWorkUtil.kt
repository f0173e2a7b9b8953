/*
 * Tracks whether a network is up and records the device's IPv4 and MAC address, using a
 * ConnectivityManager callback registered when the shared instance in the companion object is
 * built. Available networks and capability changes run parseNetworkCapabilities, which picks the
 * wlan0 or eth0 interface and fills ipAddress and macAddress. Lost or unavailable networks clear
 * only the flag.
 */
package com.nordavex.mybird.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiManager
import android.util.Log
import com.nordavex.mybird.App
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Locale

class NetWorkUtil {

  /* 是否可用 */
  private var isAvailable: Boolean = false
  private val context: App = App.instance

  /* 获取IP地址 */
  var ipAddress: String = ""
    private set

  /* 获取MAC地址 */
  var macAddress: String = ""
    private set

  /* 是否联网 */
  val isNetworkConnected: Boolean get() = isAvailable

  /* int转IP地址 */
  private fun int2ip(ipInt: Int): String {
    val sb = StringBuilder()
    sb.append(ipInt and 0xFF).append(".")
    sb.append(0xFF.and(ipInt shr 8)).append(".")
    sb.append(0xFF.and(ipInt shr 16)).append(".")
    sb.append(0xFF.and(ipInt shr 24))
    return sb.toString()
  }

  /* byte数组转MAC地址 */
  private fun convertToMac(mac: ByteArray): String {
    val sb = StringBuilder()
    var temp: String
    for (i in 0..mac.size - 1) {
      // Each byte becomes two hex digits: 0..15 gets a leading zero (10 gives "0a"), and negative
      // bytes add 256 first (-1 gives "ff").
      if (mac[i].toInt() in 0..15) {
        sb.append("0").append(Integer.toString(mac[i].toInt(), 16))
      } else if (mac[i] > 15) {
        sb.append(Integer.toString(mac[i].toInt(), 16))
      } else {
        sb.append(Integer.toString(256 + mac[i].toInt(), 16))
      }
      if (i != mac.size - 1) {
        sb.append(":")
      }
    }
    temp = sb.toString()
    if (temp.startsWith("0:")) {
      temp = "0" + temp
    }
    return temp
  }

  private fun parseNetworkCapabilities(networkCapabilities: NetworkCapabilities) {
    // Any network that is not validated Wi-Fi, unvalidated Wi-Fi included, searches eth0.
    var type = "eth0"
    if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
      if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
          networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)) {
        type = "wlan0"
        val wifiManager: WifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // A wlan0 interface with a non-loopback IPv4 address found below replaces this value.
        ipAddress = int2ip(wifiManager.connectionInfo.ipAddress)
      } else {
        type = "eth0"
      }
    }

    try {
      val en = NetworkInterface.getNetworkInterfaces()
      while (en.hasMoreElements()) {
        val intf = en.nextElement()
        // If no interface matches, ipAddress and macAddress keep their earlier values.
        if (intf.displayName.lowercase(Locale.getDefault()) == type ) {
          val enumIpAddr = intf.inetAddresses
          while (enumIpAddr.hasMoreElements()) {
            val inetAddress = enumIpAddr.nextElement()
            if (!inetAddress.isLoopbackAddress && inetAddress is Inet4Address) {
              ipAddress = inetAddress.hostAddress.toString()
              macAddress = intf.hardwareAddress?.let { convertToMac(it) } ?: ""
              // Leaves only this interface's address loop; a later interface with the same name
              // can still overwrite the values.
              break
            }
          }
        }
      }
    } catch (ex: SocketException) {
      Log.e(TAG, ex.toString())
    }
  }

  init {
    val connectivityManager: ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkRequest: NetworkRequest = NetworkRequest.Builder().build()
    connectivityManager.registerNetworkCallback(networkRequest, object : ConnectivityManager.NetworkCallback() {
      override fun onAvailable(network: Network) {
        val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
        if (networkCapabilities != null) {
          parseNetworkCapabilities(networkCapabilities)
        }
        isAvailable = true
      }

      // ipAddress and macAddress keep the last parsed values after a loss.
      override fun onLost(network: Network) {
        // 连接丢失
        isAvailable = false
      }

      override fun onUnavailable() {
        isAvailable = false
      }

      override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        Log.i(TAG, "net status change! 网络连接改变")
        // Reruns parsing, for example once a network becomes validated, without touching
        // isAvailable.
        parseNetworkCapabilities(networkCapabilities)
      }

      override fun onBlockedStatusChanged(network: Network, blocked: Boolean) {
      }

      override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
      }

      override fun onLosing(network: Network, maxMsToLive: Int) {
      }
    })
  }

  companion object {

    const val TAG = "NetWorkUtil"

    /**
     * Built once on first use of the companion, which registers the callback; each extra instance
     * registers another.
     */
    val proxy: NetWorkUtil = NetWorkUtil()
  }

}
