/*
 * Shows the saved watch entries in a grid, loaded once from the Room database when the screen is
 * created, with a search box that filters them as text is typed. A tap reaches handleItemClick,
 * which reads the entry back from the shared adapter and builds a details intent under the same
 * keys the home carousel uses. Entries saved after onCreate do not appear until the screen is
 * created again.
 */
package com.app.bluesun.library;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;

import com.app.bluesun.R;
import com.app.bluesun.view.ActionBarActivity;
import com.app.bluesun.view.MovieDetails;
import com.app.bluesun.view.SeriesDetails;

import java.util.ArrayList;

import unnamed.ItemClickDispatcher;
import unnamed.StringDecoder;
import unnamed.WatchlistAdapter;

/** The watch history (newest first) with a search box; an entry opens its details screen. */
public class WatchlistView extends ActionBarActivity {
    /**
     * Shared between the search watcher and the static click handler, which both go through it.
     */
    public WatchlistAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watchlist);
        // The query result is copied into a new ArrayList that the adapter is built over.
        adapter = new WatchlistAdapter(this, new ArrayList(RoomDBWatch.getInstance(this).dao().getAll()));
        GridView gridView = findViewById(R.id.gridView);
        gridView.setAdapter(adapter);
        // Code 9 selects this screen's handler in the dispatcher.
        gridView.setOnItemClickListener(new ItemClickDispatcher(9, this));
        ((EditText) findViewById(R.id.search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change starts a new filter pass on the adapter.
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * An entry saved by MovieDetails (season marker below) is a movie; any other is a series
     * episode. The extras go under the keys each details screen reads.
     */
    public static void handleItemClick(WatchlistView view, AdapterView parent, View v, int position, long id) {
        // Reads the entry from the adapter at the clicked position, not from a separate list.
        WatchList item = (WatchList) view.adapter.getItem(position);
        Intent intent;
        // A season equal to the fixed marker means a movie; any other value, including an empty
        // one, goes to SeriesDetails.
        if (item.getSeason().equals(StringDecoder.decode(-37436318423052L))) {
            intent = new Intent(view, MovieDetails.class);
            intent.putExtra(StringDecoder.decode(-34142078507020L), item.getTitle());
            intent.putExtra(StringDecoder.decode(-34167848310796L), item.getGenre());
            intent.putExtra(StringDecoder.decode(-34189323147276L), item.getYear());
            intent.putExtra(StringDecoder.decode(-34215092951052L), item.getCover());
            // The stored tag goes under the key AdapterMain fills with quality.
            intent.putExtra(StringDecoder.decode(-34240862754828L), item.getTag());
            intent.putExtra(StringDecoder.decode(-34275222493196L), item.getUrl());
            intent.putExtra(StringDecoder.decode(-34292402362380L), item.getDownload());
            intent.putExtra(StringDecoder.decode(-34369711773708L), item.getFetch());
            intent.putExtra(StringDecoder.decode(-34395481577484L), item.getLink());
        } else {
            intent = new Intent(view, SeriesDetails.class);
            intent.putExtra(StringDecoder.decode(-51094314424332L), item.getTitle());
            intent.putExtra(StringDecoder.decode(-51120084228108L), item.getYear());
            intent.putExtra(StringDecoder.decode(-51141559064588L), item.getGenre());
            intent.putExtra(StringDecoder.decode(-51167328868364L), item.getSeason());
            intent.putExtra(StringDecoder.decode(-51240343312396L), item.getCover());
            intent.putExtra(StringDecoder.decode(-51266113116172L), item.getTag());
            intent.putExtra(StringDecoder.decode(-51287587952652L), item.getUrl());
            intent.putExtra(StringDecoder.decode(-51304767821836L), item.getDownload());
            intent.putExtra(StringDecoder.decode(-51326242658316L), item.getFetch());
            intent.putExtra(StringDecoder.decode(-51369192331276L), item.getLink());
            // Series entries also carry the watch time and episode, which the carousel does not
            // send.
            intent.putExtra(StringDecoder.decode(-51407847036940L), item.getTime());
            intent.putExtra(StringDecoder.decode(-51429321873420L), item.getEpisode());
        }
        view.startActivity(intent);
    }
}
