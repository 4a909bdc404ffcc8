/*
 * Inflates the home layout into baseView and handles its three buttons: two start CategoriAsset
 * and MyArtworksActivity, and the third flips the stored music setting.
 */
package com.garnolio.AZappcreator;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

/**
 * The screen after the splash: it leads to the categories and to My Artworks, and turns the
 * background music on or off.
 */
public class HomeActivity extends MusicActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater.from(this).inflate(R.layout.activity_home, baseView);
    }

    public void onCategoriesClicked(View v) {
        startActivity(new Intent(this, CategoriAsset.class));
    }

    public void onMyArtworksClicked(View v) {
        startActivity(new Intent(this, MyArtworksActivity.class));
    }

    /**
     * Stores the opposite of the current setting, which MusicActivity reads on every resume, and
     * applies it at once.
     */
    public void onMusicClicked(View v) {
        // Reloads playMusic from storage first, so the flip starts from the stored value and not
        // from a stale field.
        loadMusicPreference();
        getSharedPreferences("PrincessColor", MODE_PRIVATE).edit()
                .putBoolean("playMusic", !playMusic).apply();
        // playMusic still holds the old value here, so true means music was on and must now stop.
        if (playMusic) {
            stopMusic();
        } else {
            startMusic();
        }
    }
}
