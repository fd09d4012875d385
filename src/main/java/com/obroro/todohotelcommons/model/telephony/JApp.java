/*
 * Immutable description of an installed application, holding display name, package name, version
 * name and version code, all set once in the constructor. Only the name has a getter; the other
 * fields are visible only through toString, which labels the object JPackageInfo.
 */
package com.obroro.todohotelcommons.model.telephony;

public class JApp {
    private final String name;

    private final String packageName;

    private final String versionName;

    private final int versionCode;

    public JApp(String appName, String packageName, String versionName, int versionCode) {
        this.name = appName;
        this.packageName = packageName;
        this.versionName = versionName;
        this.versionCode = versionCode;
    }

    @Override
    public String toString() {
        return "JPackageInfo{" +
                "appName='" + name + '\'' +
                ", packageName='" + packageName + '\'' +
                ", versionName='" + versionName + '\'' +
                ", versionCode=" + versionCode +
                '}';
    }

    public String getName() {
        return name;
    }
}
