/*
 * Shows the files in the app's artworks directory as a two-column grid and shows one banner ad in
 * adContainer. Deleting a row removes its file from disk, then removes the name from fileNames and
 * tells the adapter; the same list instance is the one passed to ArtworksAdapter. The banner
 * network comes from AdConfig.adNetwork. On the ADMOB path, onCreate first builds the static
 * adRequest with Facebook mediation extras and creates bannerAdView, then calls loadBannerAd,
 * which sizes the banner through computeAdSize. If that AdMob load fails, loadBannerAd's listener
 * can add a backup network's banner to the same container.
 */
package com.garnolio.AZappcreator;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ArtworksAdapter;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.ads.mediation.facebook.FacebookExtras;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.mopub.mobileads.MoPubView;
import com.startapp.sdk.ads.banner.Banner;
import com.utils.AdConfig;
import com.utils.GridSpacingItemDecoration;
import com.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

public class MyArtworksActivity extends AppBaseActivity {

    RecyclerView recyclerView;
    RelativeLayout adContainer;
    /**
     * Facebook mediation extras, built only on the ADMOB path and passed into adRequest.
     */
    Bundle adExtras;
    /**
     * Created only on the ADMOB path; loadBannerAd dereferences it, so that method must run only
     * after this view is constructed.
     */
    private com.google.android.gms.ads.AdView bannerAdView;
    /**
     * Static, so one request is shared by every instance of this activity; each ADMOB-path
     * onCreate replaces it, and loadBannerAd reads whichever was built last.
     */
    public static AdRequest adRequest;

    public void onBackClicked(View v) {
        finish();
    }

    /**
     * Names of the files in the artworks directory; the delete callback removes entries by adapter
     * position, so index i here is row i in the grid.
     */
    private ArrayList<String> fileNames;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        assert inflater != null;
        // Attaches the screen layout inside baseView from AppBaseActivity; every findViewById
        // below depends on this having run first.
        inflater.inflate(R.layout.activity_my_artworks, baseView, true);

        this.recyclerView = findViewById(R.id.recyclerView);

        // File.list yields bare names, not paths. Arrays.asList gives a fixed-size view, so it is
        // copied into an ArrayList to let onDelete call remove.
        fileNames = new ArrayList<String>(Arrays.asList(Utils.getArtworksDirectory(this).list()));

        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The span of 2 matches the GridLayoutManager above; the 10 dp spacing is converted to
        // pixels by Utils.dpToPx.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, Utils.dpToPx(this, 10), true));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        final ArtworksAdapter adapter = new ArtworksAdapter(fileNames);

        recyclerView.setAdapter(adapter);
        adapter.setOnDeleteListener(new ArtworksAdapter.OnDeleteListener() {
            @Override
            public void onDelete(int position) {
                // The full path is rebuilt from the directory and the stored bare name, since
                // fileNames holds names only.
                File file = new File(Utils.getArtworksDirectory(MyArtworksActivity.this) + File.separator + fileNames.get(position));

                Log.d(getClass().getSimpleName(), file.getAbsolutePath());

                // A file already gone from disk is skipped, but its entry is still removed below
                // so the grid stays in step with the list.
                if (file.exists()) {
                    file.delete();
                }

                // The entry is removed before notifyItemRemoved so the adapter sees the new size
                // when the removal animation runs; rows after this position move up by one index.
                fileNames.remove(position);
                adapter.notifyItemRemoved(position);
            }
        });

        // A missing font asset or title view throws here; the exception is logged and the title
        // keeps its default typeface.
        try {
            TextView tvTitle = findViewById(R.id.aMyDrawing_tvTitle);
            Typeface titleTypeface = Typeface.createFromAsset(getAssets(),
                    "fonts/BAUHS93.ttf");
            tvTitle.setTypeface(titleTypeface);
        } catch (Exception e) {
            e.printStackTrace();
        }

        adContainer = findViewById(R.id.adView);

        // Exactly one banner network is chosen by AdConfig.adNetwork; a value matching no case
        // leaves the container empty.
        switch (AdConfig.adNetwork) {
            case "ADMOB":

                // Initialization runs asynchronously and its callback only logs each mediation
                // adapter's status; the banner below is requested without waiting for it.
                MobileAds.initialize(this, new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                        Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                        for (String adapterClass : statusMap.keySet()) {
                            AdapterStatus status = statusMap.get(adapterClass);
                            Log.d("MyApp", String.format(
                                    "Adapter name: %s, Description: %s, Latency: %d",
                                    adapterClass, status.getDescription(), status.getLatency()));
                        }
                    }
                });

                // Create an extras object.
                FacebookExtras extras = new FacebookExtras();
                // Asks the Facebook mediation adapter for its native banner format on requests
                // that carry these extras.
                extras.setNativeBanner(true);
                adExtras = extras.build();

                AdRequest.Builder b = new AdRequest.Builder();
                // Keys the extras by FacebookAdapter so that mediation adapter receives them.
                b.addNetworkExtrasBundle(FacebookAdapter.class, adExtras);
                // Build the banner ad request with the extras bundle above.
                adRequest = b.build();

                // Create an ad view.
                bannerAdView = new com.google.android.gms.ads.AdView(this);

                // The unit id is set and the view added before loadBannerAd, which then sets the
                // size and starts the load.
                bannerAdView.setAdUnitId(AdConfig.admobBannerId);
                adContainer.addView(bannerAdView);

                loadBannerAd();

                break;
            case "MOPUB":
                // MoPub banner at the fixed 50 dp height size; no adaptive sizing on this path.
                MoPubView moPubView = new MoPubView(this);
                moPubView.setAdUnitId(AdConfig.mopubBannerId);

                adContainer.addView(moPubView);
                moPubView.loadAd(MoPubView.MoPubAdSize.HEIGHT_50);

                break;
            case "FACEBOOK":

                AdView adView = new AdView(this, AdConfig.facebookBannerId, AdSize.BANNER_HEIGHT_50);

                adContainer.addView(adView);
                adView.loadAd();

                break;
            case "APPLOVIN":
                MaxAdView maxAdView = new MaxAdView(AdConfig.applovinBannerId, this);
                // Tablets get a 90 dp tall banner and other devices 50 dp; the height is converted
                // to pixels for the layout params.
                boolean isTablet = AppLovinSdkUtils.isTablet(this);
                int height = isTablet ? 90 : 50;

                maxAdView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        AppLovinSdkUtils.dpToPx(this, height)));
                adContainer.addView(maxAdView);

                maxAdView.loadAd();

                break;
            case "STARTAPP":

                Banner banner = new Banner(this);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.CENTER_HORIZONTAL);

                // The StartApp banner is centered horizontally at its own wrap-content size.
                adContainer.addView(banner, params);
                break;
        }
    }

    /**
     * Returns an anchored adaptive AdMob size for the full screen width in dp. Example: 1080 px at
     * density 2.625 gives 411.4, which the int cast truncates to 411 dp.
     */
    private com.google.android.gms.ads.AdSize computeAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Adaptive banner size for the screen width in dp.
        return com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Requires bannerAdView and adRequest to be set, as the ADMOB case of onCreate does just
     * before calling this; the adaptive size is set before loadAd starts the request.
     */
    private void loadBannerAd() {
        // Set the adaptive ad size on the ad view.
        com.google.android.gms.ads.AdSize adSize = computeAdSize();
        bannerAdView.setAdSize(adSize);

        // Start loading the ad in the background.
        bannerAdView.loadAd(adRequest);

        // The listener is attached right after loadAd starts the asynchronous request; only
        // onAdFailedToLoad does any work.
        bannerAdView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Fall back to the backup network's banner.
                if (AdConfig.backupAdEnabled.equals("1")) {
                    switch (AdConfig.backupAdNetwork) {

                        case "MOPUB":
                            MoPubView moPubView = new MoPubView(MyArtworksActivity.this);
                            moPubView.setAdUnitId(AdConfig.mopubBannerId);

                            adContainer.addView(moPubView);
                            moPubView.loadAd(MoPubView.MoPubAdSize.HEIGHT_50);

                            break;
                        case "FACEBOOK":
                            AdView facebookAdView = new AdView(MyArtworksActivity.this, AdConfig.facebookBannerId, AdSize.BANNER_HEIGHT_50);

                            adContainer.addView(facebookAdView);
                            facebookAdView.loadAd();

                            break;
                        case "APPLOVIN":
                            MaxAdView maxAdView = new MaxAdView(AdConfig.applovinBannerId, MyArtworksActivity.this);
                            boolean isTablet = AppLovinSdkUtils.isTablet(MyArtworksActivity.this);
                            int height = isTablet ? 90 : 50;

                            maxAdView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                                    AppLovinSdkUtils.dpToPx(MyArtworksActivity.this, height)));
                            adContainer.addView(maxAdView);

                            maxAdView.loadAd();

                            break;
                        case "STARTAPP":

                            Banner banner = new Banner(MyArtworksActivity.this);
                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                            params.addRule(RelativeLayout.CENTER_HORIZONTAL);

                            adContainer.addView(banner, params);
                            break;
                    }
                }
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdClicked() {
            }
        });
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {

        return super.onCreateView(parent, name, context, attrs);
    }


    /**
     * Called from onResume; its body is empty, so returning to this screen does not relist the
     * directory.
     */
    void refresh() {

    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * Runs after onCreate on first show and again each time the screen returns to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();

        refresh();
    }

}
