/*
 * Holds one watch_data row as a value object: the constructor takes all thirteen fields in column
 * order, and the class exposes only getters, so no shown code changes a WatchList after it is
 * built. It carries Fav's ten fields plus genre, tag and download, and moves in and out of storage
 * through DAOWatch.
 */
package com.app.bluesun.library;

import java.io.Serializable;

public class WatchList implements Serializable {
    /**
     * Mirrors so, the autoincrement primary key of watch_data.
     */
    private int so = 0;
    private String title;
    private String year;
    private String season;
    private String cover;
    private String genre;
    private String tag;
    private long time;
    private int episode;
    private String fetch;
    private String link;
    private String url;
    private String download;

    /**
     * Every argument is stored as given, with no checks; null strings pass straight through, and
     * the nullable TEXT columns accept them.
     */
    public WatchList(int so, String title, String year, String season, String cover, String genre, String tag, long time, int episode, String fetch, String link, String url, String download) {
        this.so = so;
        this.title = title;
        this.year = year;
        this.season = season;
        this.cover = cover;
        this.genre = genre;
        this.tag = tag;
        this.time = time;
        this.episode = episode;
        this.fetch = fetch;
        this.link = link;
        this.url = url;
        this.download = download;
    }

    public String getCover() {
        return cover;
    }

    public String getDownload() {
        return download;
    }

    public int getEpisode() {
        return episode;
    }

    public String getFetch() {
        return fetch;
    }

    public String getGenre() {
        return genre;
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

    public String getTag() {
        return tag;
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
