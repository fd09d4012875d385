/*
 * Links a user id to a token string, mapped to JSON as "user_id" and "token" through Gson.
 */
package com.obroro.todohotelcommons.model;

import com.google.gson.annotations.SerializedName;

public class JUserToken {

	@SerializedName("user_id")
	private long mUserId;

	@SerializedName("token")
	private String mUserToken;

	public long getUserId() {
		return mUserId;
	}

	public void setUserId(long userId) {
		mUserId = userId;
	}

	public String getUserToken() {
		return mUserToken;
	}

	public void setUserToken(String userToken) {
		mUserToken = userToken;
	}
}
