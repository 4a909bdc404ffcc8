/*
 * Ties background music to the activity's time in the foreground: each resume reads the saved
 * "playMusic" flag and, when it is true, binds to and starts MusicService, and each pause unbinds
 * and stops it. The isBound flag keeps unbindService from being called without a matching bind.
 * musicIntent is built on the first start and reused, so stopService targets the same service that
 * startService launched.
 */
package com.garnolio.AZappcreator;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.util.AttributeSet;
import android.view.View;

public class MusicActivity extends AppBaseActivity {
    protected Intent musicIntent;
    protected ServiceConnection serviceConnection = new MusicConnection();
    /**
     * Set as soon as the bind is requested rather than when the connection arrives, so the next
     * pause always unbinds.
     */
    protected boolean isBound = false;
    protected Boolean playMusic = Boolean.TRUE;

    protected void bindMusicService() {
        bindService(new Intent(MusicActivity.this, MusicService.class), serviceConnection, BIND_AUTO_CREATE);
        isBound = true;
    }

    protected void unbindMusicService() {
        if (isBound) {
            unbindService(serviceConnection);
            isBound = false;
        }
    }

    /**
     * Both callbacks are empty, so the IBinder handed back by the service is never used here.
     */
    class MusicConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }


    protected void loadMusicPreference() {
        SharedPreferences settings = getSharedPreferences("PrincessColor", MODE_PRIVATE);
        // A missing key falls back to true, so music plays until the preference has been saved as
        // false.
        playMusic = settings.getBoolean("playMusic", true);
    }

    protected void startMusic() {
        loadMusicPreference();
        if (playMusic) {
            bindMusicService();
            if (musicIntent == null) {
                musicIntent = new Intent();
                musicIntent.setClass(this, MusicService.class);
            }
            startService(musicIntent);
        }
    }

    protected void stopMusic() {
        unbindMusicService();
        if (musicIntent != null) {
            stopService(musicIntent);
        }
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return super.onCreateView(parent, name, context, attrs);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with startMusic in onResume, so music runs only while this activity is in front.
        stopMusic();
    }

    @Override
    protected void onResume() {
        super.onResume();
        startMusic();
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }
}
