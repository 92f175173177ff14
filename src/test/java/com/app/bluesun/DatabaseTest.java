/*
 * Runs the favourites DAO of RoomDB through one ordered test: insert three Fav rows, list them,
 * look up a title, remove by title and season, delete an entity, then save again under an existing
 * key. Each step asserts on getAll after the previous step has changed it, so the steps cannot be
 * reordered.
 */
package com.app.bluesun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.app.bluesun.library.DAO;
import com.app.bluesun.library.Fav;
import com.app.bluesun.library.RoomDB;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The favourites database (fav_data): rows are inserted, listed, checked and removed. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    @Test
    public void favouritesAreInsertedListedCheckedAndRemoved() {
        Application app = RuntimeEnvironment.getApplication();
        DAO dao = RoomDB.getInstance(app).dao();
        // New rows pass 0 as the first value; the last insert passes the kept row's getSo()
        // instead.
        dao.insert(new Fav(0, "Holly Two", "2023", "0", "http://127.0.0.1:18765/images/poster.png", 0L, 0, "f", "l", "u"));
        dao.insert(new Fav(0, "Show One", "2024", "1", "", 5000L, 2, "", "", "ep1"));
        dao.insert(new Fav(0, "Show One", "2024", "2", "", 0L, 1, "", "", "ep2"));
        // The database file is named database.
        assertTrue(app.getDatabasePath("database").exists());

        List<Fav> all = dao.getAll();
        assertEquals(3, all.size());
        // The index checks assume getAll returns rows in insertion order.
        Fav first = all.get(0);
        assertEquals("Holly Two", first.getTitle());
        assertEquals("2023", first.getYear());
        assertEquals("http://127.0.0.1:18765/images/poster.png", first.getCover());
        assertEquals(5000L, all.get(1).getTime());
        assertEquals(2, all.get(1).getEpisode());
        assertEquals("ep1", all.get(1).getUrl());

        // check returns the matching title, or null when no row matches.
        assertEquals("Show One", dao.check("Show One"));
        assertNull(dao.check("Nothing"));

        // Only season 1 of Show One is removed, so the season 2 row moves to index 1.
        dao.remove("Show One", "1");
        all = dao.getAll();
        assertEquals(2, all.size());
        assertEquals("2", all.get(1).getSeason());

        // Deletes by the entity read back from getAll, not by a newly built one.
        dao.delete(first);
        all = dao.getAll();
        assertEquals(1, all.size());
        assertEquals("Show One", all.get(0).getTitle());

        // a row saved again under its key replaces the old one
        Fav kept = all.get(0);
        // Reusing the kept row's getSo() value replaces that row: the count stays at 1 and the
        // time becomes 9000.
        dao.insert(new Fav(kept.getSo(), "Show One", "2024", "2", "", 9000L, 3, "", "", "ep3"));
        all = dao.getAll();
        assertEquals(1, all.size());
        assertEquals(9000L, all.get(0).getTime());
    }
}
