/*
 * Pairs a table name with a version number, read from and written to JSON as "table_name" and
 * "version" through Gson.
 */
package com.obroro.todohotelcommons.model;

import com.google.gson.annotations.SerializedName;

public class JTableVersion {

    @SerializedName("table_name")
    private String mTableName;

    @SerializedName("version")
    private long mVersion;


    public String getTableName() {
        return mTableName;
    }

    public void setTableName(String tableName) {
        mTableName = tableName;
    }

    public long getVersion() {
        return mVersion;
    }

    public void setVersion(long version) {
        mVersion = version;
    }
}
