/*
 * Declares the same storage operations as DAO, but for WatchList records instead of Fav records.
 */
package com.app.bluesun.library;

import java.util.List;

public interface DAOWatch {
    void insert(WatchList data);

    List<WatchList> getAll();

    void remove(String sUrl, String sTitle);

    String check(String sUrl);

    void delete(WatchList tasks);
}
