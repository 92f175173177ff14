package com.app.bluesun.view;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.bluesun.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AndroidSchedulers;
import unnamed.CardColorClickListener;
import unnamed.CarouselLoader;
import unnamed.CategoryAdapter;
import unnamed.CoverHolder;
import unnamed.HttpClient;
import unnamed.ItemClickDispatcher;
import unnamed.MainTvBinding;
import unnamed.MediaListAdapter;
import unnamed.Preferences;
import unnamed.SchedulerMapper;
import unnamed.StringDecoder;

/**
 * The TV home (started by Splash with extras api, web, update, vr): a side menu of sections, a row
 * of the home titles whose focused cover shows large, a refresh and a colour button.
 */
public class MainTv extends ActionBarActivity {
    public static int menuIndex;
    public static int currentPage;

    public MainTvBinding binding;
    public Preferences colorStore;
    // the API base, handed to every section
    public String userId;
    public MediaListAdapter rowAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new MainTvBinding(getLayoutInflater().inflate(R.layout.activity_main_tv, null));
        setContentView(binding.root);
        colorStore = new Preferences(this);
        userId = getIntent().getStringExtra("api");

        CategoryAdapter menu = new CategoryAdapter();
        menu.context = this;
        menu.categories = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.tv_menu)));
        binding.gridView.setAdapter(menu);
        binding.gridView.setOnItemClickListener(new ItemClickDispatcher(3, this));
        binding.refresh.setOnClickListener(new CardColorClickListener(this, 0));
        binding.color.setOnClickListener(new CardColorClickListener(this, 1));

        rowAdapter = new MediaListAdapter();
        rowAdapter.items = new ArrayList<>();
        rowAdapter.labels = this;
        rowAdapter.host = new CoverHolder(binding.cover);
        binding.rows.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rows.setAdapter(rowAdapter);
        refresh();
        Main.checkPackage(this, 2);
        // the stored colour, once the menu's buttons are laid out
        binding.gridView.post(() -> new CardColorClickListener(this, 2).onClick(binding.color));
    }

    @Override
    public void onResume() {
        super.onResume();
        // the installed version, as Main's
        Main.checkForUpdate(this, getIntent().getStringExtra("update"), 3);
    }

    /** Loads the home titles again. */
    public void refresh() {
        binding.loading.setVisibility(View.VISIBLE);
        HttpClient.get(userId + StringDecoder.decode(-26750439790604L))
                .subscribeOn(SchedulerMapper.io)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(json -> showRows((String) json), this::onLoadError);
    }

    public void onLoadError(Object th) {
        binding.loading.setVisibility(View.GONE);
        Log.d("MainTv", "home: " + th);
    }

    /** Shows the home feed's carousel titles (the array Main reads its carousel from). */
    public void showRows(String json) {
        binding.loading.setVisibility(View.GONE);
        try {
            JSONArray carousel = new JSONObject(json).getJSONArray(StringDecoder.decode(-26952303253516L));
            new CarouselLoader(new JSONObject().put("carousel", carousel).toString(), this).load();
        } catch (JSONException e) {
            Log.d("MainTv", "home: " + e);
            return;
        }
        rowAdapter.items = CarouselLoader.items;
        rowAdapter.selectedPosition = 0;
        rowAdapter.notifyDataSetChanged();
    }

    /** Tints the menu buttons with a colour resource; 0 restores their own background. */
    public void updateGrid(int color, GridView grid) {
        ColorStateList tint = color == 0 ? null : ColorStateList.valueOf(getColor(color));
        for (int i = 0; i < grid.getChildCount(); i++) {
            grid.getChildAt(i).findViewById(R.id.cat_btn).setBackgroundTintList(tint);
        }
    }
}
