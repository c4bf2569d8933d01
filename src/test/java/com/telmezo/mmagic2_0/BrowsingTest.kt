/*
 * Walks the app's browsing screens from the launched main activity: tiles to category screens,
 * rows to numbered lists, list items to a player or PaidScreen, and menu items to content pages
 * and My Album. Each test starts afresh with Driver.launch. It moves on with click, which performs
 * a click and starts the activity that click requested, or with tap, which clicks a list row and
 * returns its intent without starting it. The expected titles, counts and ids are the data the
 * back end serves during these tests.
 */
package com.telmezo.mmagic2_0

import android.content.Intent
import android.view.View
import android.widget.ListView
import com.telmezo.mmagic2_0.activity.CategoryScreen
import com.telmezo.mmagic2_0.activity.ContentScreen
import com.telmezo.mmagic2_0.activity.CustomDialog
import com.telmezo.mmagic2_0.activity.ListScreen
import com.telmezo.mmagic2_0.activity.PaidScreen
import com.telmezo.mmagic2_0.activity.PlayerBookScreen
import com.telmezo.mmagic2_0.activity.PlayerScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BrowsingTest {

    /**
     * Reads each adapter row through toString, which is the form the numbered titles such as "1
     * Morning Miracle" are compared in.
     */
    private fun ListView.items() = (0 until adapter.count).map { adapter.getItem(it).toString() }

    @Test
    fun tileOpensItsCategoryAndTheAudioRowItsNumberedList() {
        val category = Driver.launch().click(R.id.miracle)

        assertTrue(category is CategoryScreen)
        assertEquals("Free Items", category.text(R.id.title))
        // The free level's category hides the video row.
        assertEquals(View.GONE, category.findViewById<View>(R.id.video_linear).visibility)

        val list = category.click(R.id.audio_linear)
        assertTrue(list is ListScreen)
        assertEquals("Audio", list.text(R.id.tv_list_title))
        assertEquals("Free Items", list.text(R.id.album_name))
        assertEquals("2 tracks", list.text(R.id.tv_count))
        assertEquals(listOf("1 Morning Miracle", "2 Evening Miracle"), list.findViewById<ListView>(R.id.listView).items())
    }

    @Test
    fun videoRowShowsForLevel3Only() {
        val category = Driver.launch().click(R.id.millionaire)

        assertEquals("Millionaire Mind Makeover", category.text(R.id.title))
        // This category shows the video row, and its two videos are numbered from 1.
        assertEquals(View.VISIBLE, category.findViewById<View>(R.id.video_linear).visibility)
        val videos = category.click(R.id.video_linear)
        assertEquals("2 videos", videos.text(R.id.tv_count))
        assertEquals(listOf("1 Millionaire Habits", "2 Millionaire Money"), videos.findViewById<ListView>(R.id.listView).items())
    }

    @Test
    fun itemOpensItsPlayerWhenTheLevelIsUnlockedElsePaidScreen() {
        // Each click from the same main activity starts a new activity, so the three lists exist
        // side by side.
        val main = Driver.launch()
        val freeAudio = main.click(R.id.miracle).click(R.id.audio_linear)
        val freeEbooks = main.click(R.id.miracle).click(R.id.ebook_linear)
        val lockedAudio = main.click(R.id.manifestation).click(R.id.audio_linear)

        // The intent's extras carry the back end's ids, so row 1 of the free audio list is audio
        // 12.
        val player = freeAudio.tap(1)
        assertEquals(PlayerScreen::class.java.name, player.component?.className)
        assertEquals("12", player.getStringExtra("audio_id"))
        val book = freeEbooks.tap(0)
        assertEquals(PlayerBookScreen::class.java.name, book.component?.className)
        assertEquals("1", book.getStringExtra("ebook_id"))
        // Level 2 is locked after launch, so its first audio leads to PaidScreen with level id 2
        // rather than an audio id.
        val paid = lockedAudio.tap(0)
        assertEquals(PaidScreen::class.java.name, paid.component?.className)
        assertEquals("2", paid.getStringExtra("level_id"))
    }

    @Test
    fun menuOpensThePagesAndMyAlbum() {
        val main = Driver.launch()

        val about = main.click(R.id.maction_about)
        assertTrue(about is ContentScreen)
        assertEquals("About MMagic", about.text(R.id.title))
        assertTrue(about.text(R.id.text_content).contains("Level 1 is free."))
        assertEquals("FAQ", main.click(R.id.maction_faq).text(R.id.title))
        assertEquals("How to unlock", main.click(R.id.maction_unlock).text(R.id.title))

        val album = main.click(R.id.maction_playlist)
        assertTrue(album is ListScreen)
        assertEquals("My Album", album.text(R.id.album_name))
        // Nothing has been added to My Album in this test, so it lists zero tracks.
        assertEquals("0 tracks", album.text(R.id.tv_count))
    }

    @Test
    fun detailsLabelShowsTheLevelsDetailsUntilClosed() {
        val list = Driver.launch().click(R.id.manifestation).click(R.id.ebook_linear)

        val dialog = list.click(R.id.details_label)
        assertTrue(dialog is CustomDialog)
        assertEquals(dialog.getString(R.string.detail_2), dialog.text(R.id.dialog_text))
        (dialog.findViewById<View>(R.id.dialog_text).parent as android.view.ViewGroup).getChildAt(1).performClick()
        assertTrue(dialog.isFinishing)
    }

    @Test
    fun listBottomItemsShareAndOpenPagesAndMyAlbum() {
        val list = Driver.launch().click(R.id.sound_magic).click(R.id.audio_linear)

        list.findViewById<View>(R.id.oaction_faq).performClick()
        // The share item starts a chooser that wraps the share intent, so the text is read from
        // the chooser's EXTRA_INTENT.
        val chooser = shadowOf(list).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(list.getString(R.string.send_to), share.getCharSequenceExtra(Intent.EXTRA_TEXT).toString())

        assertEquals("How to unlock", list.click(R.id.oaction_unlock).text(R.id.title))
        assertEquals("About MMagic", list.click(R.id.oaction_about).text(R.id.title))
        val album = list.click(R.id.oaction_playlist)
        assertEquals("My Album", album.text(R.id.album_name))
        // After My Album opens from the list's bottom items, the list itself is finishing.
        assertTrue(list.isFinishing)
    }
}
