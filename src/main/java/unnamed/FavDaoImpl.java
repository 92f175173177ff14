/*
 * Implements DAO by storing Fav rows in the fav_data table. Each public method hands
 * DbUtil.perform a lambda that takes a SqlConnection and calls a helper. Writes pass the flags
 * false, true and reads pass true, false. The helpers prepare a statement, bind parameters with
 * null mapped to SQL NULL, step it and close it in a finally block. Any throwable is rethrown
 * through sneakyThrow without being wrapped. The insert and delete adapters are built once in the
 * constructor and hold their SQL and binding code.
 */
package unnamed;

import com.app.bluesun.library.DAO;
import com.app.bluesun.library.Fav;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FavDaoImpl implements DAO {
   private final CacheDatabase __db;
   private final InsertAdapter<Fav> __insertAdapterOfFav;
   private final DeleteOrUpdateAdapter<Fav> __deleteAdapterOfFav;

   public FavDaoImpl(CacheDatabase __db) {
      this.__db = __db;
      this.__insertAdapterOfFav = new InsertAdapter<Fav>() {
         @Override
         public String createQuery() {
            // nullif(?, 0) binds NULL instead of 0 for so, and OR REPLACE makes a row with a
            // conflicting key be overwritten rather than rejected.
            return "INSERT OR REPLACE INTO `fav_data` (`so`,`title`,`year`,`season`,`cover`,`time`,`episode`,`fetch`,`link`,`url`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(SqlStatement statement, Fav fav) {
            // Indexes 1 to 10 follow the column order in the query. so, time and episode go
            // through bindLong with no null check, while each text field binds NULL when its
            // getter returns null.
            statement.bindLong(1, fav.getSo());
            if (fav.getTitle() == null) {
               statement.bindNull(2);
            } else {
               statement.bindText(2, fav.getTitle());
            }

            if (fav.getYear() == null) {
               statement.bindNull(3);
            } else {
               statement.bindText(3, fav.getYear());
            }

            if (fav.getSeason() == null) {
               statement.bindNull(4);
            } else {
               statement.bindText(4, fav.getSeason());
            }

            if (fav.getCover() == null) {
               statement.bindNull(5);
            } else {
               statement.bindText(5, fav.getCover());
            }

            statement.bindLong(6, fav.getTime());
            statement.bindLong(7, fav.getEpisode());
            if (fav.getFetch() == null) {
               statement.bindNull(8);
            } else {
               statement.bindText(8, fav.getFetch());
            }

            if (fav.getLink() == null) {
               statement.bindNull(9);
            } else {
               statement.bindText(9, fav.getLink());
            }

            if (fav.getUrl() == null) {
               statement.bindNull(10);
            } else {
               statement.bindText(10, fav.getUrl());
            }

         }
      };
      this.__deleteAdapterOfFav = new DeleteOrUpdateAdapter<Fav>() {
         @Override
         public String createQuery() {
            // Rows are matched on so alone, so the other fields of the given Fav play no part in
            // which row is deleted.
            return "DELETE FROM `fav_data` WHERE `so` = ?";
         }

         @Override
         public void bind(SqlStatement statement, Fav fav) {
            statement.bindLong(1, fav.getSo());
         }
      };
   }

   @Override
   public void insert(Fav fav) {
      // perform returns a value, so doInsert returns null only to satisfy that contract.
      DbUtil.perform(this.__db, false, true, _connection -> doInsert(fav, _connection));
   }

   private Object doInsert(Fav fav, SqlConnection __db) {
      this.__insertAdapterOfFav.insert(__db, fav);
      return null;
   }

   @Override
   public void delete(Fav fav) {
      DbUtil.perform(this.__db, false, true, _connection -> doDelete(fav, _connection));
   }

   private Object doDelete(Fav fav, SqlConnection __db) {
      this.__deleteAdapterOfFav.handle(__db, fav);
      return null;
   }

   @Override
   public String check(final String title) {
      // Returns the title itself when a row with exactly that title exists, and null otherwise;
      // for example check("X") gives "X" if a row with title X is present.
      return (String)DbUtil.perform(this.__db, true, false, _connection -> queryTitle(title, _connection));
   }

   private static String queryTitle(final String title, SqlConnection _db) {
      try {
         final SqlStatement statement = _db.prepare("SELECT title FROM fav_data WHERE title =?");

         try {
            String result = null;
            // A null title binds NULL, and since "title = NULL" is never true in SQL, a null title
            // always yields null.
            if (title == null) {
               statement.bindNull(1);
            } else {
               statement.bindText(1, title);
            }

            // Only the first matching row is read, so duplicate titles still return one string.
            if (statement.step()) {
               if (!statement.isNull(0)) {
                  result = statement.getText(0);
               }
               return result;
            }
         } finally {
            statement.close();
         }

         // Reached when step finds no row.
         return null;
      } catch (Throwable thrown) {
         // The catch also covers prepare, so a failure there is rethrown in the same way.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public List<Fav> getAll() {
         return (List)DbUtil.perform(this.__db, true, false, _connection -> queryAll(_connection));
   }

   private static List queryAll(SqlConnection _db) {
      try {
         SqlStatement _stmt = _db.prepare("SELECT * FROM fav_data");

         List<Fav> _result;
         try {
            // Column positions are looked up by name once, before the loop, so the column order of
            // SELECT * does not matter.
            int _cursorindex = NetworkUtil.getColumnIndex(_stmt, "so");
            int _cursorindex_1 = NetworkUtil.getColumnIndex(_stmt, "title");
            int _cursorindex_2 = NetworkUtil.getColumnIndex(_stmt, "year");
            int _cursorindex_3 = NetworkUtil.getColumnIndex(_stmt, "season");
            int _cursorindex_4 = NetworkUtil.getColumnIndex(_stmt, "cover");
            int _cursorindex_5 = NetworkUtil.getColumnIndex(_stmt, "time");
            int _cursorindex_6 = NetworkUtil.getColumnIndex(_stmt, "episode");
            int _cursorindex_7 = NetworkUtil.getColumnIndex(_stmt, "fetch");
            int _cursorindex_8 = NetworkUtil.getColumnIndex(_stmt, "link");
            int _cursorindex_9 = NetworkUtil.getColumnIndex(_stmt, "url");
            _result = new ArrayList<>();

            while(_stmt.step()) {
               // so and episode are read as long and narrowed to int, while time stays a long.
               int _tmpSo = (int)_stmt.getLong(_cursorindex);
               String _tmpTitle;
               if (_stmt.isNull(_cursorindex_1)) {
                  _tmpTitle = null;
               } else {
                  _tmpTitle = _stmt.getText(_cursorindex_1);
               }

               String _tmpYear;
               if (_stmt.isNull(_cursorindex_2)) {
                  _tmpYear = null;
               } else {
                  _tmpYear = _stmt.getText(_cursorindex_2);
               }

               String _tmpSeason;
               if (_stmt.isNull(_cursorindex_3)) {
                  _tmpSeason = null;
               } else {
                  _tmpSeason = _stmt.getText(_cursorindex_3);
               }

               String _tmpCover;
               if (_stmt.isNull(_cursorindex_4)) {
                  _tmpCover = null;
               } else {
                  _tmpCover = _stmt.getText(_cursorindex_4);
               }

               long _tmpTime = _stmt.getLong(_cursorindex_5);
               int _tmpEpisode = (int)_stmt.getLong(_cursorindex_6);
               String _tmpFetch;
               if (_stmt.isNull(_cursorindex_7)) {
                  _tmpFetch = null;
               } else {
                  _tmpFetch = _stmt.getText(_cursorindex_7);
               }

               String _tmpLink;
               if (_stmt.isNull(_cursorindex_8)) {
                  _tmpLink = null;
               } else {
                  _tmpLink = _stmt.getText(_cursorindex_8);
               }

               String _tmpUrl;
               if (_stmt.isNull(_cursorindex_9)) {
                  _tmpUrl = null;
               } else {
                  _tmpUrl = _stmt.getText(_cursorindex_9);
               }

               // The constructor takes its arguments in the same order as the columns are listed
               // above.
               Fav _item = new Fav(_tmpSo, _tmpTitle, _tmpYear, _tmpSeason, _tmpCover, _tmpTime, _tmpEpisode, _tmpFetch, _tmpLink, _tmpUrl);
               _result.add(_item);
            }
         } finally {
            _stmt.close();
         }

         // An empty table gives an empty list, not null.
         return _result;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void remove(String title, String season) {
      // Deletes every row whose title and season both match. If either is null it binds NULL,
      // which matches no row, so nothing is deleted.
      DbUtil.perform(this.__db, false, true, _connection -> deleteByTitleAndSeason(title, season, _connection));
   }

   private static Object deleteByTitleAndSeason(final String title, final String season, SqlConnection _db) {
      try {
         final SqlStatement statement = _db.prepare("DELETE FROM fav_data WHERE title =? and season =?");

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

            // A single step runs the DELETE, and no result rows are read.
            statement.step();
         } finally {
            statement.close();
         }

         return null;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * No type converters are used, so the list is always empty.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.EMPTY_LIST;
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is unchecked and erased, so the throwable leaves unchanged. The RuntimeException
      // return type is never produced; it only lets callers write "throw sneakyThrow(t)".
      throw (T) thrown;
   }
}
