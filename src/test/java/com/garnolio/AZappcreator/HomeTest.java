/*
 * Checks the home screen's navigation, the category list and the music behaviour under
 * Robolectric. The music test stores the playMusic setting before building HomeActivity, then
 * checks that resuming starts and binds MusicService, pausing stops and unbinds it, and the music
 * button flips the stored setting and stops the service. The last test drives MusicService on its
 * own with a fake media length so the shadow player can be prepared and played.
 */
package com.garnolio.AZappcreator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.media.MediaPlayer;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnolio.AZappcreator.d.CategoryData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Test
    public void homeButtonsOpenTheirScreens() {
        HomeActivity home = Screens.show(HomeActivity.class);
        home.findViewById(R.id.btnCategories).performClick();
        assertEquals(CategoriAsset.class.getName(), Screens.nextStarted(home));
        home.findViewById(R.id.btnMyArtworks).performClick();
        assertEquals(MyArtworksActivity.class.getName(), Screens.nextStarted(home));
    }

    @Test
    public void categoriesShowTheFourCategoriesAndATapOpensThePicker() {
        CategoriAsset categories = Screens.show(CategoriAsset.class);
        GridView list = categories.findViewById(R.id.rv_categories);
        // Four cells, one per CategoryData entry, each showing the entry's name, icon key and icon
        // resource.
        assertEquals(4, list.getChildCount());
        for (int i = 0; i < 4; i++) {
            TextView name = Screens.item(list, i).findViewById(R.id.textViewName);
            TextView key = Screens.item(list, i).findViewById(R.id.textViewVersion);
            ImageView icon = Screens.item(list, i).findViewById(R.id.imageView);
            assertEquals(CategoryData.names[i], name.getText().toString());
            assertEquals(CategoryData.iconKeys[i], key.getText().toString());
            // getCreatedFromResId tells which drawable resource the icon was loaded from, so the
            // icon is matched by id rather than by pixels.
            assertEquals((int) CategoryData.iconResIds[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        // Any category opens the same picker, since the click listener ignores which cell was
        // tapped.
        Screens.item(list, 2).performClick();
        assertEquals(SelectDrawingActivity.class.getName(), Screens.nextStarted(categories));
    }

    @Test
    public void musicPlaysWhileHomeIsInFrontAsTheSettingSays() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadowApp = shadowOf(app);
        // commit writes synchronously, unlike apply, so the setting is stored before the activity
        // reads it.
        app.getSharedPreferences("PrincessColor", Context.MODE_PRIVATE).edit().putBoolean("playMusic", true).commit();

        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        assertEquals(MusicService.class.getName(), shadowApp.getNextStartedService().getComponent().getClassName());
        // One bound connection shows the activity also binds the service while it is in front.
        assertEquals(1, shadowApp.getBoundServiceConnections().size());
        home.pause();
        assertEquals(MusicService.class.getName(), shadowApp.getNextStoppedService().getComponent().getClassName());
        assertEquals(0, shadowApp.getBoundServiceConnections().size());

        home.resume();
        // With playMusic true, the click must store false and stop the service.
        home.get().findViewById(R.id.btnMusic).performClick();
        assertFalse(app.getSharedPreferences("PrincessColor", Context.MODE_PRIVATE).getBoolean("playMusic", true));
        assertEquals(MusicService.class.getName(), shadowApp.getNextStoppedService().getComponent().getClassName());
        // Cleared so the assertNull below sees only starts made by the following resume.
        shadowApp.clearStartedServices();
        // The setting is now false, so this resume must start no service.
        home.pause().resume();
        assertNull(shadowApp.getNextStartedService());
    }

    @Test
    public void musicServiceLoopsTheTrackUntilDestroyed() {
        // Gives every data source a 1000 ms duration and no preparation delay, so
        // MediaPlayer.create can prepare the shadow player.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ServiceController<MusicService> service = Robolectric.buildService(MusicService.class).create().startCommand(0, 1);
        // Reads the private player field by reflection, since the service offers no getter and
        // onBind returns null.
        MediaPlayer player = ReflectionHelpers.getField(service.get(), "player");
        assertTrue(player.isLooping());
        assertTrue(player.isPlaying());
        service.destroy();
        // END is the player state after release, so it shows onDestroy released the player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }
}
