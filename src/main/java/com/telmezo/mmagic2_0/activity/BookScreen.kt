/*
 * Shows an ebook from the URL in the ebook_url extra by opening its PDF in another app. A file
 * Util already holds for that URL opens at once; otherwise a background thread streams the
 * download to Util's path and returns to the UI thread to open it or report failure. Both paths
 * finish the activity.
 */
package com.telmezo.mmagic2_0.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.telmezo.mmagic2_0.R
import com.telmezo.mmagic2_0.audio.Util
import java.io.File
import java.io.IOException
import java.net.URL

// Downloads the ebook's PDF into the cache once, then hands it to the device's PDF viewer
class BookScreen : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_book_screen)

        val ebookUrl = intent.getStringExtra("ebook_url") ?: ""

        if (Util.isFileDownloadedPDF(ebookUrl, this)) {
            openBook(Util.getPDFFilePath(ebookUrl, this))
            return
        }

        Thread {
            val file = Util.getPDFFilePath(ebookUrl, this)
            val downloaded = try {
                URL(ebookUrl).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
                true
            } catch (e: IOException) {
                // A failed copy may leave a partial file, so Util's files for this URL are
                // removed.
                Util.deleteFilesPDF(ebookUrl, this)
                false
            }
            runOnUiThread {
                if (downloaded) {
                    openBook(file)
                } else {
                    Toast.makeText(this, "Download failed!", Toast.LENGTH_SHORT).show()
                    finish()
                }
            }
        }.start()
    }

    private fun openBook(file: File) {
        // The authority must match a FileProvider declared as packageName.fileprovider, and
        // getUriForFile throws if the file lies outside its configured paths.
        val uri = FileProvider.getUriForFile(this, "$packageName.fileprovider", file)
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "application/pdf")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "No PDF viewer found!", Toast.LENGTH_SHORT).show()
        }
        // Runs even when no viewer exists, so this screen never stays open empty.
        finish()
    }
}
