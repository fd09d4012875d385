/*
 * Base for the items of a cleaning ticket. It holds the owning ticket, a description and a topic,
 * mapped to JSON through Gson. Each subclass must say how many units it replaces and what its
 * default quantity is.
 */
package com.obroro.todohotelcommons.model;

import com.google.gson.annotations.SerializedName;

/**
 * Fields are protected, so subclasses can read them directly as well as through the accessors.
 */
public abstract class JTicketItem extends JBaseEntity {

	@SerializedName("cleaning_ticket")
	protected JCleaningTicket mCleaningTicket;

	@SerializedName("description")
	protected String mItemDescription;

	@SerializedName("topic")
	protected String mItemTopic;

	public JCleaningTicket getCleaningTicket() {
		return mCleaningTicket;
	}

	public void setCleaningTicket(JCleaningTicket cleaningTicket) {
		this.mCleaningTicket = cleaningTicket;
	}

	public String getDescription() {
		return mItemDescription;
	}

	public void setDescription(String routineItemDescription) {
		this.mItemDescription = routineItemDescription;
	}

	public String getTopic() {
		return mItemTopic;
	}

	public void setTopic(String routineItemTopic) {
		this.mItemTopic = routineItemTopic;
	}

	public abstract int getReplacementQuantity();

	public abstract int getDefaultQuantity();

}
