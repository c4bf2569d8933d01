/*
 * Walks the app from its start screen to the video list, where videos.open(1) first gives a
 * purchase screen and, once BillingClient.setPaidForTest marks that purchase paid, gives a video
 * screen. The test then plays the network and the IFrame page by hand and checks the player at
 * each step: a page loaded with controls off, a loadVideo call once the bridge reports ready, and
 * a destroyed WebView after closing.
 */
package com.telmezo.mmagic2_0

import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.android.billingclient.api.BillingClient
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import com.telmezo.mmagic2_0.activity.PaidScreen
import com.telmezo.mmagic2_0.activity.VideoScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoTest {

    /**
     * Depth-first search that returns the view itself if it is a WebView, else the first WebView
     * among its children in order, or null when there is none.
     */
    private fun webViewIn(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webViewIn(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun tappedVideoLoadsInThePlayerWithoutControls() {
        val videos = Driver.launch().click(R.id.millionaire).click(R.id.video_linear)
        // level 3 is locked: buy it first, the purchase completed as paid by the billing stand-in
        val paid = videos.open(1)
        assertTrue(paid is PaidScreen)
        // Must come before the click, because the paid mark is read, and used up, when the
        // purchase flow starts.
        BillingClient.setPaidForTest("level_3")
        paid.findViewById<View>(R.id.cont_purchase).performClick()

        val video = videos.open(1)
        assertTrue(video is VideoScreen)
        // the device's part: it tells the player's network callback that the network is up
        val connectivity = video.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        // Runs the work that the callback posted to the main thread, so the page is loaded before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val webView = webViewIn(video.findViewById(R.id.youtube_player_view))!!
        assertTrue(shadowOf(webView).lastLoadDataWithBaseURL.data.contains("\"controls\":0"))

        // the IFrame page's part: it tells the player it is ready
        val bridge = shadowOf(webView).getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge
        bridge.sendYouTubeIFrameAPIReady()
        bridge.sendReady()
        // The loadVideo call arrives later on the main thread, so this waits until a URL has been
        // recorded.
        Driver.idleUntil { shadowOf(webView).lastLoadedUrl != null }
        assertEquals("javascript:loadVideo('mmVideo0002',0.0)", shadowOf(webView).lastLoadedUrl)

        Driver.close(video)
        assertTrue(shadowOf(webView).wasDestroyCalled())
    }
}
