/*
 * Holds the notification part of a push payload, which Gson writes under each field's
 * @SerializedName key. The constructor fills color, icon, sound, tag and click action from the
 * class constants. Callers therefore supply only title and text, and may later replace the click
 * action through setClickAction.
 */
package com.obroro.todohotelcommons.model.message;

import com.google.gson.annotations.SerializedName;

public class JNotification {
	
	private static final String NOTIFICATION_COLOR = "#2E75B5";

	private static final String NOTIFICATION_ICON = "ic_logo_todo";

	private static final String TONE_NOTIFICATION = "tone_notification";

	private static final String TAG_TODO = "ToDo";

	/**
	 * Values for setClickAction. DEFAULT_CLICK_ACTION is null, so with Gson's default settings the
	 * click_action key is left out of the JSON.
	 */
	public static final String MESSAGE_CLICK_ACTION = "MESSAGE_NOTIFICATION_ACTION";
	public static final String ALERT_CLICK_ACTION = "ALERT_NOTIFICATION_ACTION";
	public static final String DEFAULT_CLICK_ACTION = null;
	public static final String EXIT_ROUTE_CLICK_ACTION = "EXIT_ROUTE_ACTION";
	

	@SerializedName("title")
	private String mTitle;
	@SerializedName("text")
	private String mText;
	@SerializedName("color")
	private String mColor;
	@SerializedName("icon")
	private String mIcon;
	@SerializedName("sound")
	private String mSound;
	@SerializedName("tag")
	private String mTag;
	@SerializedName("click_action")
	private String mClickAction;
	
	
	public JNotification(String title, String text) {
		super();
		
		mColor = NOTIFICATION_COLOR;
		mIcon = NOTIFICATION_ICON;
		mSound = TONE_NOTIFICATION;
		mTag = TAG_TODO;
		mClickAction = DEFAULT_CLICK_ACTION;
		
		mTitle = title;
		mText = text;
	}


	
	public void setClickAction(String clickAction) {
    	mClickAction = clickAction;
    }
	
	public String getTitle() {
		return mTitle;
	}
	
	
}
