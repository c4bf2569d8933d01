/*
 * Shows a full-screen splash for two seconds and prepares local data before opening MainActivity.
 * onCreate compares the installed version code with the one kept in the "M_Magic" preferences. It
 * seeds four level rows through ControllerDB when countLevels() returns true. If a network is
 * connected, eraseData starts four independent Retrofit requests and writes their lists into
 * ControllerDB. The timer does not wait for these requests, so their results may be stored after
 * MainActivity has started.
 */
package com.telmezo.mmagic2_0.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.telmezo.mmagic2_0.R
import com.telmezo.mmagic2_0.common.Common
import com.telmezo.mmagic2_0.controllerDB.ControllerDB
import com.telmezo.mmagic2_0.endpoints.ManifestationServices
import com.telmezo.mmagic2_0.model.AudioResponse
import com.telmezo.mmagic2_0.model.ContentResponse
import com.telmezo.mmagic2_0.model.EbookResponse
import com.telmezo.mmagic2_0.model.VideoResponse
import java.util.Timer
import java.util.TimerTask
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The deprecated versionCode, systemUiVisibility and activeNetworkInfo members are used below.
 */
@Suppress("DEPRECATION")
class SplashActivity : AppCompatActivity() {

    /**
     * Assigned only in eraseData, so it stays uninitialized when no network is connected; reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mService: ManifestationServices

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        actionBar?.hide()
        // Stays 0 if the package lookup fails, and then the stored version is neither compared nor
        // updated.
        var versionCode = 0
        try {
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            versionCode = packageInfo.versionCode

            val sharedPreferences = getSharedPreferences("M_Magic", MODE_PRIVATE)

            val storedVersionCode = sharedPreferences.getInt("VERSION_CODE", 0)

            // A new app version clears the stored levels
            if (storedVersionCode != versionCode) {
                val editor = sharedPreferences.edit()
                editor.putInt("VERSION_CODE", versionCode)
                editor.apply()

                ControllerDB.deleteLevels()
            }

        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        // Seeds levels "1" to "4" with localized titles; only level "1" gets "1" as its third
        // value, and the other three get "0".
        if (ControllerDB.countLevels()) {
            ControllerDB.addLevel(
                "1",
                getString(R.string.text_miracle),
                1.toString()
            )
            ControllerDB.addLevel(
                "2",
                getString(R.string.text_manifestation_magic),
                0.toString()
            )
            ControllerDB.addLevel(
                "3",
                getString(R.string.text_millionaire),
                0.toString()
            )
            ControllerDB.addLevel(
                "4",
                getString(R.string.text_sound_magic),
                0.toString()
            )
        }

        // Without a connection no request is made, and the lists ControllerDB already holds stay
        // as they are.
        if (isNetworkConnected()) {
            eraseData()
        }
        // Fires once after 2000 ms on the Timer's own thread; finish() removes the splash so Back
        // from MainActivity does not return to it.
        Timer("").schedule(object : TimerTask() {
            override fun run() {
                val i = Intent(applicationContext, MainActivity::class.java)
                startActivity(i)
                finish()
            }
        }, 2000)
    }

    private fun isNetworkConnected(): Boolean {
        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // True only when an active network exists and reports itself connected; the second read of
        // activeNetworkInfo is asserted non-null.
        return cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isConnected
    }

    private fun eraseData() {
        mService = Common.manifestationServices

        // each list replaces the stored one when it arrives; a failed or refused request keeps it
        mService.getContentsList().enqueue(object : Callback<ContentResponse> {
            override fun onResponse(
                call: Call<ContentResponse>,
                response: Response<ContentResponse>
            ) {
                // body() is null for an unsuccessful HTTP status, and ResponseData may also be
                // null; either case returns without touching the database.
                val contentsList = response.body()?.ResponseData ?: return
                ControllerDB.addContentsList(contentsList)
            }

            // Network and parsing errors are ignored and nothing is written.
            override fun onFailure(call: Call<ContentResponse>, t: Throwable) {
            }
        })

        // Same pattern as the contents request: a null body or ResponseData leaves the stored
        // audios untouched.
        mService.getAudiosList().enqueue(object : Callback<AudioResponse> {
            override fun onResponse(
                call: Call<AudioResponse>,
                response: Response<AudioResponse>
            ) {
                val audiosList = response.body()?.ResponseData ?: return
                ControllerDB.addAudiosList(audiosList)
            }

            override fun onFailure(call: Call<AudioResponse>, t: Throwable) {
            }
        })

        // Same pattern for videos; the callback only writes when a non-null list arrives.
        mService.getVideosList().enqueue(object : Callback<VideoResponse> {
            override fun onResponse(
                call: Call<VideoResponse>,
                response: Response<VideoResponse>
            ) {
                val videosList = response.body()?.ResponseData ?: return
                ControllerDB.addVideosList(videosList)
            }

            override fun onFailure(call: Call<VideoResponse>, t: Throwable) {
            }
        })

        // Same pattern for ebooks; like the other three, this request is not awaited before the
        // splash closes.
        mService.getEbooksList().enqueue(object : Callback<EbookResponse> {
            override fun onResponse(
                call: Call<EbookResponse>,
                response: Response<EbookResponse>
            ) {
                val ebooksList = response.body()?.ResponseData ?: return
                ControllerDB.addEbooksList(ebooksList)
            }

            override fun onFailure(call: Call<EbookResponse>, t: Throwable) {
            }
        })
    }
}
