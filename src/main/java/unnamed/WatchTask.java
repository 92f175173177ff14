package unnamed;

import com.app.bluesun.library.DAOWatch;
import com.app.bluesun.library.WatchList;

/**
 * Work on the repository's thread. Kind 5 saves a watch row: a row with the same title and season
 * is removed first, so the list keeps one entry for it.
 */
public final class WatchTask implements Runnable {
    private final Repository repository;
    private final String title;
    private final String season;
    private final WatchList entry;

    public WatchTask(Repository repository, String title, String season, WatchList entry, int kind) {
        this.repository = repository;
        this.title = title;
        this.season = season;
        this.entry = entry;
    }

    @Override
    public void run() {
        DAOWatch dao = repository.dao;
        String found = dao.check(title);
        if (found != null && found.equals(title)) {
            dao.remove(title, season);
        }
        dao.insert(entry);
    }
}
