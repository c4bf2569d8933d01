/*
 * Tests the launcher's sync. Starting the app loads levels, audios, videos, ebooks and content
 * pages from the back end into ControllerDB and opens MainActivity. A sync that fails or is
 * answered with an error keeps the stored lists. Unlocked levels survive restarts until the stored
 * VERSION_CODE differs. A start with a differing VERSION_CODE locks them again, even with no
 * connection.
 */
package com.telmezo.mmagic2_0

import android.content.Context
import android.net.ConnectivityManager
import appcms4.BackendServer
import com.telmezo.mmagic2_0.activity.MainActivity
import com.telmezo.mmagic2_0.controllerDB.ControllerDB
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    /**
     * is_purchased of each level in stored order, where "1" means unlocked.
     */
    private fun purchased() = ControllerDB.getAllLevels().map { it.is_purchased }

    @Test
    fun startSyncsTheBackEndAndOpensMainActivity() {
        val main = Driver.launch()

        assertTrue(main is MainActivity)
        assertEquals(listOf("1", "2", "3", "4"), ControllerDB.getAllLevels().map { it.level_id })
        // Only level 1 starts unlocked.
        assertEquals(listOf("1", "0", "0", "0"), purchased())
        assertEquals(listOf("Morning Miracle", "Evening Miracle"), ControllerDB.getAudiosList("1").map { it.audio_title })
        assertEquals("FAQ", ControllerDB.getSingleContent("faq")?.content_title)
        assertEquals(listOf("mmVideo0001", "mmVideo0002"), ControllerDB.getVideosList("3").map { it.video_url })
        assertEquals("The Miracle Book", ControllerDB.getEbooksList("1").single().ebook_title)
    }

    @Test
    fun aFailedOrRefusedSyncKeepsTheStoredListsAndStillOpensMainActivity() {
        Driver.launch()
        // A server that is started and then stopped gives a base URL with nothing listening, for
        // the failing sync.
        val closed = BackendServer.start().also { it.stop() }.baseUrl

        // a sync that succeeds again replaces the lists; one that fails or is answered with an error keeps them
        for (baseUrl in listOf(Driver.backendUrl, closed, Driver.backendUrl + "missing/")) {
            val main = Driver.launch(baseUrl)

            assertTrue(main is MainActivity)
            assertEquals(listOf("1", "0", "0", "0"), purchased())
            assertEquals(listOf("Morning Miracle", "Evening Miracle"), ControllerDB.getAudiosList("1").map { it.audio_title })
            assertEquals(1, ControllerDB.getEbooksList("1").size)
            assertEquals(2, ControllerDB.getVideosList("3").size)
            assertEquals("About MMagic", ControllerDB.getSingleContent("about")?.content_title)
        }
    }

    @Test
    fun levelsStayUnlockedAcrossStartsUntilANewVersion() {
        Driver.launch()
        ControllerDB.unlockLevel("2")

        Driver.launch()
        assertEquals(listOf("1", "1", "0", "0"), purchased())

        // Writing VERSION_CODE 0 makes the next start act as the first start of a new version,
        // which locks level 2 again.
        RuntimeEnvironment.getApplication().getSharedPreferences("M_Magic", Context.MODE_PRIVATE)
            .edit().putInt("VERSION_CODE", 0).commit()
        Driver.launch()
        assertEquals(listOf("1", "0", "0", "0"), purchased())

        // the first start of a new version with no connection still has the levels
        ControllerDB.unlockLevel("2")
        RuntimeEnvironment.getApplication().getSharedPreferences("M_Magic", Context.MODE_PRIVATE)
            .edit().putInt("VERSION_CODE", 0).commit()
        // A null active network makes the app see no connection.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        Driver.launch()
        assertEquals(listOf("1", "0", "0", "0"), purchased())
    }
}
