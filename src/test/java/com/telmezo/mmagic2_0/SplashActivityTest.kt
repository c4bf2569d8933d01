package com.telmezo.mmagic2_0

import android.content.Context
import appcms4.BackendServer
import com.telmezo.mmagic2_0.activity.MainActivity
import com.telmezo.mmagic2_0.controllerDB.ControllerDB
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private fun purchased() = ControllerDB.getAllLevels().map { it.is_purchased }

    @Test
    fun startSyncsTheBackEndAndOpensMainActivity() {
        val main = Driver.launch()

        assertTrue(main is MainActivity)
        assertEquals(listOf("1", "2", "3", "4"), ControllerDB.getAllLevels().map { it.level_id })
        assertEquals(listOf("1", "0", "0", "0"), purchased())
        assertEquals(listOf("Morning Miracle", "Evening Miracle"), ControllerDB.getAudiosList("1").map { it.audio_title })
        assertEquals("FAQ", ControllerDB.getSingleContent("faq")?.content_title)
        assertEquals(listOf("mmVideo0001", "mmVideo0002"), ControllerDB.getVideosList("3").map { it.video_url })
        assertEquals("The Miracle Book", ControllerDB.getEbooksList("1").single().ebook_title)
    }

    @Test
    fun failedBackEndStoresNothingAndStillOpensMainActivity() {
        Driver.launch()
        val closed = BackendServer.start().also { it.stop() }.baseUrl

        val main = Driver.launch(closed)

        assertTrue(main is MainActivity)
        assertEquals(listOf("1", "0", "0", "0"), purchased())
        assertTrue(ControllerDB.getAudiosList("1").isEmpty())
        assertTrue(ControllerDB.getEbooksList("1").isEmpty())
        assertTrue(ControllerDB.getVideosList("3").isEmpty())
        assertNull(ControllerDB.getSingleContent("about"))
    }

    @Test
    fun levelsStayUnlockedAcrossStartsUntilANewVersion() {
        Driver.launch()
        ControllerDB.unlockLevel("2")

        Driver.launch()
        assertEquals(listOf("1", "1", "0", "0"), purchased())

        RuntimeEnvironment.getApplication().getSharedPreferences("M_Magic", Context.MODE_PRIVATE)
            .edit().putInt("VERSION_CODE", 0).commit()
        Driver.launch()
        assertEquals(listOf("1", "0", "0", "0"), purchased())
    }
}
