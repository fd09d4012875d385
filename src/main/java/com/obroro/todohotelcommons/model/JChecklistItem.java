package com.obroro.todohotelcommons.model;

import com.google.gson.annotations.SerializedName;

/**
 * Item of a checklist, under the JSON keys description and topic. Each subclass keeps its own
 * default quantity, so this class declares no field for it.
 */
public abstract class JChecklistItem extends JBaseEntity {

    @SerializedName("description")
    private String mDescription;

    @SerializedName("topic")
    private String mTopic;

    public String getDescription() {
        return mDescription;
    }

    public String getTopic() {
        return mTopic;
    }

    public abstract Integer getDefaultQuantity();

    public abstract void setDefaultQuantity(Integer defaultQuantity);
}
