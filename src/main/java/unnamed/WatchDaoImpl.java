/*
 * Stores watch-history rows in the watch_data table through statements run inside DbUtil.perform.
 * Writes (insert, delete, remove) call perform with the flags false and true, and reads (check,
 * getAll) with true and false. Each hand-written query prepares its statement, binds each nullable
 * string as NULL or text, steps it and closes it in a finally block. Inserts use INSERT OR
 * REPLACE, so a row whose key already exists is overwritten; delete matches on the so key, while
 * remove matches on title and season together.
 */
package unnamed;

import com.app.bluesun.library.DAOWatch;
import com.app.bluesun.library.WatchList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room-style DAO for the watch_data table of RoomDBWatch, written like FavDaoImpl: check and remove
 * work on title (and season), delete on the so key.
 */
public final class WatchDaoImpl implements DAOWatch {
    /**
     * The database whose connection every method receives through DbUtil.perform.
     */
    private final CacheDatabase db;
    /**
     * Builds the insert statement and binds one WatchList into its 13 parameters, in the column
     * order of the query.
     */
    private final InsertAdapter<WatchList> insertAdapter;
    private final DeleteOrUpdateAdapter<WatchList> deleteAdapter;

    public WatchDaoImpl(CacheDatabase db) {
        this.db = db;
        this.insertAdapter = new InsertAdapter<WatchList>() {
            @Override
            public String createQuery() {
                // An so of 0 is sent as NULL, so a new row gets the next key.
                return "INSERT OR REPLACE INTO `watch_data` (`so`,`title`,`year`,`season`,`cover`,`genre`,`tag`,`time`,`episode`,`fetch`,`link`,`url`,`download`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SqlStatement statement, WatchList watch) {
                // so is bound unchanged and the query's nullif does the rest: a row read back with
                // so 7 and inserted again replaces row 7 instead of adding a copy.
                statement.bindLong(1, watch.getSo());
                // Each text column needs its own null test, because a null string is bound with
                // bindNull and a present one with bindText.
                if (watch.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, watch.getTitle());
                }
                if (watch.getYear() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, watch.getYear());
                }
                if (watch.getSeason() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, watch.getSeason());
                }
                if (watch.getCover() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, watch.getCover());
                }
                if (watch.getGenre() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, watch.getGenre());
                }
                if (watch.getTag() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, watch.getTag());
                }
                // time and episode are bound as numbers with no null test, so this path never
                // stores NULL in them.
                statement.bindLong(8, watch.getTime());
                statement.bindLong(9, watch.getEpisode());
                if (watch.getFetch() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, watch.getFetch());
                }
                if (watch.getLink() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, watch.getLink());
                }
                if (watch.getUrl() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, watch.getUrl());
                }
                if (watch.getDownload() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, watch.getDownload());
                }
            }
        };
        // Deletes by key only: two objects with the same so remove the same row, whatever their
        // other fields hold.
        this.deleteAdapter = new DeleteOrUpdateAdapter<WatchList>() {
            @Override
            public String createQuery() {
                return "DELETE FROM `watch_data` WHERE `so` = ?";
            }

            @Override
            public void bind(SqlStatement statement, WatchList watch) {
                statement.bindLong(1, watch.getSo());
            }
        };
    }

    @Override
    public void insert(WatchList watch) {
        // The callback returns null only because perform expects a value back; an insert has no
        // result.
        DbUtil.perform(db, false, true, connection -> {
            insertAdapter.insert(connection, watch);
            return null;
        });
    }

    @Override
    public void delete(WatchList watch) {
        DbUtil.perform(db, false, true, connection -> {
            deleteAdapter.handle(connection, watch);
            return null;
        });
    }

    @Override
    public String check(String title) {
        // Gives the stored title of the first matching row, or null when no row matches; perform's
        // result is cast back to String.
        return (String) DbUtil.perform(db, true, false, connection -> {
            SqlStatement statement = connection.prepare("SELECT title FROM watch_data WHERE title =?");
            try {
                // A null title binds NULL, and since title = NULL is never true in SQL,
                // check(null) always gives null.
                if (title == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, title);
                }
                // Only the first row is read; step() returning false means no row matched.
                return statement.step() ? text(statement, 0) : null;
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public List<WatchList> getAll() {
        // The query has no ORDER BY, so the list comes back in whatever order the database returns
        // the rows.
        return (List<WatchList>) DbUtil.perform(db, true, false, connection -> {
            SqlStatement statement = connection.prepare("SELECT * FROM watch_data");
            try {
                // Column positions are looked up by name once before stepping, so the loop doesn't
                // depend on the column order of SELECT *.
                int soIndex = NetworkUtil.getColumnIndex(statement, "so");
                int titleIndex = NetworkUtil.getColumnIndex(statement, "title");
                int yearIndex = NetworkUtil.getColumnIndex(statement, "year");
                int seasonIndex = NetworkUtil.getColumnIndex(statement, "season");
                int coverIndex = NetworkUtil.getColumnIndex(statement, "cover");
                int genreIndex = NetworkUtil.getColumnIndex(statement, "genre");
                int tagIndex = NetworkUtil.getColumnIndex(statement, "tag");
                int timeIndex = NetworkUtil.getColumnIndex(statement, "time");
                int episodeIndex = NetworkUtil.getColumnIndex(statement, "episode");
                int fetchIndex = NetworkUtil.getColumnIndex(statement, "fetch");
                int linkIndex = NetworkUtil.getColumnIndex(statement, "link");
                int urlIndex = NetworkUtil.getColumnIndex(statement, "url");
                int downloadIndex = NetworkUtil.getColumnIndex(statement, "download");
                List<WatchList> result = new ArrayList<>();
                while (statement.step()) {
                    // so and episode are narrowed from long to int by a cast, so stored values
                    // outside the int range wrap around.
                    result.add(new WatchList((int) statement.getLong(soIndex), text(statement, titleIndex), text(statement, yearIndex), text(statement, seasonIndex),
                            text(statement, coverIndex), text(statement, genreIndex), text(statement, tagIndex), statement.getLong(timeIndex),
                            (int) statement.getLong(episodeIndex), text(statement, fetchIndex), text(statement, linkIndex), text(statement, urlIndex), text(statement, downloadIndex)));
                }
                return result;
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public void remove(String title, String season) {
        DbUtil.perform(db, false, true, connection -> {
            // Both title and season must match; as in check, a null for either binds NULL and then
            // deletes nothing.
            SqlStatement statement = connection.prepare("DELETE FROM watch_data WHERE title =? and season =?");
            try {
                if (title == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, title);
                }
                if (season == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, season);
                }
                // A DELETE yields no rows, so the result of its single step is ignored.
                statement.step();
            } finally {
                statement.close();
            }
            return null;
        });
    }

    /**
     * isNull is checked first so that a NULL column becomes Java null rather than going through
     * getText.
     */
    private static String text(SqlStatement statement, int index) {
        return statement.isNull(index) ? null : statement.getText(index);
    }

    /**
     * No type converters are needed, since every column maps straight to a string or a number.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
