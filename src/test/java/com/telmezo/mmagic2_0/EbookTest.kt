/*
 * Checks the ebook screen and its read-now path. PlayerBookScreen shows the first free ebook, and
 * read_now starts BookScreen. BookScreen hands the PDF to a viewer through a FileProvider content
 * URI and finishes; the PDF is cached in the cache directory's temp_pdf folder. The ebook is
 * reached through launch, category and list, as a user would reach it.
 */
package com.telmezo.mmagic2_0

import android.app.Activity
import android.content.Intent
import com.telmezo.mmagic2_0.activity.BookScreen
import com.telmezo.mmagic2_0.activity.PlayerBookScreen
import com.telmezo.mmagic2_0.controllerDB.ControllerDB
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class EbookTest {

    private fun openEbook(): Activity {
        return Driver.launch().click(R.id.miracle).click(R.id.ebook_linear).open(0)
    }

    /**
     * The viewer intent is waited for because BookScreen starts it only after its download
     * completes.
     */
    private fun readNow(ebook: Activity): Intent {
        val reader = ebook.click(R.id.read_now)
        assertTrue(reader is BookScreen)
        var viewer: Intent? = null
        Driver.idleUntil { viewer = shadowOf(reader).nextStartedActivity; viewer != null }
        assertTrue(reader.isFinishing)
        return viewer!!
    }

    @Test
    fun ebookScreenShowsTheTappedEbook() {
        val ebook = openEbook()

        assertTrue(ebook is PlayerBookScreen)
        assertEquals("The Miracle Book", ebook.text(R.id.name_book))
        assertEquals("The Miracle Book", ebook.text(R.id.title_book))
        assertEquals("Your first steps.", ebook.text(R.id.tv_desc).trim())
    }

    @Test
    fun readNowDownloadsThePdfOnceAndHandsItToAPdfViewer() {
        val ebook = openEbook()
        val cached = File(ebook.cacheDir, "temp_pdf/miracle_book.pdf")

        val viewer = readNow(ebook)
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("application/pdf", viewer.type)
        assertEquals("content://com.telmezo.mmagic2_0.fileprovider/books/miracle_book.pdf", viewer.data.toString())
        // The viewer needs the read grant to open the content URI.
        assertTrue(viewer.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        assertTrue(cached.readText().startsWith("%PDF"))

        // Overwriting the cached file and reading again shows that a second read keeps the cached
        // copy instead of downloading again.
        cached.writeText("%PDF kept")
        readNow(ebook)
        assertEquals("%PDF kept", cached.readText())
    }

    @Test
    fun failedDownloadLeavesNoFile() {
        val ebook = openEbook()
        val single = ControllerDB.getSingleEbook("1")!!
        // The ebook's stored URL is renamed to a file the server does not serve, so the download
        // fails.
        single.ebook_url_pdf = single.ebook_url_pdf!!.replace("miracle_book", "missing_book")

        val reader = ebook.click(R.id.read_now)
        Driver.idleUntil { reader.isFinishing }
        assertEquals("Download failed!", ShadowToast.getTextOfLatestToast())
        // No file is left under the name taken from the failing URL.
        assertFalse(File(ebook.cacheDir, "temp_pdf/missing_book.pdf").exists())
    }
}
