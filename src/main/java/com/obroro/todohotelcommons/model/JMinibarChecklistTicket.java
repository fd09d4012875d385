/*
 * Describes a minibar line on a cleaning checklist: the minibar item code, the quantity the room
 * should hold, and how many units were replaced. It builds on JTicketItem and also reads that
 * parent's cleaning ticket, description and topic in equals. The two quantity getters override the
 * parent's, so code that works through JTicketItem receives the numbers stored here.
 */
package com.obroro.todohotelcommons.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

@SuppressWarnings("unused")
public class JMinibarChecklistTicket extends JTicketItem {

    @SerializedName("code")
    private String mMiniBarCode;

    @SerializedName("replacement_quantity")
    private int    mReplacementQuantity;
    @SerializedName("default_quantity")
    private int    mDefaultQuantity;

    public String getMiniBarCode()
    {
        return mMiniBarCode;
    }

    public void setMiniBarCode(String miniBarCode)
    {
        this.mMiniBarCode = miniBarCode;
    }

    @Override
    public int getReplacementQuantity()
    {
        return mReplacementQuantity;
    }

    /**
     * The only writer of mReplacementQuantity; no setter named setReplacementQuantity exists.
     */
    public void setAmountReplaced(int replacementQuantity)
    {
        this.mReplacementQuantity = replacementQuantity;
    }

    @Override
    public int getDefaultQuantity()
    {
        return mDefaultQuantity;
    }

    public void setDefaultQuantity(int defaultQuantity)
    {
        this.mDefaultQuantity = defaultQuantity;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        final JMinibarChecklistTicket other = (JMinibarChecklistTicket) obj;
        if (this.mReplacementQuantity != other.mReplacementQuantity)
            return false;
        if (this.mDefaultQuantity != other.mDefaultQuantity)
            return false;
        if (!Objects.equals(this.mMiniBarCode, other.mMiniBarCode))
            return false;
        // Both items need a cleaning ticket, because getId is called on each without a check.
        // Description and topic are then compared through null-tolerant Objects.equals.
        if (!Objects.equals(this.getCleaningTicket().getId(), other.getCleaningTicket().getId()))
            return false;
        if (!Objects.equals(this.getDescription(), other.getDescription()))
            return false;
        if (!Objects.equals(this.getTopic(), other.getTopic()))
            return false;
        if (!Objects.equals(this.id, other.id))
            return false;
        return true;
    }
}
