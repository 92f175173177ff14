/*
 * Declares the storage operations for Fav records: insert, list all, remove or check by URL, and
 * delete.
 */
package com.app.bluesun.library;

import java.util.List;

public interface DAO {
    void insert(Fav data);

    List<Fav> getAll();

    void remove(String sUrl, String sTitle);

    String check(String sUrl);

    void delete(Fav tasks);
}
