/*
 * Tests the audio player: play, pause, seeking and stepping, moving on or wrapping round at a
 * track's end, repeat, and My Album. It also checks how downloads by AudioStreamWorkerTask meet
 * playback. ShadowMediaPlayer plays the tracks with lengths set before each test, and the main
 * looper is run by hand so each test chooses when posted work happens. Several tests capture the
 * download task through overrideExecutor and run it on a separate thread, so the download ends
 * before its posted progress and result reach the main thread. Player state is read from the
 * ControllerAudio singleton.
 */
package com.telmezo.mmagic2_0

import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.SeekBar
import appcms4.BackendServer
import com.telmezo.mmagic2_0.activity.PlayerScreen
import com.telmezo.mmagic2_0.audio.AudioStreamWorkerTask
import com.telmezo.mmagic2_0.audio.ControllerAudio
import com.telmezo.mmagic2_0.audio.Util
import com.telmezo.mmagic2_0.controllerDB.ControllerDB
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowPausedAsyncTask
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PlayerTest {

    // The host's part: Robolectric's MediaPlayer plays every track as 4 s of sound
    @Before
    fun tracksLastFourSeconds() {
        // MediaInfo(4000, 0) gives each data source a 4000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(4000, 0) }
    }

    // the player's clock thread outlives its screen, as on a device: stop it before the next test
    @After
    fun stopThePlayersClock() {
        ControllerAudio.getInstance().thread?.interrupt()
    }

    /**
     * Advancing the main looper's clock by 4 s carries a 4-second track to its end.
     */
    private fun playToTheEnd() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))

    @Test
    fun playsTheTrackAndGoesOnToTheNextAtTheEnd() {
        val players = ArrayList<ShadowMediaPlayer>()
        // Collects each MediaPlayer as it is created, so the test can check the first one's final
        // state.
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
        val player = Driver.launch().click(R.id.miracle).click(R.id.audio_linear).open(1)
        assertTrue(player is PlayerScreen)
        assertEquals("Evening Miracle", player.text(R.id.name_track))

        // Until the track is ready this field shows download progress; 0:04 means the full length
        // is known.
        Driver.idleUntil { player.text(R.id.tv_full_time) == "0:04" }
        assertTrue(ControllerAudio.getInstance().isDownload)
        player.findViewById<View>(R.id.btn_play).performClick()
        assertTrue(ControllerAudio.getInstance().pause)
        player.findViewById<View>(R.id.btn_play).performClick()
        assertFalse(ControllerAudio.getInstance().pause)

        val seekBar = player.findViewById<SeekBar>(R.id.seek_bar)
        shadowOf(seekBar).onSeekBarChangeListener.onStartTrackingTouch(seekBar)
        // Dragging to 50 moves the 4-second track to 0:02.
        seekBar.progress = 50
        shadowOf(seekBar).onSeekBarChangeListener.onStopTrackingTouch(seekBar)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("0:02", ControllerAudio.getInstance().currentTime)
        player.findViewById<View>(R.id.step_back).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("0:02", ControllerAudio.getInstance().currentTime)

        // the last track of the level wraps round to the first
        playToTheEnd()
        Driver.idleUntil { player.text(R.id.name_track) == "Morning Miracle" }
        // The first MediaPlayer is in END state, that is, released, once the next track plays.
        assertEquals(ShadowMediaPlayer.State.END, players.first().state)
        player.findViewById<View>(R.id.btn_add_playlist).performClick()
        // After wrapping round, the current track is audio 11, so that is the one added.
        assertEquals(listOf("11"), ControllerDB.getFavoritesList().map { it.audio_id })
    }

    @Test
    fun lengthShowsTheDownloadAndStepsWaitForIt() {
        val list = Driver.launch().click(R.id.miracle).click(R.id.audio_linear)
        val first = list.open(0)
        Driver.idleUntil { first.text(R.id.tv_full_time) == "0:04" }
        Driver.close(first)
        // Pointing audio 12 at a closed port makes its download fail.
        ControllerDB.getSingleAudio("12")!!.audio_url = BackendServer.start().also { it.stop() }.baseUrl + "uploads/x.wav"

        val player = list.open(1)
        // The failure is seen through the player's log line under tag 111, after which the
        // full-time field stays at 0%.
        Driver.idleUntil { ShadowLog.getLogsForTag("111").any { it.msg == "onFailed: " } }
        Driver.idleUntil { player.text(R.id.tv_full_time) == "0%" }
        // Both stepping and dragging the seek bar are refused with the same toast while the track
        // is not downloaded.
        player.findViewById<View>(R.id.step_back).performClick()
        assertEquals("Please, wait for audio to download", ShadowToast.getTextOfLatestToast())
        // Clearing the toasts first shows that the second toast comes from the seek bar.
        ShadowToast.reset()
        val seekBar = player.findViewById<SeekBar>(R.id.seek_bar)
        shadowOf(seekBar).onSeekBarChangeListener.onStartTrackingTouch(seekBar)
        seekBar.progress = 50
        assertEquals("Please, wait for audio to download", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theLastTracksDownloadDoesNotReachTheNextTrack() {
        val list = Driver.launch().click(R.id.miracle).click(R.id.audio_linear)
        val downloads = ArrayList<Runnable>()
        // The download task is captured rather than run, so the test decides when it runs.
        ShadowPausedAsyncTask.overrideExecutor { downloads += it }
        val first = Driver.start(list.tap(0))
        // the first track downloads; its progress waits for the main thread while the user picks another
        Thread(downloads.removeAt(0)).apply { start() }.join()
        // The first screen is finished while its download's progress and result still wait on the
        // main looper.
        first.finish()
        val player = Driver.start(list.tap(1))
        // Idling now delivers the first task's queued work, and the new track still shows --:--,
        // so that work did not reach it.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Evening Miracle", player.text(R.id.name_track))
        assertEquals("--:--", ControllerAudio.getInstance().currentTime)
    }

    @Test
    fun pausedWhileDownloadingItGoesOnWithTheWholeTrack() {
        // the part downloaded when the track starts playing lasts 1 s, the whole track 4 s;
        // as on a device, a MediaPlayer takes a new data source only when idle
        val part = DataSource.toDataSource(File(RuntimeEnvironment.getApplication().cacheDir, "temp_audio/morning_miracle.wav").absolutePath)
        ShadowMediaPlayer.setMediaInfoProvider { source -> ShadowMediaPlayer.MediaInfo(if (source == part) 1000 else 4000, 0) }
        // EMULATE makes calls in a wrong state move the player to its error state, as on a device,
        // instead of throwing.
        ShadowMediaPlayer.setCreateListener { _, shadow -> shadow.invalidStateBehavior = ShadowMediaPlayer.InvalidStateBehavior.EMULATE }
        val list = Driver.launch().click(R.id.miracle).click(R.id.audio_linear)
        val downloads = ArrayList<Runnable>()
        ShadowPausedAsyncTask.overrideExecutor { downloads += it }
        val player = Driver.start(list.tap(0))
        Thread(downloads.removeAt(0)).apply { start() }.join()
        // the user pauses as soon as the downloaded part plays, and plays on once the download has ended
        while (ControllerAudio.getInstance().currentTime == "--:--") shadowOf(Looper.getMainLooper()).runOneTask()
        player.findViewById<View>(R.id.btn_play).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        player.findViewById<View>(R.id.btn_play).performClick()
        // A 0:04 length shows that playing on switched to the whole file.
        assertEquals("0:04", ControllerAudio.getInstance().trackLength())
    }

    @Test
    fun pausedBeforeTheDownloadedPartPlaysItStillPlaysTheWholeTrack() {
        ShadowMediaPlayer.setCreateListener { _, shadow -> shadow.invalidStateBehavior = ShadowMediaPlayer.InvalidStateBehavior.EMULATE }
        val list = Driver.launch().click(R.id.miracle).click(R.id.audio_linear)
        val downloads = ArrayList<Runnable>()
        ShadowPausedAsyncTask.overrideExecutor { downloads += it }
        val player = Driver.start(list.tap(0))
        // The pause happens before any download work runs.
        player.findViewById<View>(R.id.btn_play).performClick()
        Thread(downloads.removeAt(0)).apply { start() }.join()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("0:04", ControllerAudio.getInstance().trackLength())
        // One second later the whole track is at 0:01, so it played from the start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("0:01", ControllerAudio.getInstance().currentTime)
    }

    @Test
    fun repeatPlaysTheSameTrackAgain() {
        val player = Driver.launch().click(R.id.miracle).click(R.id.audio_linear).open(0)
        // Repeat is turned on before the track is ready.
        player.findViewById<View>(R.id.btn_repeat).performClick()
        Driver.idleUntil { player.text(R.id.tv_full_time) == "0:04" }

        // +30 s stops at the end of the track
        player.findViewById<View>(R.id.step_frw).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(100, ControllerAudio.getInstance().progress)
        // With repeat on, reaching the end restarts the same track at 0:00 instead of moving to
        // the next.
        Driver.idleUntil { ControllerAudio.getInstance().currentTime == "0:00" }
        assertEquals("Morning Miracle", player.text(R.id.name_track))
    }

    @Test
    fun myAlbumAddsAndRemovesTracksAndPlaysThroughThem() {
        val main = Driver.launch()
        val list = main.click(R.id.manifestation).click(R.id.audio_linear)
        // Level 2 is unlocked after its list opened, and open on that list still leads to players
        // rather than PaidScreen.
        ControllerDB.unlockLevel("2")
        for (position in 0..1) {
            val player = list.open(position)
            player.findViewById<View>(R.id.btn_add_playlist).performClick()
            // Each player is closed before the next opens.
            Driver.close(player)
        }
        val album = main.click(R.id.maction_playlist)
        assertEquals("2 tracks", album.text(R.id.tv_count))

        val player = album.open(1)
        assertEquals("Manifest Your Day", player.text(R.id.name_track))
        Driver.idleUntil { player.text(R.id.tv_full_time) == "0:04" }
        playToTheEnd()
        // Playing out the album's second row moves on to Manifest Your Goals.
        Driver.idleUntil { player.text(R.id.name_track) == "Manifest Your Goals" }
        // the back end no longer lists this track; My Album keeps it, and the track before it wraps round
        ControllerDB.realm.executeTransaction { ControllerDB.getSingleAudio("21")!!.deleteFromRealm() }
        assertEquals("22", ControllerAudio.getInstance().prevtrack(true))
        // Clicking add on a track already in My Album removes it, as the single remaining row
        // checked below shows.
        player.findViewById<View>(R.id.btn_add_playlist).performClick()

        // Coming back to the album refreshes its list, which is renumbered from 1.
        Driver.returnTo(album)
        assertEquals("1 Manifest Your Day", album.findViewById<ListView>(R.id.listView).adapter.getItem(0))
        assertEquals(1, album.findViewById<ListView>(R.id.listView).adapter.count)
    }

    /**
     * Records callbacks as strings; progress calls are kept without their values.
     */
    private class Recorder : AudioStreamWorkerTask.DownloadCallback {
        val calls = mutableListOf<String>()
        override fun onAudioExist(track: String) { calls += "exist $track" }
        override fun onProgressUpdate(progress: Int, track: String) { calls += "progress" }
        override fun onFinished(track: String) { calls += "finished $track" }
        override fun onFailed() { calls += "failed" }
    }

    private fun download(url: String): List<String> {
        val recorder = Recorder()
        val task = AudioStreamWorkerTask(RuntimeEnvironment.getApplication())
        task.setOnDownloadCallback(recorder)
        task.execute(url)
        // Waits for the first non-progress call, the final result. An empty record keeps waiting,
        // because lastOrNull()?.startsWith gives null and null == false is false.
        Driver.idleUntil { recorder.calls.lastOrNull()?.startsWith("progress") == false }
        return recorder.calls
    }

    @Test
    fun aDownloadedTrackPlaysAtOnceAndAFailedDownloadLeavesNoFile() {
        Driver.launch()
        val context = RuntimeEnvironment.getApplication()
        val url = ControllerDB.getSingleAudio("11")!!.audio_url!!
        val full = Util.getFilePath(url, context).absolutePath

        // Track 11 is already cached at this point, so the task reports onAudioExist with the full
        // file's path and no progress.
        assertEquals(listOf("exist $full"), download(url))

        val missing = url.replace("morning_miracle", "no_such_track")
        assertEquals(listOf("failed"), download(missing))
        // After the failure there is no full file, and the temp file is absent or empty (length()
        // is 0 either way).
        assertFalse(Util.isFileDownloaded(missing, context))
        assertFalse(Util.getTempFilePath(missing, context).length() > 0)
    }
}
