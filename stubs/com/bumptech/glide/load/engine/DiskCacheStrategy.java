// Stand-in for Glide's DiskCacheStrategy: the app's disk strategies (unnamed.CacheStrategy) under Glide's name.
package com.bumptech.glide.load.engine;

import unnamed.CacheStrategy;

public final class DiskCacheStrategy {
    public static final String OPTION = CacheStrategy.OPTION;
    public static final CacheStrategy DATA = CacheStrategy.DATA;
    public static final CacheStrategy NONE = CacheStrategy.NONE;
}
