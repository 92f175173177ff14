// Stand-in for Glide's entry class under its obfuscated name: the same statics as Glide.
package com.bumptech.glide;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww extends Glide {
}
