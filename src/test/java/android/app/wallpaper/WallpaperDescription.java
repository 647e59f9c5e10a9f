package android.app.wallpaper;

/**
 * Test support: Robolectric 4.18.1's WallpaperManager shadow names this Android 16 class, which the
 * Android 15 jar lacks; without it WallpaperManager cannot load in tests.
 */
public final class WallpaperDescription {
}
