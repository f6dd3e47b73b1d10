package com.rensanex.framework.utils;

import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * <p>播放网络音频，开始和结束时通知监听</p>
 */
public class AudioPlayer {

    /**
     * Public so callers can read the duration and position for a seek bar; null before the first
     * playUrl and after stop.
     */
    public MediaPlayer mediaPlayer;
    private boolean prepared;

    /**
     * Stops whatever plays, then prepares url in the background and starts it; onPlay comes when
     * it starts, onEnd when it finishes or fails.
     */
    public void playUrl(String url, OnVoiceFinishListener listener) {
        stop();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            mp.start();
            if (listener != null) listener.onPlay();
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            if (listener != null) listener.onEnd();
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            if (listener != null) listener.onEnd();
            return true;
        });
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            if (listener != null) listener.onEnd();
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    /**
     * Resumes, or replays after the end; does nothing while the url is still being prepared.
     */
    public void play() {
        if (mediaPlayer != null && prepared) mediaPlayer.start();
    }

    public void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) mediaPlayer.pause();
    }

    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            prepared = false;
        }
    }

    public interface OnVoiceFinishListener {
        void onPlay();

        void onEnd();
    }
}
