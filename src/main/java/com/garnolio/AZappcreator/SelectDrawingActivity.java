/*
 * Lists the drawing templates bundled in the app's assets under "drawings" as a three-column grid.
 * Tapping one starts SketchActivity with that asset name in the "imagepath" extra, and then tries
 * to show an interstitial. onCreate sets up the ImageLoader singleton and a banner for
 * AdConfig.adNetwork, and it preloads that network's interstitial into static fields, which
 * DrawingSelectListener later reads. On the ADMOB path, a failed banner or interstitial load falls
 * back to the backup network when backupAdEnabled is "1". listAssets must fill drawingFiles before
 * the adapter is built from it.
 */
package com.garnolio.AZappcreator;

import android.content.Context;
import android.content.Intent;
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

import app.adapter.DrawingsAdapter;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdkUtils;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.ads.mediation.facebook.FacebookExtras;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppAd;
import com.utils.AdConfig;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.IOException;
import java.util.Map;

public class SelectDrawingActivity extends AppBaseActivity {


    /**
     * Set only in the AdMob load callback and cleared on failure, so null means no AdMob
     * interstitial is ready; the click handler then turns to the backup network.
     */
    public static com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd = null;
    /**
     * These three are static and shared across instances; each is created either when its network
     * is primary or as the AdMob interstitial fallback, and otherwise stays null.
     */
    public static InterstitialAd facebookInterstitial;
    public static MaxInterstitialAd appLovinInterstitial;
    public static MoPubInterstitial moPubInterstitial;

    RecyclerView drawingList;
    RelativeLayout adContainer;
    Bundle adExtras;
    private com.google.android.gms.ads.AdView bannerAdView;
    /**
     * Static request, reused for both the AdMob banner and interstitial loads so both carry the
     * Facebook extras.
     */
    public static AdRequest adRequest;

    private DrawingsAdapter drawingAdapter;
    /**
     * Asset names inside the drawings folder, filled by listAssets; index i matches grid position
     * i and is what the click handler sends to the sketch screen.
     */
    private String[] drawingFiles;

    public void onBackClicked(View v) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        assert inflater != null;
        // Attaches the screen layout inside baseView from AppBaseActivity; the findViewById calls
        // below depend on it.
        inflater.inflate(R.layout.activity_select_new_drawing, baseView, true);

        // Build the default configuration
        ImageLoaderConfiguration imageLoaderConfiguration = new ImageLoaderConfiguration.Builder(this).build();

        // Initialize the shared instance with this configuration
        ImageLoader.getInstance().init(imageLoaderConfiguration);

        adContainer = findViewById(R.id.adView);

        // Sets up a banner and, except for STARTAPP, preloads an interstitial for the network
        // named in AdConfig.adNetwork; an unmatched value sets up neither.
        switch (AdConfig.adNetwork) {
            case "ADMOB":

                // Initialization is asynchronous and its callback only logs adapter statuses; the
                // banner and interstitial loads below do not wait for it.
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
                extras.setNativeBanner(true);
                adExtras = extras.build();

                AdRequest.Builder b = new AdRequest.Builder();
                // Keys the native-banner extras by FacebookAdapter so that mediation adapter
                // receives them.
                b.addNetworkExtrasBundle(FacebookAdapter.class, adExtras);
                // Build the banner ad request with the extras bundle above.
                adRequest = b.build();

                // Create an ad view.
                bannerAdView = new com.google.android.gms.ads.AdView(this);

                bannerAdView.setAdUnitId(AdConfig.admobBannerId);
                adContainer.addView(bannerAdView);

                loadBannerAd();

                // Loads an AdMob interstitial with the same request; the result arrives later in
                // the callback, not as a return value.
                com.google.android.gms.ads.interstitial.InterstitialAd
                        .load(this,
                                AdConfig.admobInterstitialId,
                                adRequest,
                                new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdFailedToLoad(LoadAdError error) {
                                        // Load the backup network's interstitial instead.
                                        if (AdConfig.backupAdEnabled.equals("1")) {
                                            switch (AdConfig.backupAdNetwork) {

                                                case "MOPUB":
                                                    moPubInterstitial = new MoPubInterstitial(SelectDrawingActivity.this, AdConfig.mopubInterstitialId);
                                                    moPubInterstitial.load();
                                                    break;
                                                case "FACEBOOK":
                                                    facebookInterstitial = new InterstitialAd(SelectDrawingActivity.this, AdConfig.facebookInterstitialId);
                                                    facebookInterstitial.loadAd();
                                                    break;
                                                case "APPLOVIN":
                                                    appLovinInterstitial = new MaxInterstitialAd(AdConfig.applovinInterstitialId, SelectDrawingActivity.this);
                                                    appLovinInterstitial.loadAd();
                                                    break;
                                            }
                                        }
                                        // Cleared so the click handler knows to use the backup
                                        // interstitial instead.
                                        interstitialAd = null;
                                    }

                                    @Override
                                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {

                                        // Kept in the static field until a tap shows it.
                                        interstitialAd = ad;
                                    }
                                });

                break;
            case "MOPUB":
                MoPubView moPubView = new MoPubView(this);
                moPubView.setAdUnitId(AdConfig.mopubBannerId);
                adContainer.addView(moPubView);
                moPubView.loadAd(MoPubView.MoPubAdSize.HEIGHT_50);
                // The interstitial is preloaded right after the banner so one may be ready by the
                // first tap.
                moPubInterstitial = new MoPubInterstitial(this, AdConfig.mopubInterstitialId);
                moPubInterstitial.load();
                break;
            case "FACEBOOK":
                // The Facebook interstitial starts loading before the banner is created; the two
                // are independent.
                facebookInterstitial = new InterstitialAd(this, AdConfig.facebookInterstitialId);
                facebookInterstitial.loadAd();

                AdView adView = new AdView(this, AdConfig.facebookBannerId, AdSize.BANNER_HEIGHT_50);
                adContainer.addView(adView);
                adView.loadAd();
                break;
            case "APPLOVIN":
                MaxAdView maxAdView = new MaxAdView(AdConfig.applovinBannerId, this);
                boolean isTablet = AppLovinSdkUtils.isTablet(this);
                // Tablets get a 90 dp tall banner and other devices 50 dp, converted to pixels for
                // the layout params.
                int height = isTablet ? 90 : 50;

                maxAdView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        AppLovinSdkUtils.dpToPx(this, height)));
                adContainer.addView(maxAdView);

                maxAdView.loadAd();

                appLovinInterstitial = new MaxInterstitialAd(AdConfig.applovinInterstitialId, this);
                appLovinInterstitial.loadAd();
                break;
            case "STARTAPP":

                // No interstitial object is kept for StartApp; the click handler shows one through
                // StartAppAd.showAd.
                Banner banner = new Banner(this);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.CENTER_HORIZONTAL);

                adContainer.addView(banner, params);
                break;
        }

        drawingList = findViewById(R.id.rv_drawing);
        // Must run before the adapter is built, since drawingFiles is passed to its constructor.
        listAssets("drawings");

        // Three columns, with no spacing decoration added.
        drawingList.setLayoutManager(new GridLayoutManager(this, 3));
        drawingList.setItemAnimator(new DefaultItemAnimator());

        this.drawingAdapter = new DrawingsAdapter(drawingFiles);
        drawingList.setAdapter(drawingAdapter);
        // Each tap goes to DrawingSelectListener with the adapter position.
        drawingAdapter.setOnItemClickListener(new DrawingSelectListener());

        // A missing font asset or title view throws here; it is logged and the title keeps its
        // default typeface.
        try {
            TextView tvTitle = findViewById(R.id.tvTitle);
            Typeface titleTypeface = Typeface.createFromAsset(getAssets(),
                    "fonts/BAUHS93.ttf");
            tvTitle.setTypeface(titleTypeface);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns an anchored adaptive AdMob size for the full screen width in dp. Example: 720 px at
     * density 2.0 gives 360 dp; fractional results are truncated by the int cast.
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
     * before calling this; the size is set before loadAd starts the request.
     */
    private void loadBannerAd() {
        // Set the adaptive ad size on the ad view.
        com.google.android.gms.ads.AdSize adSize = computeAdSize();
        bannerAdView.setAdSize(adSize);

        // Start loading the ad in the background.
        bannerAdView.loadAd(adRequest);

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
                            MoPubView moPubView = new MoPubView(SelectDrawingActivity.this);
                            moPubView.setAdUnitId(AdConfig.mopubBannerId);
                            adContainer.addView(moPubView);
                            moPubView.loadAd(MoPubView.MoPubAdSize.HEIGHT_50);
                            break;
                        case "FACEBOOK":
                            AdView facebookAdView = new AdView(SelectDrawingActivity.this, AdConfig.facebookBannerId, AdSize.BANNER_HEIGHT_50);
                            adContainer.addView(facebookAdView);
                            facebookAdView.loadAd();
                            break;
                        case "APPLOVIN":
                            MaxAdView maxAdView = new MaxAdView(AdConfig.applovinBannerId, SelectDrawingActivity.this);
                            boolean isTablet = AppLovinSdkUtils.isTablet(SelectDrawingActivity.this);
                            int height = isTablet ? 90 : 50;
                            maxAdView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                                    AppLovinSdkUtils.dpToPx(SelectDrawingActivity.this, height)));
                            adContainer.addView(maxAdView);
                            maxAdView.loadAd();
                            break;
                        case "STARTAPP":

                            Banner banner = new Banner(SelectDrawingActivity.this);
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

    /**
     * Stores the names of the entries directly under folder in the app's assets into drawingFiles
     * and returns true; an empty folder gives an empty array. On IOException it logs the stack
     * trace, leaves drawingFiles unchanged and returns false.
     */
    private boolean listAssets(String folder) {
        try {
            drawingFiles = getAssets().list(folder);

            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Inner class, so it reads this activity's drawingFiles and the static interstitials.
     */
    class DrawingSelectListener implements DrawingsAdapter.OnItemClickListener {

        @Override
        public void onItemClick(int position) {
            // The extra carries the bare asset name without the drawings/ prefix. The sketch
            // screen is started before the ad, so a shown interstitial appears on top of it.
            Intent intent = new Intent(SelectDrawingActivity.this, SketchActivity.class).putExtra("imagepath", drawingFiles[position]);
            startActivity(intent);

            // Picks the interstitial by primary network. ADMOB uses the loaded AdMob ad if there
            // is one, and otherwise the backup network's ad when backup is enabled.
            switch (AdConfig.adNetwork) {
                case "ADMOB":
                    if (interstitialAd != null) {
                        interstitialAd.show(SelectDrawingActivity.this);
                    } else {
                        if (AdConfig.backupAdEnabled.equals("1")) {
                            switch (AdConfig.backupAdNetwork) {

                                case "MOPUB":
                                    // After a show, a new load starts at once so the next tap can
                                    // have an ad; when none is ready, the load lets a later tap
                                    // show one.
                                    if (moPubInterstitial.isReady()) {
                                        moPubInterstitial.show();
                                        moPubInterstitial.load();                            } else {
                                        moPubInterstitial.load();
                                    }
                                    break;
                                case "FACEBOOK":
                                    // Shows only when an ad is loaded; otherwise a load is started
                                    // for a later tap.
                                    if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                                        facebookInterstitial.show();
                                    } else {
                                        facebookInterstitial.loadAd();
                                    }
                                    break;
                                case "APPLOVIN":
                                    // Shown when ready, otherwise a load is started; after showAd
                                    // no reload is started here.
                                    if (appLovinInterstitial.isReady()) {
                                        appLovinInterstitial.showAd();
                                    } else {
                                        appLovinInterstitial.loadAd();
                                    }
                                    break;
                                case "STARTAPP":
                                    // StartApp shows through a static call, with no object
                                    // preloaded by this class.
                                    StartAppAd.showAd(SelectDrawingActivity.this);
                                    break;
                            }
                        }
                    }
                    break;
                case "MOPUB":
                    // The primary MoPub path uses the instance created in onCreate, with the same
                    // show-then-reload steps as the backup case above.
                    if (moPubInterstitial.isReady()) {
                        moPubInterstitial.show();
                        moPubInterstitial.load();                            } else {
                        moPubInterstitial.load();
                    }
                    break;
                case "FACEBOOK":
                    // The Facebook interstitial created in onCreate is shown only when loaded, and
                    // otherwise reloaded.
                    if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                        facebookInterstitial.show();
                    } else {
                        facebookInterstitial.loadAd();
                    }
                    break;
                case "APPLOVIN":
                    // The AppLovin interstitial from onCreate is shown when ready, and otherwise
                    // reloaded.
                    if (appLovinInterstitial.isReady()) {
                        appLovinInterstitial.showAd();
                    } else {
                        appLovinInterstitial.loadAd();
                    }
                    break;
                case "STARTAPP":
                    StartAppAd.showAd(SelectDrawingActivity.this);
                    break;
            }
        }
    }

    /**
     * Both view-factory overrides only delegate to super.
     */
    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {

        return super.onCreateView(parent, name, context, attrs);
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }

    /**
     * These lifecycle overrides only call super; no ad or list state is released or rebuilt here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
