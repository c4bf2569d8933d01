/*
 * Plays one audio track at a time through a single shared MediaPlayer while an
 * AudioStreamWorkerTask fetches it, and offers player controls on top. setAudio resets state,
 * loads the track list for next/previous navigation from ControllerDB and starts the task. The
 * task's callbacks start playback of the reported track once progress passes 20, then reload the
 * finished file at the same position. The fields isDownload, pause and progressStatus are shared
 * between those callbacks and the control methods: seeking waits for isDownload, and trackLength
 * shows the download percentage until then. onDestroy releases the player and sets it to null, so
 * setAudio must run again before any other method is used.
 */
package com.telmezo.mmagic2_0.audio;

import android.media.MediaPlayer;
import android.util.Log;
import android.widget.Toast;

import com.telmezo.mmagic2_0.App;
import com.telmezo.mmagic2_0.controllerDB.ControllerDB;
import com.telmezo.mmagic2_0.model.SingleAudio;

import java.util.List;

public class ControllerAudio {

    /**
     * Replaced by a new player on every setAudio call; onDestroy releases it and leaves it null.
     */
    private MediaPlayer mp = new MediaPlayer();
    /**
     * True once the whole track is playable, either because the file already exists or because the
     * download finished. stepForward, stepBackward, goToPoint, trackLength and getProgress check
     * it, and onDestroy deletes cached files only while it is false.
     */
    public Boolean isDownload = false;
    private static ControllerAudio instance;
    private List<SingleAudio> tracks;
    private String url, levelId, audioId;
    private AudioStreamWorkerTask audioStreamWorkerTask;
    /**
     * Last percentage reported by the download, shown by trackLength until isDownload turns true.
     */
    private int progressStatus = 0;
    /**
     * Set when the user pauses; it keeps the progress and finish callbacks from restarting
     * playback.
     */
    public Boolean pause = false;
    /**
     * Lets the progress callback start playback; it is cleared after a failed start, so later
     * progress updates stop retrying for this track.
     */
    private boolean isPlayPass = false;
    private boolean isFinish = false;

    protected ControllerAudio() {
    }

    /**
     * Lazily creates one shared controller; the constructor is protected, so callers go through
     * this method.
     */
    public static ControllerAudio getInstance() {
        if (instance == null) {
            instance = new ControllerAudio();
        }
        return instance;
    }

    /**
     * Stops and releases the previous player before building a new one, so only one track plays.
     * isFavorite picks whether next/previous navigation walks the favourites list or the tracks of
     * levelId.
     */
    public void setAudio(String url, String levelId, String audioId, boolean isFavorite) {
        pause = false;
        if(mp != null) {
            if (mp.isPlaying()) {
                mp.stop();
            }
            mp.release();
        }
        mp = new MediaPlayer();
        isDownload = false;
        progressStatus = 0;
        this.url = url;
        this.levelId = levelId;
        this.audioId = audioId;
        if(!isFavorite) {
            tracks = ControllerDB.INSTANCE.getAudiosList(levelId);
        } else {
            tracks = ControllerDB.INSTANCE.getFavoritesList();
        }
        isPlayPass = true;
        audioStreamWorkerTask = new AudioStreamWorkerTask(App.Companion.getContext());
        audioStreamWorkerTask.setOnDownloadCallback(new AudioStreamWorkerTask.DownloadCallback() {
            @Override
            public void onAudioExist(String track) {
                Log.d("Constraints", "onAudioExist: " + track);
                if (mp.isPlaying()) {
                    mp.stop();
                    mp.reset();
                }

                try {
                    mp.setDataSource(track);
                    Log.d("Constraints", "onAudoiExist: 1111");
                    mp.prepare();
                    Log.d("Constraints", "onAudoiExist: 22222");
                    mp.start();
                    isDownload = true;
                    Log.d("Constraints", "onAudoiExist: 33333");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onProgressUpdate(int progress, String track) {
                Log.d("111", "onProgressUpdate: " + progress);
                if (mp != null) {
                    if (progress > 20) {
                        if (!mp.isPlaying()) {
                            if(!pause) {
                                // Seeking stays blocked while playback runs on a track that is
                                // still downloading.
                                isDownload = false;

                                if (isPlayPass) {
                                        try {
                                            mp.setDataSource(track);
                                            Log.d("Constraints", "onAudoiExist: 1111");
                                            mp.prepare();
                                            Log.d("Constraints", "onAudoiExist: 22222");
                                            mp.start();
                                            Log.d("Constraints", "onAudoiExist: 33333");
                                        } catch (Exception e) {
                                            isPlayPass = false;
                                            e.printStackTrace();
                                        }
                                    }

                            }
                        }
                    }
                }
                progressStatus = progress;
            }

            @Override
            public void onFinished(String track) {
                Log.d("111", "onFinished: ");
                // The position is saved before the reset, so playback of the finished file
                // continues where early playback reached, for example 42000 ms in.
                int position = mp.getCurrentPosition();
                isDownload = true;

                // A playing or paused player is stopped before reset. The track is then loaded
                // again, seeked to the saved position, and started only if the user has not
                // paused.
                if (mp.isPlaying() || pause) {
                    mp.stop();
                    Log.d("Constraints", "onFinished: CURRENT POSITION" + position);
                    Log.d("Constraints", "onFinished: FULLLSLLS" + track);
                }
                mp.reset();
                try {
                    mp.setDataSource(track);

                    Log.d("Constraints", "onAudoiExist: 1111");

                    mp.prepare();
                    Log.d("Constraints", "onAudoiExist: 22222");
                    mp.seekTo(position);
                    if(!pause) {
                        mp.start();
                        Log.d("Constraints", "onAudoiExist: 33333");
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed() {
                Log.d("111", "onFailed: ");
            }
        });
        Log.d("Constraints", "setAudio: EXECUTEEEEEE " + url);
        audioStreamWorkerTask.execute(url);
    }


    /**
     * Toggles playback and returns the new paused flag: true after pausing, false after resuming.
     */
    public boolean pause() {
        Log.d("Constraints","PAUSE");
        if (mp.isPlaying()) {
            mp.pause();
            pause = true;

        } else {
            mp.start();
           pause =false;
        }
        return pause;
    }


    /**
     * Pauses only. Unlike pause, it never resumes, and it does nothing when the player is idle.
     */
    public void stop(){
        if(mp.isPlaying()) {
            mp.pause();
            pause = true;
        }
    }

    /**
     * Returns the id after the current audioId in tracks, wrapping to the first; with three tracks
     * and the current one at index 2, index 0 is returned. If the current id is not in the list,
     * index stays 0 and the second track is returned, or the only one if there is just one. An
     * empty list gives null.
     */
    public String nextTrack(Boolean isFavorite) {
        if (tracks.size() > 0) {
            int index = 0;
            SingleAudio singleAudio;
            if(isFavorite) {
                singleAudio = ControllerDB.INSTANCE.getSingleFavorite(audioId);
            } else {
                singleAudio = ControllerDB.INSTANCE.getSingleAudio(audioId);
            }
            for (int i = 0; i < tracks.size(); i++) {
                if (tracks.get(i).getAudio_id().equals(singleAudio.getAudio_id())) {
                    index = i;
                    Log.d("Constraints", "nextTrack: wrj2eior" + index);
                    break;
                }
            }
            if (index < tracks.size() - 1) {
                return tracks.get(index + 1).getAudio_id();
            } else {
                return tracks.get(0).getAudio_id();
            }
        }
        return null;
    }

    /**
     * Mirrors nextTrack but steps back one, wrapping from the first track to the last. An
     * unmatched id also counts as index 0 and yields the last track.
     */
    public String prevtrack(Boolean isFavorite) {
        if (tracks.size() > 0) {

            SingleAudio singleAudio;
            if(isFavorite) {
                singleAudio = ControllerDB.INSTANCE.getSingleFavorite(audioId);
            } else {
                singleAudio = ControllerDB.INSTANCE.getSingleAudio(audioId);
            }

            int index = 0;
            for (int i = 0; i < tracks.size(); i++) {
                if (tracks.get(i).getAudio_id().equals(singleAudio.getAudio_id())) {
                    index = i;
                    Log.d("Constraints", "nextTrack: wrj2eior" + index);
                    break;
                }
            }
            if (index > 0) {
                return tracks.get(index - 1).getAudio_id();
            } else {
                return tracks.get(tracks.size() - 1).getAudio_id();
            }
        }
        return null;
    }

    /**
     * Jumps 30 seconds ahead, clamped to the duration: at 170000 ms of 180000, the target 200000
     * is replaced by 180000.
     */
    public void stepForward() {
        Log.d("Constraints", "stepFroward: " + mp.getCurrentPosition() + "__" + mp.getDuration());
        if (isDownload) {
            int currentPosition = mp.getCurrentPosition() + 30000;
            if (mp.getDuration() > currentPosition) {
                mp.seekTo(currentPosition);
            } else {
                mp.seekTo(mp.getDuration());
            }
        }else{
            Toast.makeText(App.Companion.getContext(), "Please, wait for audio to download", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Jumps 30 seconds back. When fewer than 30 seconds have played, the target is not above zero
     * and no seek happens; from 20000 ms the target is -10000, so the position stays.
     */
    public void stepBackward() {
        if (isDownload) {
            Log.d("Constraints", "stepFroward: " + mp.getCurrentPosition() + "__" + mp.getDuration());
            int currentPosition = mp.getCurrentPosition() - 30000;
            if (currentPosition > 0) {
                mp.seekTo(currentPosition);
            }
        }else{
            Toast.makeText(App.Companion.getContext(), "Please, wait for audio to download", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Formats as [h:]m:ss, with seconds padded to two digits and minutes unpadded. For example,
     * 3725000 ms gives 1 h, 2 min and 5 s, so "1:2:05", and 65000 gives "1:05".
     */
    private String milliSecondsToTimer(long milliseconds) {
        if (milliseconds <= 0) {
            return "00:00";
        }
        String finalTimerString = "";
        String secondsString = "";

        int hours = (int) (milliseconds / (1000 * 60 * 60));
        int minutes = (int) (milliseconds % (1000 * 60 * 60)) / (1000 * 60);
        int seconds = (int) ((milliseconds % (1000 * 60 * 60)) % (1000 * 60) / 1000);

        if (hours > 0) {
            finalTimerString = hours + ":";
        }


        if (seconds < 10) {
            secondsString = "0" + seconds;
        } else {
            secondsString = "" + seconds;
        }

        finalTimerString = finalTimerString + minutes + ":" + secondsString;
        return finalTimerString;
    }

    public String getCurrentTime() {
        // A paused player still reports its position; otherwise nothing is playing and the
        // placeholder is returned.
        if (mp.isPlaying() || pause) {
            Log.d("Constraints", "getCurrentTime: 1e21e1ee1e1 " + mp.getCurrentPosition());

            return milliSecondsToTimer(mp.getCurrentPosition());
        } else {
            return "--:--";
        }
    }

    /**
     * Shows the duration once the track is complete, and until then the download percentage, such
     * as "45%".
     */
    public String trackLength() {
        if (isDownload) {
            return milliSecondsToTimer(mp.getDuration());
        } else {
            return progressStatus + "%";
        }
    }


    /**
     * Returns the playback position as a whole percentage: 45000 of 180000 ms gives 0.25, so 25.
     */
    public int getProgress() {
        if (isDownload) {
            float fg = ((float) mp.getCurrentPosition() / mp.getDuration());
            Log.d("Constraints", "getProgress2121222112: " + fg);
            Log.d("Constraints", "getProgress: 1367283761783 " + mp.getCurrentPosition() + "____" + mp.getDuration());
            return (int) (fg * 100);
        }
        return 0;
    }

    /**
     * Maps a percentage to milliseconds. The duration is divided by 100 first with integer
     * division, so 185099 ms at 50 gives 1850 * 50 = 92500.
     */
    public void goToPoint(int position) {
        if (isDownload) {
            int timeToSeekTo = (mp.getDuration() / 100) * position;
            mp.seekTo(timeToSeekTo);
        }else{
            Toast.makeText(App.Companion.getContext(), "Please, wait for audio to download", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Interrupted and cleared by onDestroy; nothing in this class assigns it.
     */
    public Thread thread = null;

    /**
     * Releases the player for good. If the download had not finished, the cached files for url are
     * deleted and the task is cancelled, so the unfinished download leaves no cached copy.
     */
    public void onDestroy() {
        if (mp != null) {
            mp.stop();
            mp.reset();
            mp.release();
            mp = null;
        }
        if(thread != null) {
            thread.interrupt();
            thread = null;
        }
        if(!isDownload) {
            Util.deleteFiles(url,App.Companion.getContext());
            if(audioStreamWorkerTask != null) {
                audioStreamWorkerTask.cancel(true);
                audioStreamWorkerTask = null;
            }
        }

    }
}
