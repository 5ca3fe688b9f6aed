package valvadex.ai_betacart.Satelity;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "valvadex.ai_betacart.Satelity";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 6431;
    public static final String VERSION_NAME = "6.4.3";
}
