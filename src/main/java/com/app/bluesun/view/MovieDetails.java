/*
 * Builds the details screen for one movie or show, then sends the user to playback or a web view.
 * onCreate inflates and binds the layout, reads the title's metadata from the launching Intent
 * into public fields, and styles card borders from a stored color index. It then loads the poster
 * with Glide, starts a background request through Observable.launch and attaches indexed click
 * listeners. openUrl reads those same fields and qualityHelper, so it only works after onCreate
 * has finished. generateRandomId builds a fresh 20-character string from a decoded alphabet on
 * each call.
 */
package com.app.bluesun.view;

import android.app.DownloadManager;
import android.app.UiModeManager;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.app.bluesun.R;
import com.app.bluesun.library.RoomDBWatch;
import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Random;

import unnamed.ApiResponseDecoder;
import unnamed.BaseRequestOptions;
import unnamed.CacheStrategy;
import unnamed.ColorHelper;
import unnamed.DetailsClickListener;
import unnamed.ImageRequestManager;
import androidx.lifecycle.LifecycleOwnerKt;
import unnamed.MovieDetailsCallback;
import unnamed.Observable;
import unnamed.Preferences;
import unnamed.RequestBuilder;
import unnamed.RequestOptions;
import unnamed.StringDecoder;
import androidx.activity.EdgeToEdge;
import unnamed.VastHttpClient;
import unnamed.ViewBinder;
import unnamed.ViewHolder;

/**
 * Per-title state lives in public fields so that the listener and callback objects built with this
 * activity can read them. onCreate writes them once and openUrl forwards them as Intent extras.
 */
public class MovieDetails extends ActionBarActivity {
    /**
     * Set to 0 once in the static initializer below and never changed afterwards.
     */
    public static final int defaultIndex;

    static {
        defaultIndex = 0;
    }

    /**
     * Filled in onCreate only after all twelve required child views are found. Its fields are cast
     * back to concrete view types at each use, so they must keep the types assigned here.
     */
    public ViewHolder viewHolder;
    /**
     * If this is null, openUrl's playback branch returns without starting anything. The web branch
     * has no such check.
     */
    public String movieTitle;
    /**
     * Comes from a long Intent extra and falls back to 0 when the extra is absent.
     */
    public long movieId;
    public String year;
    /**
     * Starts false and becomes true in onCreate only when the UI mode type is 4, the platform's
     * television mode.
     */
    public boolean isTelevision;

    /**
     * The decoded stream URL. It is used only to decide whether the download view stays visible.
     */
    public String resolvedUrl;
    /**
     * Forwarded unchanged to Player and Web, and also decoded into imageSource.
     */
    public String posterUrl;
    /**
     * The decoded default is replaced in onCreate by an Intent extra, which is null when the
     * launcher did not supply it.
     */
    public String sourceName = StringDecoder.decode(-34060474128396L);
    public String sourceId = StringDecoder.decode(-34069064062988L);

    /**
     * Holds the decoded posterUrl. The poster itself is loaded from imageUrl, not from this field.
     */
    public String imageSource;
    public String category;
    public String streamUrl;
    public String imageUrl;
    public String quality;
    public String sourceUrl;
    public ArrayList imageUrls;

    public RoomDBWatch watchDb;
    /**
     * Created in onCreate. openUrl calls getString on it, so calling openUrl before onCreate would
     * throw a NullPointerException.
     */
    public Preferences qualityHelper;

    /**
     * Both decode calls discard their results. The only state set here is isTelevision, which
     * onCreate may later flip.
     */
    public MovieDetails() {
        StringDecoder.decode(-34077653997580L);
        isTelevision = false;
        StringDecoder.decode(-34081948964876L);
    }

    /**
     * Picks the target screen by substring. If url contains any of five fixed markers, or a marker
     * read from preferences, it goes to Player. Otherwise it goes to Web after a substring
     * rewrite. Both branches send the same metadata under decoded keys, and a null url throws at
     * the first contains call.
     */
    public final void openUrl(String url) {
        if (url.contains(StringDecoder.decode(-34683244386316L)) || url.contains(StringDecoder.decode(-34704719222796L)) || url.contains(StringDecoder.decode(-34730489026572L)) || url.contains(StringDecoder.decode(-34751963863052L)) || url.contains(StringDecoder.decode(-34773438699532L)) || url.contains(qualityHelper.getString(StringDecoder.decode(-34794913536012L)))) {
            // A missing title ends playback routing silently, so callers get no error and no
            // screen change.
            if (movieTitle == null)
                return;
            Intent intent = new Intent(MovieDetails.this, Player.class);
            intent.putExtra(StringDecoder.decode(-42843682248716L), movieTitle);
            intent.putExtra(StringDecoder.decode(-42826502379532L), url);
            intent.putExtra(StringDecoder.decode(-43174394730508L), movieId);
            intent.putExtra(StringDecoder.decode(-42951056431116L), year);
            intent.putExtra(StringDecoder.decode(-43006891005964L), sourceName);
            intent.putExtra(StringDecoder.decode(-43032660809740L), sourceId);
            intent.putExtra(StringDecoder.decode(-43054135646220L), posterUrl);
            intent.putExtra(StringDecoder.decode(-43088495384588L), streamUrl);
            intent.putExtra(StringDecoder.decode(-42908106758156L), imageUrl);
            // An int extra fixed at 0 and a string extra fixed to one decoded constant are sent in
            // both branches, no matter which title is shown.
            intent.putExtra(StringDecoder.decode(-43161509828620L), 0);
            intent.putExtra(StringDecoder.decode(-42976826234892L), StringDecoder.decode(-37436318423052L));
            intent.putExtra(StringDecoder.decode(-42886631921676L), category);
            intent.putExtra(StringDecoder.decode(-42933876561932L), quality);
            startActivity(intent);
        } else {
            // String.replace swaps every occurrence of one decoded substring for another, and only
            // on the web route. The player route receives the URL exactly as passed in.
            url = url.replace(StringDecoder.decode(-34833568241676L), StringDecoder.decode(-34863633012748L));
            Intent intent = new Intent(MovieDetails.this, Web.class);
            intent.putExtra(StringDecoder.decode(-55775828776972L), this.movieTitle);
            intent.putExtra(StringDecoder.decode(-55758648907788L), url);
            intent.putExtra(StringDecoder.decode(-34945237391372L), this.movieId);
            intent.putExtra(StringDecoder.decode(-55866023090188L), this.year);
            intent.putExtra(StringDecoder.decode(-55921857665036L), sourceName);
            intent.putExtra(StringDecoder.decode(-55891792893964L), StringDecoder.decode(-37436318423052L));
            intent.putExtra(StringDecoder.decode(-56115131193356L), 0);
            intent.putExtra(StringDecoder.decode(-55947627468812L), sourceId);
            intent.putExtra(StringDecoder.decode(-55969102305292L), posterUrl);
            intent.putExtra(StringDecoder.decode(-56003462043660L), streamUrl);
            intent.putExtra(StringDecoder.decode(-55823073417228L), imageUrl);
            intent.putExtra(StringDecoder.decode(-55801598580748L), category);
            intent.putExtra(StringDecoder.decode(-55848843221004L), quality);
            startActivity(intent);
        }
    }


    /**
     * Returns a new random value on each call, so two calls almost never agree. Callers that need
     * a stable value must store the first result.
     */
    public final String getServerAddress() {
        return generateRandomId();
    }


    /**
     * Draws characters uniformly from the decoded alphabet until exactly 20 have been appended.
     * nextFloat lies in [0, 1), so the product truncates to an index in [0, length-1]. For
     * example, with a 10-character alphabet, 0.95 gives 9.5, which becomes index 9. An empty
     * alphabet would make charAt throw on the first pass.
     */
    public final String generateRandomId() {
        String possibleChars = StringDecoder.decode(-36744828688396L);
        StringBuilder sb = new StringBuilder();
        Random random = new Random();

        while (sb.length() < 20) {
            sb.append(possibleChars.charAt((int) (random.nextFloat() * possibleChars.length())));
        }

        return sb.toString();
    }


    /**
     * Binds views in a fixed order, failing fast on the first missing one. After binding it reads
     * Intent extras, applies colors and visibility rules, wires listeners, starts the background
     * request and loads the poster. The Intent must carry a quality extra, since it is
     * dereferenced with equals near the end.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);

        // The view is inflated without a parent. Its root must be a RelativeLayout, because it is
        // cast to one before setContentView.
        View inflate = getLayoutInflater().inflate(R.layout.activity_movie_details, null, false);
        // i always holds the ID currently being looked up, so the exception at the end can name
        // exactly which view was missing.
        int i = R.id.action_buttons;
        LinearLayout linearLayout = ViewBinder.findChildViewById(R.id.action_buttons, inflate);
        if (linearLayout != null) {
            i = R.id.adHide2;
            CardView cardView = ViewBinder.findChildViewById(R.id.adHide2, inflate);
            if (cardView != null) {
                i = R.id.add_library;
                View addLibraryView = ViewBinder.findChildViewById(R.id.add_library, inflate);
                if (addLibraryView != null) {
                    i = R.id.card_view;
                    MaterialCardView materialCardView = ViewBinder.findChildViewById(R.id.card_view, inflate);
                    if (materialCardView != null) {
                        i = R.id.cat;
                        CardView cardView2 = ViewBinder.findChildViewById(R.id.cat, inflate);
                        if (cardView2 != null) {
                            i = R.id.download;
                            View downloadView = ViewBinder.findChildViewById(R.id.download, inflate);
                            if (downloadView != null) {
                                i = R.id.genre;
                                TextView textView = ViewBinder.findChildViewById(R.id.genre, inflate);
                                if (textView != null) {
                                    i = R.id.hd;
                                    TextView textView2 = ViewBinder.findChildViewById(R.id.hd, inflate);
                                    if (textView2 != null) {
                                        i = R.id.one_x_banner;
                                        ImageView imageView = ViewBinder.findChildViewById(R.id.one_x_banner, inflate);
                                        if (imageView != null) {
                                            i = R.id.play;
                                            Button button = ViewBinder.findChildViewById(R.id.play, inflate);
                                            if (button != null) {
                                                i = R.id.poster;
                                                ImageView imageView2 = ViewBinder.findChildViewById(R.id.poster, inflate);
                                                if (imageView2 != null) {
                                                    i = R.id.report;
                                                    ImageView imageView3 = ViewBinder.findChildViewById(R.id.report, inflate);
                                                    if (imageView3 != null) {
                                                        // The title lookup does not set i first. Instead, i
                                                        // is set to R.id.title on the failure path below.
                                                        TextView textView3 = ViewBinder.findChildViewById(R.id.title, inflate);
                                                        if (textView3 != null) {
                                                            RelativeLayout relativeLayout = (RelativeLayout) inflate;
                                                            ViewHolder holder = new ViewHolder(0);
                                                            holder.actionButtons = linearLayout;
                                                            holder.adHide2 = cardView;
                                                            holder.addLibrary = addLibraryView;
                                                            holder.cardView = materialCardView;
                                                            holder.download = downloadView;
                                                            holder.genre = textView;
                                                            holder.hd = textView2;
                                                            holder.oneXBanner = imageView;
                                                            holder.play = button;
                                                            holder.poster = imageView2;
                                                            holder.report = imageView3;
                                                            holder.title = textView3;
                                                            this.viewHolder = holder;
                                                            // The content view is set only after every required
                                                            // view is confirmed and stored in the holder, so
                                                            // later steps can cast holder fields without null
                                                            // checks.
                                                            setContentView(relativeLayout);
                                                            if (((UiModeManager) getSystemService(UiModeManager.class)).getCurrentModeType() == 4) {
                                                                isTelevision = true;
                                                            }
                                                            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
                                                            DownloadManager downloadService = (DownloadManager) getSystemService(DownloadManager.class);
                                                            qualityHelper = new Preferences(this);
                                                            watchDb = RoomDBWatch.getInstance(this);
                                                            DownloadManager downloadManager = (DownloadManager) getSystemService("download");
                                                            Objects.toString(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
                                                            // Maps the stored index to a border color. The
                                                            // values 1 to 6 choose R.color.zero through
                                                            // R.color.five. Any other value, including 0 and
                                                            // negatives, leaves i2 at 0 and falls back to
                                                            // glass_border. For example, 3 gives R.color.two and
                                                            // 9 gives glass_border. Resource IDs are never 0, so
                                                            // 0 can only mean that nothing matched.
                                                            int colorIndex = qualityHelper.getInt(StringDecoder.decode(-28610160629772L));
                                                            int i2 = 0;
                                                            if (colorIndex != 0) {
                                                                if (colorIndex == 1) {
                                                                    i2 = R.color.zero;
                                                                } else if (colorIndex == 2) {
                                                                    i2 = R.color.one;
                                                                } else if (colorIndex == 3) {
                                                                    i2 = R.color.two;
                                                                } else if (colorIndex == 4) {
                                                                    i2 = R.color.three;
                                                                } else if (colorIndex == 5) {
                                                                    i2 = R.color.four;
                                                                } else if (colorIndex == 6) {
                                                                    i2 = R.color.five;
                                                                }
                                                            }
                                                            if (i2 == 0) {
                                                                i2 = R.color.glass_border;
                                                            }
                                                            ((MaterialCardView) viewHolder.cardView).setStrokeColor(ColorHelper.getColor(this, i2));
                                                            // The stroke and background layers are changed only
                                                            // when the background really is a LayerDrawable.
                                                            // Calling mutate first keeps the change from
                                                            // reaching other views that share the same drawable
                                                            // state.
                                                            Drawable background = ((LinearLayout) viewHolder.actionButtons).getBackground();
                                                            if (background instanceof LayerDrawable) {
                                                                LayerDrawable layerDrawable = (LayerDrawable) background;
                                                                Drawable findDrawableByLayerId = layerDrawable.findDrawableByLayerId(R.id.stroke_layer);
                                                                // The stroke width is 1dp converted to pixels and
                                                                // truncated. At density 2.75, for example, 2.75
                                                                // becomes 2 pixels.
                                                                if (findDrawableByLayerId instanceof GradientDrawable) {
                                                                    ((GradientDrawable) findDrawableByLayerId.mutate()).setStroke((int) (getResources().getDisplayMetrics().density * 1.0f), getColor(R.color.glass_border));
                                                                }
                                                                // Clearing the tint list makes the background layer
                                                                // draw with its own colors instead of an inherited
                                                                // tint.
                                                                Drawable findDrawableByLayerId2 = layerDrawable.findDrawableByLayerId(R.id.background_layer);
                                                                if (findDrawableByLayerId2 != null) {
                                                                    findDrawableByLayerId2.mutate().setTintList(null);
                                                                }
                                                            }
                                                            // The banner gets the same tint clearing on its
                                                            // background layer, but its stroke is left as it is.
                                                            Drawable background2 = ((ImageView) viewHolder.oneXBanner).getBackground();
                                                            if (background2 instanceof LayerDrawable) {
                                                                Drawable findDrawableByLayerId3 = ((LayerDrawable) background2).findDrawableByLayerId(R.id.background_layer);
                                                                if (findDrawableByLayerId3 != null) {
                                                                    findDrawableByLayerId3.mutate().setTintList(null);
                                                                }
                                                            }
                                                            // Each getStringExtra returns null when its key is
                                                            // absent. title, year and category go straight into
                                                            // text views, and category is read again below for
                                                            // the genre line.
                                                            this.movieTitle = getIntent().getStringExtra(StringDecoder.decode(-34142078507020L));
                                                            this.year = getIntent().getStringExtra(StringDecoder.decode(-34167848310796L));
                                                            this.category = getIntent().getStringExtra(StringDecoder.decode(-34189323147276L));
                                                            this.imageUrl = getIntent().getStringExtra(StringDecoder.decode(-34215092951052L));
                                                            this.quality = getIntent().getStringExtra(StringDecoder.decode(-34240862754828L));
                                                            this.posterUrl = getIntent().getStringExtra(StringDecoder.decode(-34275222493196L));
                                                            this.streamUrl = getIntent().getStringExtra(StringDecoder.decode(-34292402362380L));
                                                            getIntent().getStringExtra(StringDecoder.decode(-34313877198860L));
                                                            // Only movieId is read as a long. A launcher that
                                                            // stored the id under another type would have it
                                                            // read back as 0.
                                                            this.movieId = getIntent().getLongExtra(StringDecoder.decode(-34331057068044L), 0);
                                                            getIntent().getIntExtra(StringDecoder.decode(-34352531904524L), 0);
                                                            // These overwrite the field initializers, so a
                                                            // launcher that omits them turns both fields into
                                                            // null before they are forwarded by openUrl.
                                                            this.sourceName = getIntent().getStringExtra(StringDecoder.decode(-34369711773708L));
                                                            this.sourceId = getIntent().getStringExtra(StringDecoder.decode(-34395481577484L));
                                                            getIntent().getIntExtra(StringDecoder.decode(-34416956413964L), 0);
                                                            this.imageSource = ApiResponseDecoder.decode(this.posterUrl);

                                                            this.resolvedUrl = ApiResponseDecoder.decode(this.streamUrl);

                                                            // Hides the download view when the
                                                            // decoded stream URL is empty or equals one fixed
                                                            // value. Its click listener is still attached.
                                                            if (this.resolvedUrl.isEmpty() || this.resolvedUrl.equals(StringDecoder.decode(-34434136283148L))) {
                                                                ((View) viewHolder.download).setVisibility(View.GONE);
                                                            }

                                                            ((View) viewHolder.download).setOnClickListener(new DetailsClickListener(this, 0));
                                                            ((Button) viewHolder.play).setOnClickListener(new DetailsClickListener(this, 1));
                                                            // The report icon stays visible only when a stored
                                                            // preference equals one fixed decoded value. Its
                                                            // click listener is attached either way.
                                                            if (!qualityHelper.getString(StringDecoder.decode(-34455611119628L)).equals(StringDecoder.decode(-34485675890700L))) {
                                                                ((ImageView) viewHolder.report).setVisibility(View.GONE);
                                                            }
                                                            ((ImageView) viewHolder.report).setOnClickListener(new DetailsClickListener(this, 2));
                                                            // The adHide2 card is shown only when a different
                                                            // preference matches its own decoded value.
                                                            if (!qualityHelper.getString(StringDecoder.decode(-34507150727180L)).equals(StringDecoder.decode(-34571575236620L))) {
                                                                ((CardView) viewHolder.adHide2).setVisibility(View.GONE);
                                                            }
                                                            // Passes the activity's lifecycle scope, a new
                                                            // VastHttpClient and a decoded URL read from
                                                            // preferences, along with two callbacks that differ
                                                            // only by index. This is the only asynchronous work
                                                            // started here.
                                                            Observable.launch(LifecycleOwnerKt.getLifecycleScope(this), new VastHttpClient(), ApiResponseDecoder.decode(qualityHelper.getString(StringDecoder.decode(-37152850581516L))), new MovieDetailsCallback(this, 0), new MovieDetailsCallback(this, 1));

                                                            ((ImageView) viewHolder.oneXBanner).setOnClickListener(new DetailsClickListener(this, 3));
                                                            ((View) viewHolder.addLibrary).setOnClickListener(new DetailsClickListener(this, 4));

                                                            // Sets an explicit 640 by 800 pixel target, the
                                                            // default cache strategy, and loading_error as both
                                                            // the placeholder and the error image.
                                                            BaseRequestOptions baseOptions = (RequestOptions) new RequestOptions().override(640, 800);
                                                            CacheStrategy strategy = CacheStrategy.DEFAULT;
                                                            RequestOptions requestOptions = (RequestOptions) ((RequestOptions) ((RequestOptions) baseOptions.set(CacheStrategy.OPTION, strategy)).placeholder(R.drawable.loading_error)).error(R.drawable.loading_error);
                                                            // Takes the request manager for this activity and
                                                            // gives it these options as defaults before the load
                                                            // is queued, so the load inherits them.
                                                            ImageRequestManager requestManager = Glide.getRetriever(this).get(this);
                                                            requestManager.applyDefaultOptions(requestOptions);
                                                            ((RequestBuilder) requestManager.load(this.imageUrl).placeholder(R.drawable.loading_error)).into((ImageView) viewHolder.poster);

                                                            ((TextView) viewHolder.title).setText(this.movieTitle);
                                                            ((TextView) viewHolder.genre).setText(this.year + StringDecoder.decode(-34593050073100L) + getIntent().getStringExtra(StringDecoder.decode(-34189323147276L)));
                                                            ((TextView) viewHolder.hd).setText(this.quality);
                                                            // Checks the quality label against two string
                                                            // resources. The high-quality label gets the
                                                            // background color and the low-quality cam label
                                                            // gets red. Any other label keeps the layout's
                                                            // default color.
                                                            if (this.quality.equals(getString(R.string.high_quality))) {
                                                                ((TextView) viewHolder.hd).setTextColor(getResources().getColor(R.color.background));
                                                            }
                                                            if (this.quality.equals(getString(R.string.low_quality_cam))) {
                                                                ((TextView) viewHolder.hd).setTextColor(getResources().getColor(R.color.red));
                                                            }
                                                            // Returning here is the only way to skip the
                                                            // exception below, and it happens only when all
                                                            // twelve required views were found.
                                                            return;
                                                        }
                                                        // This line is reached only when the title view is
                                                        // missing, so the exception then names R.id.title.
                                                        i = R.id.title;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the first missing view by its full resource name. For example, a layout without
        // the play button would name R.id.play.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

}
