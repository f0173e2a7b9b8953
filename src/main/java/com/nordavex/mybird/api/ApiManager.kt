/*
 * Builds one Retrofit client and its ApiService the first time the object is used, on an OkHttp
 * client with a disk cache and four application interceptors. A request passes them in the order
 * they are added: the header step, the cache step, the token-invalid step and then logging. The
 * header step adds stored session values and turns form POST bodies into JSON. The cache step
 * forces cache use when offline, and the token-invalid step reads each JSON reply to send the user
 * back to login. Stored userId, phone and token are read again for every request, so login changes
 * apply without rebuilding the client.
 */
package com.nordavex.mybird.api

import android.app.Activity
import android.util.Log
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ThreadUtils
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.mybird.App
import com.nordavex.mybird.base.BaseActivity
import com.nordavex.mybird.utils.fileUtils.OKHttpLoggingInterceptor
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The init block runs once, on first access, and needs App.getInstance() to be ready by then
 * because the cache directory is built from it.
 */
object ApiManager {

    private val TAG = ApiManager::class.simpleName
    private const val TOKEN_OVERDUE = 401
    private var httpCacheDirectory = File(App.getInstance().cacheDir, "app_cache")
    private val retrofit: Retrofit
    val apiService: ApiService

    init {
        val builder = Retrofit.Builder()
            .baseUrl(System.getProperty("api.url", "https://www.app-host.example/parkbirdApp/"))
        val httpBuilder = OkHttpClient.Builder()
        // The disk cache is capped at 10 * 1024 * 1024 bytes, which is 10 MiB.
        val cache = Cache(httpCacheDirectory, 10 * 1024 * 1024)
        httpBuilder.cache(cache)
        // In OkHttp the call timeout covers the whole call, including redirects and retries.
        httpBuilder.callTimeout(50, TimeUnit.SECONDS)
        httpBuilder.connectTimeout(50, TimeUnit.SECONDS)
        httpBuilder.readTimeout(50, TimeUnit.SECONDS)
        httpBuilder.writeTimeout(50, TimeUnit.SECONDS)
        httpBuilder.retryOnConnectionFailure(true)
        httpBuilder.addInterceptor(addHeaderInterceptor())
            .addInterceptor(addCacheInterceptor())
            .addInterceptor(addTokenInvalidInterceptor())
        val interceptor = OKHttpLoggingInterceptor { message ->
            Log.d(TAG, "xiaoXiao: $message")
        }

        // BODY level logs the full headers and bodies of each call. Because this interceptor is
        // added last, it records the request after the header and cache steps have rewritten it.
        interceptor.level(OKHttpLoggingInterceptor.Level.BODY)
        httpBuilder.addInterceptor(interceptor)
        retrofit = builder
            .client(httpBuilder.build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

        // Every caller shares this single service instance and so the same client, cache and
        // interceptors.
        apiService = retrofit.create(ApiService::class.java)
    }

    /**
     * Appends the two fixed query parameters to the URL of each request it handles and leaves the
     * rest of the request unchanged.
     */
    private fun addQueryParameterInterceptor(): Interceptor {
        return Interceptor { chain: Interceptor.Chain ->
            val originalRequest = chain.request()
            val modifiedUrl = originalRequest.url.newBuilder()
                .addQueryParameter("Transfer-Encoding", "chunked")
                .addQueryParameter("Content-Length", "200000000")
                .build()
            val request = originalRequest.newBuilder().url(modifiedUrl).build()
            chain.proceed(request)
        }
    }

    private fun addHeaderInterceptor(): Interceptor {
        return Interceptor { chain ->
            val userId = DataStoreBase.getInt(App.getInstance(), "userId", -1);
            val phone = DataStoreBase.getString(App.getInstance(), "phone", "");
            val token = DataStoreBase.getString(App.getInstance(), "token", "");
            val originRequest = chain.request()
            val requestBuilder = originRequest.newBuilder()
            requestBuilder.addHeader("Content-Type", "application/json;text/html;charset=utf-8")
            // The three session headers are sent only when a token is stored. If the token is set
            // but no userId is stored, the default -1 is sent as "-1".
            if (!token.isNullOrEmpty()) {
                requestBuilder.header("userId", userId.toString());
                requestBuilder.header("phone", phone!!);
                requestBuilder.header("token", token)
            }

            if ("POST" == originRequest.method) {
                val body = originRequest.body
                // Only a non-empty form body is rewritten. For example, a=1&b=2 becomes
                // {"a":"1","b":"2"}. With duplicate names the later value wins, so a=1&a=2 becomes
                // {"a":"2"}.
                if (body is FormBody && body.size > 0) {
                    val bodyMap: LinkedHashMap<String, Any> = LinkedHashMap()

                    var i = 0
                    val size = body.size
                    while (i < size) {
                        // The decoded name and value are stored; getRequestBody serialises them
                        // as they are.
                        bodyMap[body.name(i)] = body.value(i)
                        i++
                    }

                    requestBuilder
                        .method(originRequest.method, getRequestBody(bodyMap))
                } else {
                    // Any other POST body, including an empty form, is passed on unchanged.
                    requestBuilder
                        .method(originRequest.method, originRequest.body)
                }

            } else {
                requestBuilder
                    .method(originRequest.method, originRequest.body)
            }
            val request = requestBuilder.build()
            chain.proceed(request)

        }
    }

    private fun addCacheInterceptor(): Interceptor {
        return Interceptor { chain: Interceptor.Chain ->
            var request = chain.request()
            // With no network, FORCE_CACHE makes OkHttp answer from the cache only. If nothing is
            // cached, OkHttp returns a 504 response instead of going to the network.
            if (!NetworkUtils.isConnected()) {
                request =
                    request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build()
            }

            //获取请求响应成功后的Response
            val response = chain.proceed(request)
            if (NetworkUtils.isConnected()) {
                val maxAge = 0

                response.newBuilder()
                    .header(
                        "Cache-Control",
                        "public, max-age=$maxAge"
                    )
                    .removeHeader("Retrofit")
                    .build()
            } else {
                val maxStale = 60 * 60 * 24 * 28

                response.newBuilder()
                    .header(
                        "Cache-Control",
                        "public, only-if-cached, max-stale=$maxStale"
                    )
                    .removeHeader("nyn")
                    .build()
            }
            response
        }
    }

    /**
     * When the first reply has code 401, this calls refreshToken synchronously, adds the new token
     * as a header and sends the request again. Any other reply is returned unchanged.
     */
    private fun addRefreshTokenInterceptor(): Interceptor {
        return Interceptor{ chain ->
            val request = chain.request()
            val response = chain.proceed(request)
            if (isTokenExpired(response)) {
                val tokenNew: String = apiService.refreshToken().execute().body()?.data!!;
                val requestNew = request.newBuilder().addHeader("token", tokenNew).build()
                chain.proceed(requestNew)
            } else {
                response;
            }
        }
    }

    /**
     * Logs every response code and returns true only for 401.
     */
    private fun isTokenExpired(response: Response): Boolean {
        val code = response.code
        LogUtils.e("response.code:" + code)
        return code == TOKEN_OVERDUE
    }


    private fun addTokenInvalidInterceptor(): Interceptor {
        return Interceptor { chain: Interceptor.Chain ->
            val request = chain.request()
            val response = chain.proceed(request)
            val url = request.url.toString()
            val mediaType = response.body?.contentType()
            // string() consumes the body stream, which can be read only once. The response is
            // therefore rebuilt below from the same text and media type so later readers still get
            // the body.
            var content = response.body?.string()
            try {
                val jsonObject = JSONObject(content)
                val code = jsonObject.get("code")

                // This check reads the code field of the JSON reply. If the body is null, is not a
                // JSON object or has no code field, the exception is only logged and the response
                // passes through.
                if (code == 9401 || code == 9009) {
                    // Interceptors run on OkHttp threads, so the login navigation is posted to the
                    // main thread. The current response is still returned to its caller.
                    ThreadUtils.getMainHandler().post(Runnable {
                        val topActivity: Activity? = ActivityUtils.getTopActivity()
                        if (topActivity is BaseActivity<*, *>) {
                            topActivity.goToLoginTokenValid()
                        }
                    })

                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.e("tokenInvalidInterceptor e:" + e.message);
            }

            response.newBuilder()
                .body(
                    if (content != null) content.toResponseBody(
                        mediaType
                    ) else null
                )
                .build()
        }
    }

    /**
     * The map is serialised to JSON as it is; names and values are expected to be already
     * decoded.
     */
    private fun getRequestBody(hashMap: LinkedHashMap<String, Any>): RequestBody {
        // Because form values are Strings, every value in the JSON written here is a JSON string.
        return RequestBody.create(
            "application/json;text/html;charset=utf-8".toMediaTypeOrNull(),
            GsonUtils.toJson(hashMap)
        )
    }
}
