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
import unnamed.WatchlistAdapter;

/** The watch history (newest first) with a search box; an entry opens its details screen. */
public class WatchlistView extends ActionBarActivity {
    public WatchlistAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watchlist);
        adapter = new WatchlistAdapter(this, new ArrayList(RoomDBWatch.getInstance(this).dao().getAll()));
        GridView gridView = findViewById(R.id.gridView);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new ItemClickDispatcher(9, this));
        ((EditText) findViewById(R.id.search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /** A season "0" entry is a movie; any other is a series episode. */
    public static void handleItemClick(WatchlistView view, AdapterView parent, View v, int position, long id) {
        WatchList item = (WatchList) view.adapter.getItem(position);
        Intent intent;
        if (item.getSeason().equals("0")) {
            intent = new Intent(view, MovieDetails.class);
            intent.putExtra("quality", item.getTag());
        } else {
            intent = new Intent(view, SeriesDetails.class);
            intent.putExtra("so", item.getSo());
            intent.putExtra("season", item.getSeason());
            intent.putExtra("imdb", item.getTag());
            intent.putExtra("episode", item.getEpisode());
        }
        intent.putExtra("title", item.getTitle());
        intent.putExtra("genre", item.getGenre());
        intent.putExtra("year", item.getYear());
        intent.putExtra("cover", item.getCover());
        intent.putExtra("url", item.getUrl());
        intent.putExtra("down", item.getDownload());
        intent.putExtra("link", item.getLink());
        intent.putExtra("fetch", item.getFetch());
        intent.putExtra("time", item.getTime());
        view.startActivity(intent);
    }
}
