/*
 * Loads the properties file once, on first use, behind a synchronized getter, and returns the
 * product code and key; a key that is absent comes back null.
 */
package com.quicksdk.utility;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

// The product's settings, read from app_config.properties on the app's class path.
public final class AppConfig {
    private static AppConfig instance;
    private final Properties properties = new Properties();

    private AppConfig() {
        InputStream in = AppConfig.class.getClassLoader().getResourceAsStream("app_config.properties");
        try {
            this.properties.load(in);
            in.close();
        } catch (IOException e) {
            // A read failure reaches the caller of getInstance as an unchecked exception.
            throw new IllegalStateException("app_config.properties can't be read", e);
        }
    }

    /**
     * Synchronized, so two threads calling first at the same time still build one instance; a
     * constructor that throws leaves instance null, so the next call tries again.
     */
    public static synchronized AppConfig getInstance() {
        if (instance == null) {
            instance = new AppConfig();
        }
        return instance;
    }

    public String getProductCode() {
        return this.properties.getProperty("product_code");
    }

    public String getProductKey() {
        return this.properties.getProperty("product_key");
    }
}
