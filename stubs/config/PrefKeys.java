// Stand-in for a piece of the bundled upgrade SDK that byte0/ calls (config.PrefKeys, not served here): setting keys.
package config;

public final class PrefKeys {
    /** The install strategy (InstallStrategy as JSON) the SDK's server last sent. */
    public static final String INSTALL_STRATEGY = "install_strategy";
}
