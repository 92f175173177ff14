/*
 * Loads live channels from the API base plus "live" and shows them in a grid, with a retry button
 * when the request or the parsing fails. Choosing a channel fills the selection fields; openPlayer
 * stores its URL and shows the play choice. That stored URL is what openExternal hands to another
 * app and what openEmbedded fetches to get the stream address, so openPlayer must run before
 * either of them. playStream then starts Player with the trimmed stream URL.
 */
package com.app.bluesun.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.app.bluesun.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AndroidSchedulers;
import unnamed.ApiClient;
import unnamed.GridAdapter;
import unnamed.HttpClient;
import unnamed.ItemClickDispatcher;
import unnamed.LiveItem;
import unnamed.LiveStreamBinding;
import unnamed.LiveStreamCallback;
import unnamed.LiveStreamClickListener;
import unnamed.Preferences;
import unnamed.SchedulerMapper;
import unnamed.SearchHintWatcher;
import unnamed.StringDecoder;

/** Live channels (list api + "live"): a channel opens in the player, as a web page or as a share. */
public class LiveStream extends ActionBarActivity {
    public static int pageSize;
    public static int activeCount;

    public LiveStreamBinding binding;
    public Preferences prefs;
    public ApiClient tracker;
    public ArrayList<LiveItem> liveItems = new ArrayList<>();
    public GridAdapter adapter;
    public String baseUrl;
    // the chosen channel, set by ItemClickDispatcher
    public String title, url, logo, thumb, coverUrl, colorIndex, lastQuery;
    public boolean hasStreamUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new LiveStreamBinding(getLayoutInflater().inflate(R.layout.activity_live_stream, null));
        setContentView(binding.root);
        prefs = new Preferences(this);
        // Request helper created with code 14.
        tracker = new ApiClient(this, 14);
        // home rows put "api"; the TV menu puts its own key
        baseUrl = getIntent().getStringExtra("api");
        // Falls back to a second key when the "api" extra is absent.
        if (baseUrl == null) {
            baseUrl = getIntent().getStringExtra(StringDecoder.decode(-32230818060300L));
        }
        binding.searchInput.addTextChangedListener(new SearchHintWatcher(2, this));
        binding.searchInput.setOnClickListener(new LiveStreamClickListener(this, 2));
        binding.play.setOnClickListener(new LiveStreamClickListener(this, 1));
        binding.browser.setOnClickListener(new LiveStreamClickListener(this, 0));
        // Retry simply repeats the whole channel request.
        binding.retry.setOnClickListener(v -> loadChannels());
        binding.gridView.setOnItemClickListener(new ItemClickDispatcher(2, this));
        // This empty adapter is replaced by the one built in showChannels once data arrives.
        adapter = new GridAdapter(this, liveItems);
        loadChannels();
        Main.checkPackage(this, 0);
    }

    public void loadChannels() {
        binding.retry.setVisibility(View.GONE);
        binding.loading.setVisibility(View.VISIBLE);
        // Plain concatenation adds no separator, so a base ending in ".../api/" requests
        // ".../api/live".
        HttpClient.get(baseUrl + "live")
                .subscribeOn(SchedulerMapper.io)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(json -> showChannels((String) json), new LiveStreamCallback(this, 0));
    }

    public void showChannels(String json) {
        binding.loading.setVisibility(View.GONE);
        // A fresh list each time, so the adapter already shown is never changed in place.
        liveItems = new ArrayList<>();
        try {
            JSONArray channels = new JSONObject(json).getJSONArray("channels");
            for (int i = 0; i < channels.length(); i++) {
                JSONObject c = channels.getJSONObject(i);
                // optString returns "" for a missing key, so a channel without a logo still
                // appears.
                liveItems.add(new LiveItem(c.optString("title"), c.optString("logo"), c.optString("thumb"), c.optString("coverUrl"),
                        c.optString("colorIndex"), c.optString("lastQuery"), c.optString("url")));
            }
        } catch (Exception e) {
            Log.d("LiveStream", "channels: " + e);
            binding.retry.setVisibility(View.VISIBLE);
        }
        // Rebuilt even after a parse error, so the grid shows the partial or empty list.
        adapter = new GridAdapter(this, liveItems);
        binding.gridView.setAdapter(adapter);
    }

    /** Offers the channel to play here or in a browser. */
    public void openPlayer(String url) {
        // Stored for openExternal and openEmbedded, which read this field and not a parameter.
        this.url = url;
        binding.playChoice.setVisibility(View.VISIBLE);
    }

    public void openWebPage(String url) {
        // the title, and the content type 1 that keeps a live page out of the history
        Intent intent = new Intent(this, Web.class);
        intent.putExtra(StringDecoder.decode(-55758648907788L), url);
        intent.putExtra(StringDecoder.decode(-55775828776972L), title);
        // Content type 1 is sent as an int extra.
        intent.putExtra(StringDecoder.decode(-56042116749324L), 1);
        startActivity(intent);
    }

    public void shareLink(String url) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, url);
        intent.setType("text/plain");
        // The share chooser uses the channel title as its heading.
        startActivity(Intent.createChooser(intent, title));
    }

    /** Hands the channel URL to another player app. */
    public void openExternal() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "video/*"));
        } catch (Exception e) {
            onStreamUnavailable();
        }
    }

    /** The channel URL answers with the stream URL, which plays in the app's player. */
    public void openEmbedded() {
        // The body returned by the channel URL is itself the stream address.
        HttpClient.get(url)
                .subscribeOn(SchedulerMapper.io)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LiveStreamCallback(this, 1), new LiveStreamCallback(this, 0));
    }

    public void playStream(String streamUrl) {
        // The play choice is hidden before Player starts.
        binding.playChoice.setVisibility(View.GONE);
        Intent intent = new Intent(this, Player.class);
        // the title, and the content type 1 Player plays a live stream under (no history row)
        intent.putExtra(StringDecoder.decode(-42826502379532L), streamUrl.trim());
        intent.putExtra(StringDecoder.decode(-42843682248716L), title);
        intent.putExtra(StringDecoder.decode(-43213049436172L), 1);
        intent.putExtra(StringDecoder.decode(-42908106758156L), logo);
        // The logo is sent under two different keys.
        intent.putExtra(StringDecoder.decode(-42933876561932L), logo);
        intent.putExtra(StringDecoder.decode(-42951056431116L), thumb);
        startActivity(intent);
    }

    public void onStreamUnavailable() {
        Toast.makeText(this, R.string.stream_unavailable, Toast.LENGTH_SHORT).show();
    }

    /** A failed request: the retry button comes back. */
    public static void handleError(LiveStream liveStream, Throwable th) {
        // Loading is hidden and retry shown, so the user can repeat the request.
        Log.d("LiveStream", "request failed: " + th);
        liveStream.binding.loading.setVisibility(View.GONE);
        liveStream.binding.retry.setVisibility(View.VISIBLE);
    }
}
