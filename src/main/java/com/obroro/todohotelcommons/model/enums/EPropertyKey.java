/*
 * Configuration keys, each with a default kept as a string, whatever its meaning, such as "false",
 * "22" or a backup-type name. getEnum maps a key name back to a constant, returning null where
 * Enum.valueOf(String) would throw.
 */
package com.obroro.todohotelcommons.model.enums;

import java.util.stream.Stream;

/**
 * Provides property keys.
 */
public enum EPropertyKey {

    REMOTE_BACKUP("false"), 
    /**
     * Evaluates to "SSH", tying this default to the EBackupType constant name.
     */
    BACKUP_TYPE(EBackupType.SSH.name()), 
    BACKUP_SERVER_HOST("localhost"), 
    BACKUP_SERVER_PORT("22"), 
    BACKUP_SERVER_USER("user"), 
    BACKUP_SERVER_PASSWORD("password"), 
    BACKUP_SERVER_PATH("/"), 
    IP("localhost"), 
    SERVER_PORT("8888"), 
    GUEST_CENTER_INTEGRATION("false"), 
    GUEST_CENTER_HOST("localhost:8080"),
    GUEST_CENTER_CONNECTION_SECURE("false"),
    LOG_LEVEL("INFO"), 
    /**
     * Matches the name of EPMS.NONE, not its numeric code 3.
     */
    SERVER_PMS("NONE"), 
    DOING_DISTRIBUTION("false"),
    TODO_BOT_ACTIVE("false"),
    TODO_BOT_URL("http://localhost:8889"),
    INSPECTION_MODULE("0"),
    SERVER_SERIAL(""),
    LICENSE_EXPIRATION_DATE("0");

    private final String defaultValue;

    private EPropertyKey(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    /**
     * Case-sensitive match on name(); "log_level", an unknown name or null all return null.
     */
    public static EPropertyKey getEnum(String name) {
        return Stream.of(EPropertyKey.values())
                .filter(e -> e.name().equals(name))
                .findFirst()
                .orElse(null);
    }
}
