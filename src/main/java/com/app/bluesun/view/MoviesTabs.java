/*
 * Hosts a three-tab pager of movie categories with a small ad banner above it. onCreate inflates
 * the binding, reads the "api" extra and the stored preferences, then either hides the banner or
 * starts an asynchronous fetch. The fetch's success callback loads the first image, fires the
 * first impression tracker and stores the click-through link that the adHide2 click handler later
 * opens. init wires the pager adapter and tab mediator only when an api string was passed, and
 * setColor tints the tab strip from a stored color index; both need the binding and preferences
 * fields set first.
 */
package com.app.bluesun.view;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Browser;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Keep;
import androidx.lifecycle.LifecycleOwnerKt;

import com.app.bluesun.R;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import kotlin.Unit;

import unnamed.ApiResponseDecoder;
import unnamed.BaseRequestOptions;
import unnamed.CacheStrategy;
import unnamed.ColorHelper;
import unnamed.DownsampleStrategy;
import unnamed.MediatorDataObserver;
import unnamed.MoviesTabsBinding;
import unnamed.Observable;
import unnamed.Preferences;
import unnamed.RequestBuilder;
import unnamed.RequestOptions;
import unnamed.ResponseData;
import unnamed.ResponseItem;
import unnamed.StringDecoder;
import unnamed.TabItem;
import unnamed.TabLayoutMediator;
import unnamed.TabLayoutOnPageChangeCallback;
import unnamed.TabViewHolder;
import unnamed.TabsPagerAdapter;
import unnamed.VastHttpClient;
import unnamed.ViewPagerTabSelectedListener;
import androidx.activity.EdgeToEdge;

@Keep
public class MoviesTabs extends ActionBarActivity {
    /**
     * Created in onCreate before loadBannerAd and setColor read from it, so those methods must not
     * run earlier.
     */
    private Preferences tinyDB;
    MoviesTabsBinding binding;
    /**
     * Stays null when the launching intent has no extras, which makes init skip building the tabs
     * entirely.
     */
    private String api;
    /**
     * Written only by handleVastResponse, so it is null until a fetch succeeds with a
     * click-through value.
     */
    private String clickLink; // click link for navigation
    private final String[] titles = {"Bollywood", "Hollywood", "South"};

    /**
     * Returns the field itself rather than a copy, so a caller that writes into the array changes
     * the tab titles shown here.
     */
    public static String[] getTitles(MoviesTabs tabs) {
        return tabs.titles;
    }

    public static String getApi(MoviesTabs tabs) {
        return tabs.api;
    }

    /**
     * The adapter must be set on the pager before the mediator checks it, because attaching fails
     * when the pager has no adapter yet.
     */
    private void init() {
        if (api == null) return;

        TabsPagerAdapter adapter = new TabsPagerAdapter(this, this);
        binding.viewPager.setAdapter(adapter);

        // Attach the mediator
        TabLayoutMediator mediator = new TabLayoutMediator(
                binding.tabLayout,
                binding.viewPager,
                this::configureTab
        );
        // Guards against wiring the same mediator twice, which would register duplicate callbacks
        // and listeners.
        if (mediator.attached) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        } else {
            mediator.adapter = binding.viewPager.getAdapter();
            if (mediator.adapter != null) {
                mediator.attached = true;
                // Update the TabLayout when ViewPager2 changes page
                binding.viewPager.registerOnPageChangeCallback(
                        new TabLayoutOnPageChangeCallback(binding.tabLayout));

                // Update the ViewPager2 when a tab is selected
                binding.tabLayout.addOnTabSelectedListener(
                        new ViewPagerTabSelectedListener(binding.viewPager, 1));

                // Repopulate the tabs when the adapter data changes
                mediator.adapter.registerAdapterDataObserver(new MediatorDataObserver(2, mediator));

                // Runs after all listeners are registered so the tabs it creates are already kept
                // in sync with page changes.
                mediator.populate();
                // Update the TabLayout layout in case this is being re-attached
                binding.tabLayout.setScrollPosition(
                        binding.viewPager.getCurrentItem(), 0f, true, true);
            } else {
                throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
            }
        }
    }

    /**
     * Sets the title of the tab at the given position.
     *
     * @param tab      The tab to configure.
     * @param position The position of the tab.
     */
    private void configureTab(TabViewHolder tab, int position) {
        // Position must be 0 to 2, since titles holds three entries and any other index throws.
        String text = titles[position];
        // The first check is always true because it tests null, so the content description is set
        // whenever the title is non-empty.
        if (TextUtils.isEmpty(null) && !TextUtils.isEmpty(text)) {
            tab.tabView.setContentDescription(text);
        }
        tab.tabText = text;
        TabItem view = tab.tabItem; // The view this tab is shown in
        if (view != null) {
            // Re-sync the view with the tab's new text
            view.refresh();
        }
    }

    /**
     * Only the first item and the first tracker are used; any further entries are ignored.
     */
    private Unit handleVastResponse(ResponseData vastResponse) {
        Log.d("TAG", "VAST parse successful");

        List<ResponseItem> items = vastResponse.items;
        List trackers = vastResponse.trackers;
        if (!items.isEmpty()) {
            String imageUrl = ((ResponseItem) vastResponse.items.get(0)).url;

            // The image is requested at 650 by 108 pixels and scaled with center-inside, so it
            // fits within that box without cropping.
            BaseRequestOptions options = (RequestOptions) new RequestOptions()
                    .override(650, 108);
            RequestOptions requestOptions = (RequestOptions) ((RequestOptions) ((RequestOptions) options
                    .set(CacheStrategy.OPTION, CacheStrategy.DEFAULT))
                    .downsample(DownsampleStrategy.CENTER_INSIDE)).skipMemoryCache(false);
            RequestBuilder requestBuilder = Glide.with(this)
                    .asDrawable(this);
            requestBuilder.apply(requestOptions);
            requestBuilder.load(imageUrl).into(binding.oneXBanner);
        }

        // Fires the impression only when at least one tracker is present, so an empty list sends
        // nothing.
        if (!trackers.isEmpty()) {
            ColorHelper.trackImpression((String) trackers.get(0));
        }

        String clickUrl = vastResponse.clickThrough;
        // A null click-through leaves any earlier link in place instead of clearing it.
        if (clickUrl != null) {
            clickLink = clickUrl;
        }
        return null;
    }

    /**
     * Hiding the banner on any fetch or parse error avoids leaving an empty placeholder visible.
     */
    private Unit handleBannerError(Throwable error) {
        Log.e("TAG", "VAST parse failed", error);
        binding.oneXBanner.setVisibility(View.GONE);
        return null;
    }

    /**
     * Does nothing until a successful response has stored a link.
     */
    private void openClickLink(View view) {
        if (clickLink != null) {
            try {
                Intent openLinkIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(clickLink));
                // Targets one browser activity explicitly; if that component is absent,
                // startActivity throws and the catch below retries.
                openLinkIntent.setClassName("com.android.chrome", "com.google.android.apps.chrome.Main");
                openLinkIntent.putExtra(Browser.EXTRA_APPLICATION_ID, "com.android.chrome");
                startActivity(openLinkIntent);
            } catch (Exception e) {
                // The fallback sends a plain view intent so the system can choose any handler; a
                // second failure is ignored.
                try {
                    Intent openLinkIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(clickLink));
                    startActivity(openLinkIntent);
                } catch (Exception e2) {
                    // failure
                }
            }
        }
    }

    private void setColor() {
        int color = 0;
        // Stored values 1 to 6 map to six color resources; any other value, such as 0 or 7, leaves
        // color at 0.
        switch (tinyDB.getInt(StringDecoder.decode(-28610160629772L))) {
            case 1:
                color = R.color.zero;
                break;
            case 2:
                color = R.color.one;
                break;
            case 3:
                color = R.color.two;
                break;
            case 4:
                color = R.color.three;
                break;
            case 5:
                color = R.color.four;
                break;
            case 6:
                color = R.color.five;
                break;
        }

        // The indicator and selected text need a real color, so 0 becomes blue here, while the
        // stroke gets its own default.
        int selectedColor = color;
        if (selectedColor == 0) {
            selectedColor = R.color.blue;
        }

        // Receives the raw value so that 0 selects the glass border color inside
        // setGlassStrokeTint rather than blue.
        setGlassStrokeTint(binding.tabLayout, color);
        binding.tabLayout.setSelectedTabIndicatorColor(getColor(selectedColor));
        binding.tabLayout.setTabTextColors(getColor(R.color.white), getColor(selectedColor));

        // Passing 0 clears any tint on adHide2's background layer.
        setGlassTint(binding.adHide2, 0);
    }

    private void setGlassStrokeTint(View view, int colorResInput) {
        if (view == null) return;
        Drawable background = view.getBackground();

        // Backgrounds that are not layer lists are left untouched, as is a list missing the named
        // layers.
        if (background instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable) background;
            // Find the stroke layer by ID
            Drawable strokeDrawable = layerDrawable.findDrawableByLayerId(R.id.stroke_layer);

            // Mutating first keeps the change to this view, since drawables loaded from one
            // resource share state with other views.
            if (strokeDrawable instanceof GradientDrawable) {
                // Mutate to allow changing just this specific drawable instance
                GradientDrawable gradientDrawable = (GradientDrawable) strokeDrawable.mutate();

                // Resolve the color (use default if 0 is passed)
                int colorInput = colorResInput == 0 ? R.color.glass_border : colorResInput;
                int finalColor = getColor(colorInput);

                // Update stroke
                int strokeWidthDp = 1;
                // One dp is converted to pixels and truncated; at density 2.75 this gives 2.75 and
                // the stroke is 2 pixels wide.
                float density = getResources().getDisplayMetrics().density;
                int strokeWidthPx = (int) (strokeWidthDp * density);

                gradientDrawable.setStroke(strokeWidthPx, finalColor);
            }

            // Find the background layer by its ID
            Drawable bgDrawable = layerDrawable.findDrawableByLayerId(R.id.background_layer);

            // Clearing the tint lets the background layer show its own drawable colors again.
            if (bgDrawable != null) {
                // Set the tint to null to ignore any previous tinting
                bgDrawable.mutate().setTintList(null);
            }
        }
    }

    private void setGlassTint(View view, int colorRes) {
        if (view == null) return;

        Drawable background = view.getBackground();
        if (background instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable) background;

            // Find the specific background layer by ID
            Drawable bgDrawable = layerDrawable.findDrawableByLayerId(R.id.background_layer);

            if (bgDrawable != null) {
                // A resource id of 0 is used as the signal to remove tinting.
                if (colorRes == 0) {
                    // Clear tint if 0 is passed
                    bgDrawable.mutate().setTintList(null);
                } else {
                    // Apply new tint
                    bgDrawable.mutate().setTint(getColor(colorRes));
                }
            }
        }
    }

    public void loadBannerAd() {
        // Running in the activity's lifecycle scope ties the request to the activity, so the work
        // is cancelled when it is destroyed.
        Observable.subscribe(LifecycleOwnerKt.getLifecycleScope(this),
                new VastHttpClient(),
                ApiResponseDecoder.toUrl(tinyDB.getString("s_banner")
                ),
                this::handleVastResponse,
                this::handleBannerError);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // The binding must exist before any code below touches views.
        binding = MoviesTabsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (getIntent() != null && getIntent().getExtras() != null) {
            // Read only when extras exist; otherwise api stays null.
            api = getIntent().getStringExtra("api");
        }
        tinyDB = new Preferences(this);
        // Any value other than exactly "true" hides the banner, and the ad is not requested.
        if (!tinyDB.getString("show_small_ads").equals("true")) {
            binding.oneXBanner.setVisibility(View.GONE);
        } else {
            loadBannerAd();
        }

        binding.adHide2.setOnClickListener(this::openClickLink);

        // Runs after the banner setup, and setColor runs last so it tints the fully configured tab
        // strip.
        init();
        setColor();
    }
}
