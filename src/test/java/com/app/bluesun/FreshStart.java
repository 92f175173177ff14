package com.app.bluesun;

import android.util.LruCache;

import androidx.lifecycle.ViewModelProvider;

import com.app.bluesun.library.RoomDB;
import com.app.bluesun.library.RoomDBWatch;
import com.app.bluesun.utils.SourceConfigRepository;
import com.app.bluesun.view.ActionBarActivity;
import com.app.bluesun.view.Splash;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import org.json.JSONObject;

import server.StubServer;
import unnamed.BollywoodCache;
import unnamed.CastContext;
import unnamed.CategoryStore;
import unnamed.HollywoodCache;
import unnamed.ImageRequest;
import unnamed.LinkCache;
import unnamed.ListEntryCache;
import unnamed.MovieCache;
import unnamed.MovieListCache;
import unnamed.PageStore;

/**
 * What the config tests start from: a new app process (the tests share one JVM, whose config
 * singletons and statics would otherwise carry one test's config into the next), and a stand-in
 * server whose files differ from stubs/server/data in a few files.
 */
final class FreshStart {

    /**
     * The app's singletons, its list caches and the statics Splash sets start over, as in a newly started app; so
     * do the image memory cache and androidx's view-model factory, which keeps the first
     * Application the JVM made.
     */
    static void newProcess() throws ReflectiveOperationException {
        clear(SourceConfigRepository.class, "instance");
        clear(FirebaseRemoteConfig.class, "instance");
        clear(RoomDBWatch.class, "database");
        clear(RoomDB.class, "database");
        clear(ViewModelProvider.AndroidViewModelFactory.class, "sInstance");
        CastContext.instance = null;
        for (List<?> list : Arrays.asList(BollywoodCache.list, HollywoodCache.list, HollywoodCache.items, MovieCache.list,
                LinkCache.items, MovieListCache.items, ListEntryCache.entries, PageStore.items, CategoryStore.items)) {
            list.clear();
        }
        Field images = ImageRequest.class.getDeclaredField("MEMORY");
        images.setAccessible(true);
        ((LruCache<?, ?>) images.get(null)).evictAll();
        Splash.STATIC_JSON_URL = null;
        ActionBarActivity.FETCH_INTERVAL = 3600;
    }

    private static void clear(Class<?> type, String name) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    /** The server's config as its first source serves it (stubs/server/data/firebase/remote_config) with one value changed. */
    static JSONObject config(String key, String value) throws Exception {
        String text = new String(Files.readAllBytes(new File("stubs/server/data/firebase/remote_config").toPath()), StandardCharsets.UTF_8);
        return new JSONObject(text).getJSONObject("entries").put(key, value);
    }

    /**
     * Starts the stand-in server on a copy of stubs/server/data in dir, with the given files
     * (path, content, path, content...) added or replaced; a null content removes the file.
     */
    static StubServer server(File dir, String... files) throws IOException {
        Path from = new File("stubs/server/data").toPath();
        Path to = new File(dir, "stubs/server/data").toPath();
        try (Stream<Path> paths = Files.walk(from)) {
            for (Path path : (Iterable<Path>) paths::iterator) {
                Path target = to.resolve(from.relativize(path).toString());
                if (Files.isDirectory(path)) Files.createDirectories(target);
                else Files.copy(path, target);
            }
        }
        for (int i = 0; i < files.length; i += 2) {
            Path target = to.resolve(files[i]);
            Files.createDirectories(target.getParent());
            if (files[i + 1] == null) Files.delete(target);
            else Files.write(target, files[i + 1].getBytes(StandardCharsets.UTF_8));
        }
        return StubServer.start(dir);
    }
}
