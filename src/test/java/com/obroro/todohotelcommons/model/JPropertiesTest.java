/*
 * Checks JProperties. Values added as settings win over each key's default, and the getters turn
 * them into URLs, numbers, enums and booleans. An unparsable log level or port throws from its
 * getter rather than when the value is added.
 */
package com.obroro.todohotelcommons.model;

import com.obroro.todohotelcommons.model.enums.EPMS;
import com.obroro.todohotelcommons.model.property.JProperties;
import com.obroro.todohotelcommons.model.property.JProperty;
import com.obroro.todohotelcommons.util.JLoggerUtil.LogLevel;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import static com.obroro.todohotelcommons.model.enums.EPropertyKey.*;
import static org.junit.jupiter.api.Assertions.*;

class JPropertiesTest {

    @Test
    void settingsOverDefaults() {
        JProperties properties = new JProperties();
        properties.addSettings(Arrays.asList(JProperty.of(IP, "10.0.0.5"), JProperty.of(SERVER_PORT, "9090"),
                JProperty.of(GUEST_CENTER_HOST, "gc.hotel:8443"), JProperty.of(GUEST_CENTER_CONNECTION_SECURE, "true"),
                JProperty.of(BACKUP_TYPE, "FTP"), JProperty.of(LOG_LEVEL, "DEBUG"), JProperty.of(SERVER_PMS, "CMNET"),
                JProperty.of(LICENSE_EXPIRATION_DATE, "1798761600000"), JProperty.of(INSPECTION_MODULE, "2")));
        // Adding a key that is already present does not replace it, so the port read below is
        // still the earlier value.
        properties.addSetting(JProperty.of(SERVER_PORT, "7070"));

        // The API and web URLs are built as http from host and port plus fixed paths. The
        // guest-center URL switches to https when its secure flag is true.
        assertEquals("http://10.0.0.5:9090/todohotel/api/v1", properties.getApiUrl());
        assertEquals("http://10.0.0.5:9090/todohotelweb", properties.getWebUrl());
        assertEquals(9090, (int) properties.getServerPort());
        assertEquals("https://gc.hotel:8443/guestcenter/api/v1", properties.getGuestCenterApiUrl());
        assertTrue(properties.isGuestCenterConnectionSecure());
        // The backup type comes back lower-cased, whether it was set or taken from its default.
        assertEquals("ftp", properties.getBackupType());
        assertEquals(LogLevel.DEBUG, properties.getLogLevel());
        assertEquals(EPMS.CMNET, properties.getPms());
        assertEquals(1798761600000L, (long) properties.getLicenseExpirationDate());
        assertEquals(2, properties.getInspectionModule());
        // The backup server port was never set, so it still comes from its default while other
        // keys are set.
        assertEquals("22", properties.getBackupServerPort());
    }

    @Test
    void defaultsWhenNothingIsSet() {
        JProperties properties = new JProperties();
        // With nothing added, the getters fall back to defaults: flags are false, the license date
        // is 0 and the serial is empty.
        assertFalse(properties.isRemoteBackupEnabled());
        assertEquals("ssh", properties.getBackupType());
        assertEquals("localhost", properties.getBackupServerHost());
        assertEquals("user", properties.getBackupServerUser());
        assertEquals("password", properties.getBackupServerPassword());
        assertEquals("/", properties.getBackupServerPath());
        assertEquals("http://localhost:8888/todohotel/api/v1", properties.getApiUrl());
        assertEquals("http://localhost:8080/guestcenter/api/v1", properties.getGuestCenterApiUrl());
        assertEquals(LogLevel.INFO, properties.getLogLevel());
        assertEquals(EPMS.NONE, properties.getPms());
        assertEquals(0L, (long) properties.getLicenseExpirationDate());
        assertEquals("", properties.getServerSerial());
        assertFalse(properties.hasGuestCenterIntegration());
        assertFalse(properties.isTodoBotActive());
        assertEquals("http://localhost:8889", properties.getTodoBotHost());
        assertFalse(properties.isDoingDistribution());
        assertEquals(0, properties.getInspectionModule());
    }

    @Test
    void unknownLogLevelOrPortIsRefused() {
        JProperties properties = new JProperties();
        properties.addSetting(JProperty.of(LOG_LEVEL, "VERBOSE"));
        properties.addSetting(JProperty.of(SERVER_PORT, ""));
        // Bad values are accepted when added and fail only when read. An unknown level name throws
        // IllegalArgumentException, and an empty port throws NumberFormatException.
        assertThrows(IllegalArgumentException.class, properties::getLogLevel);
        assertThrows(NumberFormatException.class, properties::getServerPort);
    }
}
