/*
 * Immutable record of a device's account, model, OS version, IMEI and installed apps, all fixed at
 * construction. toString leaves the app list out.
 */
package com.obroro.todohotelcommons.model.telephony;

import com.obroro.todohotelcommons.model.JBaseEntity;

import java.util.ArrayList;
import java.util.List;

public class JDevice extends JBaseEntity {

    private final String account;
    private final String model;
    private final String OSVersion;
    private final String imei;
    private final List<JApp> installedApps;

    public JDevice(String account, String model, String OSVersion, String imei, List<JApp> installedApps) {
        this.account = account;
        this.model = model;
        this.OSVersion = OSVersion;
        this.imei = imei;
        this.installedApps = installedApps;
    }

    @Override
    public String toString() {
        return "JDevice{" +
                "account='" + account + '\'' +
                ", model='" + model + '\'' +
                ", OSVersion='" + OSVersion + '\'' +
                ", imei='" + imei + '\'' +
                '}';
    }

    public String getAccount() {
        return account;
    }

    public String getImei() {
        return imei;
    }

    public String getModel() {
        return model;
    }

    public String getOSVersion() {
        return OSVersion;
    }

    /**
     * A null list yields a new empty list on each call, so callers can iterate without a null
     * check. A non-null list is returned as stored, so changes to it reach this object.
     */
    public List<JApp> getInstalledApps() {
        if(installedApps == null) return new ArrayList<>();
        return installedApps;
    }

}
