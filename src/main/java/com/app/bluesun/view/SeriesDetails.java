/*
 * Shows a series detail screen and sends the chosen episode to either the player or the web
 * screen. onCreate binds the layout views and reads show data from the launching intent into
 * fields. It splits two decoded strings into the episode label list and the episode link list,
 * fills the episode grid and, when a count was passed, selects that episode at once. selectEpisode
 * reads those fields and lists to decide the route, and openPlayer and openWebPage forward the
 * same fields as extras. Click listeners built with this activity and an int selector handle the
 * library, banner and report icons and the grid items.
 */
package com.app.bluesun.view;

import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.app.bluesun.R;
import com.app.bluesun.library.RoomDBWatch;
import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import unnamed.EpisodeAdapter;
import unnamed.VastHttpClient;
import unnamed.ActivityShowDetailsBinding;
import unnamed.ColorHelper;
import androidx.lifecycle.LifecycleOwnerKt;
import unnamed.DialogParams;
import unnamed.EpisodeOpenListener;
import androidx.activity.EdgeToEdge;
import unnamed.ImageRequestManager;
import unnamed.ImageDiskCache;
import unnamed.DialogBuilder;
import unnamed.ImageOptions;
import unnamed.StringDecoder;
import unnamed.Preferences;
import unnamed.SeriesDetailsClickListener;
import unnamed.ViewBinder;
import unnamed.ImageDownsampling;
import unnamed.ItemClickDispatcher;
import unnamed.ResponseConsumer;
import unnamed.ReportClickListener;
import unnamed.UrlHelper;
import unnamed.Observable;

public class SeriesDetails extends ActionBarActivity {

    /**
     * Set only after every required view is found in onCreate; all later view access goes through
     * it.
     */
    public ActivityShowDetailsBinding binding;
    public String pageTitle;
    /**
     * Preference store used for flags, a stored URL, the border color choice and a counter that
     * selectEpisode increments.
     */
    public Preferences downloader;
    public RoomDBWatch dbWatch;
    /**
     * Decoded from provider in onCreate and split into episodeUrls.
     */
    public String namesRaw;
    public ArrayList<String> episodeNames;
    /**
     * Decoded from category in onCreate and split into episodeNames; it is also checked for a
     * marker that suppresses auto-selection.
     */
    public String urlsRaw;
    public ArrayList<String> episodeUrls;
    public int currentIndex;
    /**
     * Entry of episodeUrls at the last selected index; it keeps its old value when that index is
     * out of range.
     */
    public String currentEpisode;
    public String showTitle;
    public String episodeTitle;
    public String slug;
    public String seasonTitle;
    public String coverUrl;
    public String genre;
    public String category;
    public String provider;
    /**
     * Passed through to both target screens; a value above zero sends playable links straight to
     * the player, skipping the TV and dialog checks.
     */
    public long resumePosition;
    /**
     * Read from the intent with a default of 0; it is the 1-based episode to auto-select, so 3
     * selects index 2.
     */
    public int episodeCount;
    /**
     * Decoded defaults that onCreate replaces with intent extras before either target screen is
     * opened.
     */
    public String seasonName = StringDecoder.decode(-51047069784076L);
    public String description = StringDecoder.decode(-51055659718668L);
    public String pendingTag;
    /**
     * Always 0; sent as the index extra and used as the fallback for the count extra.
     */
    public static final int defaultIndex = 0;
    /**
     * Set in onCreate when the device is in television UI mode; it skips the confirmation dialog
     * in selectEpisode.
     */
    public boolean isTelevision = false;
    public String cacheKey;

    
    /**
     * Decides how to open one episode. The link is the label after a first-match replacement, and
     * it counts as playable when it contains any of five fixed substrings or a stored substring.
     * Playable links with a resume position open the player. On TV the link opens in the player or
     * the web screen. Elsewhere a confirmation dialog may come first.
     */
    public final void selectEpisode(int index, String episodeLabel) {
        try {
            // Both lists are indexed the same way, so the label's position also picks the stored
            // episode link.
            currentEpisode = episodeUrls.get(index);
        } catch (Exception e) {
            // keep the previous episode when the index has no entry
        }

        // replaceFirst treats its first argument as a regular expression and only the first match
        // is replaced.
        String targetUrl = episodeLabel.replaceFirst(StringDecoder.decode(-52923970492428L), StringDecoder.decode(-52945445328908L));
        boolean isPlayable = targetUrl.contains(StringDecoder.decode(-53344877287436L)) ||
                targetUrl.contains(StringDecoder.decode(-53366352123916L)) ||
                targetUrl.contains(StringDecoder.decode(-53392121927692L)) ||
                targetUrl.contains(StringDecoder.decode(-53413596764172L)) ||
                targetUrl.contains(StringDecoder.decode(-53435071600652L)) ||
                targetUrl.contains(downloader.getString(StringDecoder.decode(-53456546437132L)));

        // Hides the loading panel before any screen is started, so returning here doesn't show a
        // stale spinner.
        binding.loading.setVisibility(View.GONE);

        Log.d(StringDecoder.decode(-53495201142796L), StringDecoder.decode(-53512381011980L) + isPlayable + StringDecoder.decode(-53555330684940L) + targetUrl);

        // Read, add one, write back under the same key; note the value comes first and the key
        // second. A count of 4 becomes 5.
        downloader.putInt(downloader.getInt(StringDecoder.decode(-35894425163788L)) + 1, StringDecoder.decode(-35894425163788L));

        // Resuming takes priority: a positive position with a playable link goes straight to the
        // player on every device.
        if (resumePosition > 0L && isPlayable) {
            openPlayer(targetUrl);
        } else if (isTelevision) {
            if (isPlayable) {
                // Can directly open in player.
                openPlayer(targetUrl);
            } else {
                // Otherwise open it in the web view.
                openWebPage(targetUrl);
            }
        } else {
            // The dialog needs a non-empty provider that differs from one fixed value and at least
            // episodeCount links. For example, 10 links with episodeCount 10 show it, and 9 links
            // do not.
            if (!provider.isEmpty() && episodeUrls.size() >= episodeCount && !provider.equals(StringDecoder.decode(-53581100488716L))) {
                DialogBuilder builder = new DialogBuilder(this, 0);
                // The message ends with the episode number, so episodeCount 3 shows a text ending
                // in 3.
                String alert = StringDecoder.decode(-53602575325196L) + episodeCount;

                DialogParams params = builder.params;
                params.message = alert;
                params.positiveButtonText = StringDecoder.decode(-53649819965452L);
                // The positive button gets the playable flag and link, so it can pick the same
                // player or web route later.
                params.positiveButtonListener = new EpisodeOpenListener(this, isPlayable, targetUrl, 2);

                String btn = StringDecoder.decode(-53679884736524L);

                // The negative button goes to a report listener instead of opening the episode.
                builder.setNegativeButton(btn, new ReportClickListener(this, 0));

                builder.show();
            } else {
                if (isPlayable) {
                    // Can directly open in player.
                    openPlayer(targetUrl);
                } else {
                    // Otherwise open it in the web view.
                    openWebPage(targetUrl);
                }
            }
        }
    }

    /**
     * Starts the web screen with the show fields, the link and the resume position as extras;
     * openPlayer sends the same values under other keys.
     */
    public final void openWebPage(String episodeUrl) {
        Intent intent = new Intent(SeriesDetails.this, Web.class);

        intent.putExtra(StringDecoder.decode(-55775828776972L), showTitle);
        intent.putExtra(StringDecoder.decode(-55891792893964L), slug);
        intent.putExtra(StringDecoder.decode(-55801598580748L), seasonTitle);
        intent.putExtra(StringDecoder.decode(-56063591585804L), episodeCount);
        intent.putExtra(StringDecoder.decode(-55823073417228L), coverUrl);
        intent.putExtra(StringDecoder.decode(-55866023090188L), episodeTitle);
        intent.putExtra(StringDecoder.decode(-55848843221004L), genre);
        intent.putExtra(StringDecoder.decode(-56115131193356L), defaultIndex);
        intent.putExtra(StringDecoder.decode(-55921857665036L), seasonName);
        intent.putExtra(StringDecoder.decode(-55947627468812L), description);
        intent.putExtra(StringDecoder.decode(-55758648907788L), episodeUrl);
        intent.putExtra(StringDecoder.decode(-55969102305292L), category);
        intent.putExtra(StringDecoder.decode(-56003462043660L), provider);

        intent.putExtra(StringDecoder.decode(-53280452777996L), resumePosition);

        startActivity(intent);
    }

    /**
     * Starts the player with the same values as openWebPage, but each one is stored under the
     * player's own extra key.
     */
    public final void openPlayer(String episodeUrl) {
        Intent intent = new Intent(SeriesDetails.this, Player.class);

        intent.putExtra(StringDecoder.decode(-42843682248716L), showTitle);
        intent.putExtra(StringDecoder.decode(-42976826234892L), slug);
        intent.putExtra(StringDecoder.decode(-42886631921676L), seasonTitle);
        intent.putExtra(StringDecoder.decode(-43127150090252L), episodeCount);
        intent.putExtra(StringDecoder.decode(-42908106758156L), coverUrl);
        intent.putExtra(StringDecoder.decode(-42951056431116L), episodeTitle);
        intent.putExtra(StringDecoder.decode(-42933876561932L), genre);
        intent.putExtra(StringDecoder.decode(-43161509828620L), defaultIndex);
        intent.putExtra(StringDecoder.decode(-43006891005964L), seasonName);
        intent.putExtra(StringDecoder.decode(-43032660809740L), description);
        intent.putExtra(StringDecoder.decode(-42826502379532L), episodeUrl);
        intent.putExtra(StringDecoder.decode(-43054135646220L), category);
        intent.putExtra(StringDecoder.decode(-43088495384588L), provider);

        intent.putExtra(StringDecoder.decode(-43174394730508L), resumePosition);

        startActivity(intent);
    }

    /**
     * Sends the link as a send action with a fixed MIME type through a chooser titled with the app
     * name.
     */
    public final void shareLink(String link) {
        Intent intent = new Intent();
        intent.setAction(StringDecoder.decode(-53752899180556L));
        intent.putExtra(StringDecoder.decode(-53868863297548L), link);
        intent.setType(StringDecoder.decode(-53980532447244L));
        startActivity(Intent.createChooser(intent, getResources().getString(R.string.app_name)));
    }

    /**
     * Builds a 20-character string by drawing random characters from a fixed alphabet, repeating
     * until the length is reached.
     */
    public final String generateRandomString() {
        String chars = StringDecoder.decode(-52722107029516L);
        StringBuilder sb = new StringBuilder();
        Random random = new Random();
        while (sb.length() < 20) { // length of the random string.
            // nextFloat is below 1.0, so the index stays within the alphabet; with a 10-character
            // alphabet, 0.95 gives index 9.
            int index = (int) (random.nextFloat() * chars.length());
            sb.append(chars.charAt(index));
        }
        return sb.toString();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.activity_show_details, null, false);

        // Bind every view of the layout; a missing one ends in the exception below.
        int id;
        // Each lookup first stores its id, so breaking out leaves the id of the missing view for
        // the exception at the end.
        missingId:
        {
            id = R.id.adHide2;
            RelativeLayout adHide2 = (RelativeLayout) ViewBinder.findChildViewById(R.id.adHide2, view);
            if (adHide2 == null) break missingId;
            id = R.id.add_library;
            ImageView addLibrary = (ImageView) ViewBinder.findChildViewById(R.id.add_library, view);
            if (addLibrary == null) break missingId;
            id = R.id.card_view;
            MaterialCardView cardView = (MaterialCardView) ViewBinder.findChildViewById(R.id.card_view, view);
            if (cardView == null) break missingId;
            id = R.id.cover;
            ImageView cover = (ImageView) ViewBinder.findChildViewById(R.id.cover, view);
            if (cover == null) break missingId;
            id = R.id.genre;
            TextView genreView = (TextView) ViewBinder.findChildViewById(R.id.genre, view);
            if (genreView == null) break missingId;
            id = R.id.gridViewEp;
            GridView gridViewEp = (GridView) ViewBinder.findChildViewById(R.id.gridViewEp, view);
            if (gridViewEp == null) break missingId;
            id = R.id.loading;
            LinearLayout loading = (LinearLayout) ViewBinder.findChildViewById(R.id.loading, view);
            if (loading == null) break missingId;
            id = R.id.lottie;
            LottieAnimationView lottie = (LottieAnimationView) ViewBinder.findChildViewById(R.id.lottie, view);
            if (lottie == null) break missingId;
            id = R.id.main;
            // Main and retry are only checked for presence; the binding does not keep them.
            if ((LinearLayout) ViewBinder.findChildViewById(R.id.main, view) == null) break missingId;
            id = R.id.one_x_banner;
            ImageView oneXBanner = (ImageView) ViewBinder.findChildViewById(R.id.one_x_banner, view);
            if (oneXBanner == null) break missingId;
            id = R.id.rating;
            TextView rating = (TextView) ViewBinder.findChildViewById(R.id.rating, view);
            if (rating == null) break missingId;
            id = R.id.report;
            ImageView report = (ImageView) ViewBinder.findChildViewById(R.id.report, view);
            if (report == null) break missingId;
            id = R.id.retry;
            if ((Button) ViewBinder.findChildViewById(R.id.retry, view) == null) break missingId;
            id = R.id.season;
            TextView season = (TextView) ViewBinder.findChildViewById(R.id.season, view);
            if (season == null) break missingId;
            id = R.id.title;
            TextView title = (TextView) ViewBinder.findChildViewById(R.id.title, view);
            if (title == null) break missingId;

            RelativeLayout root = (RelativeLayout) view;
            binding = new ActivityShowDetailsBinding(root, adHide2, addLibrary, cardView, cover, genreView,
                    gridViewEp, loading, lottie, oneXBanner, rating, report, season, title);
            setContentView(root);
            // The animation is set here, but the loading panel holding it is hidden until
            // something shows it.
            binding.lottie.setAnimation(R.raw.pigeon);

            // TV mode changes the routing in selectEpisode, so it must be known before the
            // auto-selection below.
            UiModeManager uiModeManager = (UiModeManager) getSystemService(UiModeManager.class);
            if (uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
                isTelevision = true;
            }

            // allow network access on the main thread.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);

            // downloads.
            DownloadManager downloadManager = (DownloadManager) getSystemService(DownloadManager.class);
            downloader = new Preferences(this);
            DownloadManager systemDownloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            Objects.toString(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
            dbWatch = RoomDBWatch.getInstance(this);
            ProgressDialog mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setCancelable(false);

            binding.loading.setVisibility(View.GONE);

            // Most show fields come from intent string extras, so an absent extra leaves a field
            // null.
            showTitle = getIntent().getStringExtra(StringDecoder.decode(-51094314424332L));
            pendingTag = getIntent().getStringExtra(StringDecoder.decode(-51120084228108L));
            // the year the library row keeps (the banner's link may replace pendingTag)
            seasonTitle = pendingTag;
            episodeTitle = getIntent().getStringExtra(StringDecoder.decode(-51141559064588L));
            slug = getIntent().getStringExtra(StringDecoder.decode(-51167328868364L));
            // The season line shows a fixed prefix followed by the slug.
            pageTitle = StringDecoder.decode(-51197393639436L) + slug;

            coverUrl = getIntent().getStringExtra(StringDecoder.decode(-51240343312396L));
            genre = getIntent().getStringExtra(StringDecoder.decode(-51266113116172L));
            category = getIntent().getStringExtra(StringDecoder.decode(-51287587952652L));
            provider = getIntent().getStringExtra(StringDecoder.decode(-51304767821836L));
            seasonName = getIntent().getStringExtra(StringDecoder.decode(-51326242658316L));
            getIntent().getStringExtra(StringDecoder.decode(-51352012462092L));
            description = getIntent().getStringExtra(StringDecoder.decode(-51369192331276L));
            getIntent().getIntExtra(StringDecoder.decode(-51390667167756L), defaultIndex);
            resumePosition = getIntent().getLongExtra(StringDecoder.decode(-51407847036940L), 0);

            // The count extra falls back to defaultIndex, so an absent count is 0 and
            // auto-selection is skipped.
            episodeCount = getIntent().getIntExtra(StringDecoder.decode(-51429321873420L), defaultIndex);

            // An empty cover URL shows the error image directly; a null one would throw here.
            if (coverUrl.isEmpty()) binding.cover.setImageResource(R.drawable.loading_error);
            else {
                // Loads at a fixed 320 by 420 size with disk caching and the memory cache kept on;
                // a failed load shows the error drawable.
                ImageOptions options = new ImageOptions()
                        .override(320, 420);
                options = options.set(ImageDownsampling.OPTION, ImageDownsampling.DEFAULT);
                options = options.diskCacheStrategy(ImageDiskCache.DEFAULT);
                options = options.skipMemoryCache(false);
                ImageRequestManager requestManager = Glide.getRetriever(this).get(this);
                requestManager.applyDefaultOptions(options);
                requestManager.load(coverUrl)
                        .error(R.drawable.loading_error)
                        .into(binding.cover);

            }

            binding.title.setText(showTitle);
            // The genre line joins pendingTag, a fixed separator and the same extra that filled
            // episodeTitle.
            binding.genre.setText(pendingTag + StringDecoder.decode(-53301927614476L)
                    + getIntent().getStringExtra(StringDecoder.decode(-51141559064588L)));
            binding.season.setText(pageTitle);
            binding.rating.setText(genre);

            urlsRaw = UrlHelper.decode(category);
            namesRaw = UrlHelper.decode(provider);

            // Labels come from the decoded category and links from the decoded provider, and both
            // are split on fixed separators. Copying them into ArrayList makes the lists
            // resizable, which the Arrays.asList views are not.
            List<String> episodeNamesList = Arrays.asList(urlsRaw.split(StringDecoder.decode(-51463681611788L)));
            episodeNames = new ArrayList<>(episodeNamesList);

            List<String> episodeUrlsList = Arrays.asList(namesRaw.split(StringDecoder.decode(-51476566513676L)));
            episodeUrls = new ArrayList<>(episodeUrlsList);

            EpisodeAdapter CustomAdapter = new EpisodeAdapter();
            CustomAdapter.context = this;
            CustomAdapter.episodes = episodeNames;
            // Highlights the 1-based episodeCount as a 0-based position, so a count of 0 gives -1.
            CustomAdapter.selected = episodeCount - 1;

            binding.gridViewEp.setAdapter(CustomAdapter);

            binding.addLibrary.setOnClickListener(new SeriesDetailsClickListener(this, 0));

            // Auto-selects the passed episode unless the label text has a fixed marker.
            // episodeNames must then hold at least episodeCount entries, or get throws.
            if (episodeCount > 0 && !urlsRaw.contains(StringDecoder.decode(-51489451415564L))) {
                if (episodeNames != null) {
                    String episodeNamesListString = episodeNames.get(episodeCount - 1);
                    selectEpisode(episodeCount - 1, episodeNamesListString);
                }
            }

            // The top panel stays visible only when a stored flag equals one fixed value, and the
            // report icon below follows the same rule.
            if (!downloader.getString(StringDecoder.decode(-51498041350156L)).equals(StringDecoder.decode(-51562465859596L))) {
                binding.adHide2.setVisibility(View.GONE);
            }

            // Fetches from a URL kept in preferences and decoded, tied to this activity's
            // lifecycle scope; the two consumers, built with selectors 0 and 1, receive the
            // outcomes.
            Observable.fetch(
                    LifecycleOwnerKt.getLifecycleScope(this),
                    new VastHttpClient(),
                    UrlHelper.decode(downloader.getString(StringDecoder.decode(-54379964405772L))),
                    new ResponseConsumer(this, 0),
                    new ResponseConsumer(this, 1)
            );

            binding.oneXBanner.setOnClickListener(new SeriesDetailsClickListener(this, 1));

            if (!downloader.getString(StringDecoder.decode(-51583940696076L)).equals(StringDecoder.decode(-51614005467148L))) {
                binding.report.setVisibility(View.GONE);
            }

            binding.report.setOnClickListener(new SeriesDetailsClickListener(this, 2));

            binding.gridViewEp.setOnItemClickListener(new ItemClickDispatcher(8, this));

            // Stored choice 0 removes the card border, and 1 to 6 pick one of six colors. Any
            // other value leaves colorRes at 0.
            int borderColor = downloader.getInt(StringDecoder.decode(-28610160629772L));
            ActivityShowDetailsBinding b = binding;

            if (borderColor == 0) {
                // removing stroke.
                b.cardView.setStrokeColor(null);
            } else {
                int colorRes = 0;
                if (borderColor == 1) {
                    colorRes = R.color.zero;
                } else if (borderColor == 2) {
                    colorRes = R.color.one;
                } else if (borderColor == 3) {
                    colorRes = R.color.two;
                } else if (borderColor == 4) {
                    colorRes = R.color.three;
                } else if (borderColor == 5) {
                    colorRes = R.color.four;
                } else if (borderColor == 6) {
                    colorRes = R.color.five;
                }
                b.cardView.setStrokeColor(ColorHelper.getColorStateList(this, colorRes));
            }

            // Clears the tint only on the background layer of a layered banner background. mutate
            // keeps the change from affecting other views that share the drawable's state.
            Drawable container_background = b.oneXBanner.getBackground();
            if (container_background instanceof LayerDrawable) {
                Drawable bgLayer = ((LayerDrawable) container_background).findDrawableByLayerId(R.id.background_layer);
                if (bgLayer != null) {
                    bgLayer.mutate().setTintList(null);
                }
            }
            // Returning here skips the throw, which is reached only by breaking out of the block.
            return;
        }
        // Names the missing view by its resource name, taken from the id stored just before the
        // failed lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
