/*
 * Creates one looping MediaPlayer for the raw music track when the service is created, starts it
 * on each start command, and stops and releases it on destroy. START_STICKY asks the system to
 * recreate the service if its process is killed while it is started.
 */
package com.garnolio.AZappcreator;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

/**
 * Plays the background track in a loop while it runs. MusicActivity starts and binds it, and
 * ignores the binder.
 */
public class MusicService extends Service {
    private MediaPlayer player;

    @Override
    public void onCreate() {
        super.onCreate();
        player = MediaPlayer.create(this, R.raw.music);
        player.setLooping(true);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        player.start();
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        player.stop();
        player.release();
        super.onDestroy();
    }
}
