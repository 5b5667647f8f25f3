/*
 * Loads drateno_basic_config.properties from the classpath into one lazily created, shared
 * Properties object and answers every lookup from it.
 */
package com.drateno.android.sdk.kit;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The app's settings, read once from drateno_basic_config.properties on the classpath.
 */
public class YPropertiesUtils {
    private static final String BASIC_CONFIG = "drateno_basic_config.properties";
    private static YPropertiesUtils instance;

    private final Properties basicConfig = new Properties();

    private YPropertiesUtils() {
        try (InputStream in = YPropertiesUtils.class.getClassLoader().getResourceAsStream(BASIC_CONFIG)) {
            // A missing file is not an error: the settings stay empty and every lookup answers "".
            if (in != null) {
                basicConfig.load(in);
            }
        } catch (IOException e) {
            // A read failure is logged only at info level, which YLog drops unless logging is on.
            YLog.i("YPropertiesUtils", e);
        }
    }

    /**
     * Synchronized so that two first callers cannot each build an instance and read the file.
     */
    public static synchronized YPropertiesUtils getInstance() {
        if (instance == null) {
            instance = new YPropertiesUtils();
        }
        return instance;
    }

    /**
     * @return the setting, or "" when it is missing
     */
    public String getBasicConfigValue(String key) {
        return basicConfig.getProperty(key, "");
    }
}
