/*
 * Splash screen that sets up the networking stack, starts third-party SDKs, and then decides where
 * the app goes from a single server response. onCreate builds the OkHttp client and Retrofit
 * service, stores the service in ApiClient, and initialises AppPrefs and the Facebook SDK.
 * fetchContent enqueues one request. Its callback opens ExclusiveContentActivity with a built URL,
 * opens MainActivity, or shows the no-internet container. The state it shares is pendingQuery and
 * the "last_visited" preference. onCreate must run before fetchContent, because only onCreate
 * assigns ApiClient.utilService.
 */
package com.calriren.faxet.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import app.ui.listeners.ClickHandler
import app.ui.listeners.MultiCallback
import com.appsflyer.AppsFlyerLib
import com.facebook.FacebookSdk
import com.facebook.applinks.AppLinkData
import com.calriren.faxet.MainActivity
import com.calriren.faxet.R
import com.calriren.faxet.main.exclusive.ExclusiveContentActivity
import network.ApiClient
import network.LoginService
import network.RequestInterceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import storage.AppPrefs
import java.net.UnknownHostException

class SplashActivity : AppCompatActivity() {

    private val progressBar by lazy {
        findViewById<View>(R.id.progress_bar)
    }
    private val noInternet by lazy {
        findViewById<View>(R.id.no_internet_container)
    }
    private val retryBtn by lazy {
        findViewById<Button>(R.id.reload_btn)
    }
    /**
     * Query string to append to the server link, where empty means none. It is a public JVM field,
     * so code outside this class can set it before fetchContent reads it.
     */
    @JvmField var pendingQuery: String = ""

    private val prefs: AppPrefs by lazy {
        AppPrefs.instance
    }

    companion object {
        const val NO_FLAGS = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        val logger = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
        }

        // Interceptors run in the order they are added: RequestInterceptor first, then the
        // body-level logger, then the basic-level logger.
        val client: OkHttpClient = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor)
            .addInterceptor(logger)
            .addInterceptor(HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.BASIC
            })
            .build()

        val retrofit = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .baseUrl("https://api.example")
            .build()

        // fetchContent reads this shared service, so calling it before onCreate would find no
        // service assigned here.
        ApiClient.utilService = retrofit.create(LoginService::class.java)

        // The lazy prefs property reads AppPrefs.instance, so this init has to happen before
        // fetchContent's callback first touches prefs.
        AppPrefs.init(this)

        supportActionBar?.hide()
        retryBtn.setOnClickListener(ClickHandler(this))
        FacebookSdk.setAutoInitEnabled(true)
        FacebookSdk.fullyInitialize()
        AppLinkData.fetchDeferredAppLinkData(this, MultiCallback(this))
    }

    fun fetchContent() {
        // If the lookup throws, AFID is empty, and the built URL ends in "&afid=" with no value.
        val AFID = try {
            AppsFlyerLib.getInstance().getAppsFlyerUID(applicationContext)
        } catch (ex: Exception) {
            ""
        }

        progressBar.visibility = View.VISIBLE
        noInternet.visibility = View.GONE
        val call = ApiClient.utilService.fcall()
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                progressBar.visibility = View.GONE
                if (response.isSuccessful) {
                    // A null body counts as "0", the same as the server returning no link.
                    val responseText = response.body()?.string() ?: "0"
                    if (responseText != "0") {
                        if (pendingQuery != "") {
                            if (pendingQuery.startsWith("?")) {
                                pendingQuery = pendingQuery.substring(1)
                            }

                            // Append the pending query and the AppsFlyer id to the received link
                            val rt = responseText + (if (responseText.contains("?")) "&" else "?") + pendingQuery + "&afid=" + AFID
                            ExclusiveContentActivity.start(this@SplashActivity, rt)
                        } else {
                            // With no pending query, a stored last_visited value takes priority
                            // over the fresh response and is opened as-is, without a query or
                            // afid.
                            val lastVisitedHost = prefs.sharedPreferences.getString("last_visited", "") ?: ""

                            if (lastVisitedHost != "") {
                                ExclusiveContentActivity.start(this@SplashActivity, prefs.sharedPreferences.getString("last_visited", "") ?: "")
                            } else {
                                val rt = responseText + (if (responseText.contains("?")) "&" else "?") + pendingQuery + "&afid=" + AFID
                                ExclusiveContentActivity.start(this@SplashActivity, rt)
                            }
                        }
                    } else {
                        startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                    }

                    // The splash screen closes only after a successful response; an unsuccessful
                    // one keeps it open with the retry container shown.
                    finish()
                } else {
                    noInternet.visibility = View.VISIBLE
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // An unresolvable host is handled like a "0" response and goes to MainActivity.
                // Any other failure shows the retry container instead.
                if (t is UnknownHostException) {
                    startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                    finish()
                    return
                }
                progressBar.visibility = View.GONE
                noInternet.visibility = View.VISIBLE
            }
        })
    }
}
