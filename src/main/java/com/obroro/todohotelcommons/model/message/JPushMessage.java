/*
 * Immutable push payload assembled through the nested Builder. Each builder method stores one
 * value and returns the builder for chaining. build() passes the builder to the private
 * constructor, which copies the four values into final fields. Any value never set stays null.
 */
package com.obroro.todohotelcommons.model.message;

import com.google.gson.annotations.SerializedName;

public class JPushMessage {

	@SerializedName("to")
	private final String mTo;
	@SerializedName("notification")
	private final JNotification mNotification;
	@SerializedName("data")
	private final Object mData;
	@SerializedName("registration_ids")
	private final String[] mRegistrationIds;
	
	
	public static class Builder {
		private String to;
		private JNotification notification;
		private Object data;
		private String[] registrationIds;
		
		public Builder to(String to) {
			this.to = to;
			return this;
		}
		
		public Builder withData(Object data) {
			this.data = data;
			return this;
		}
		
		public Builder withNotification(JNotification notification) {
			this.notification = notification;
			return this;
		}
		
		/**
		 * The array is stored by reference, so later changes the caller makes to it show up in
		 * every message built afterwards.
		 */
		public Builder withRegistrationIds(String[] registrationIds) {
			this.registrationIds = registrationIds;
			return this;
		}
		
		public JPushMessage build() {
			return new JPushMessage(this);
		}
	}
	
	
	private JPushMessage(Builder builder) {
		this.mData = builder.data;
		this.mNotification = builder.notification;
		this.mRegistrationIds = builder.registrationIds;
		this.mTo = builder.to;
	}
	
	
	
}
