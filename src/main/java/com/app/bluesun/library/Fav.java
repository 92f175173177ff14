/*
 * Holds one fav_data row as a value object: the constructor sets all ten fields, and they are read
 * only through getters, so no shown code changes a Fav after it is created. The fields match the
 * fav_data columns in RoomDB_Impl, and records are stored and read through DAO.
 */
package com.app.bluesun.library;

import java.io.Serializable;

public class Fav implements Serializable {
    /**
     * Matches so, the autoincrement primary key of fav_data.
     */
    private int so = 0;
    private String title;
    private String year;
    private String season;
    private String cover;
    /**
     * The primitive long here and the int episode match time and episode, the NOT NULL columns of
     * fav_data.
     */
    private long time;
    private int episode;
    private String fetch;
    private String link;
    private String url;

    public Fav(int so, String title, String year, String season, String cover, long time, int episode, String fetch, String link, String url) {
        this.so = so;
        this.title = title;
        this.year = year;
        this.season = season;
        this.cover = cover;
        this.time = time;
        this.episode = episode;
        this.fetch = fetch;
        this.link = link;
        this.url = url;
    }

    public String getCover() {
        return cover;
    }

    public int getEpisode() {
        return episode;
    }

    public String getFetch() {
        return fetch;
    }

    public String getLink() {
        return link;
    }

    public String getSeason() {
        return season;
    }

    public int getSo() {
        return so;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getYear() {
        return year;
    }
}
