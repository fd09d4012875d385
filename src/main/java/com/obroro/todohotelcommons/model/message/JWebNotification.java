/*
 * Notification addressed from one user id to another about a message id, serialized by Gson under
 * the @SerializedName keys. The constructor presets an empty click action, a default title and
 * text, a false status flag and no id list. Each setter then overrides one of those presets on its
 * own.
 */
package com.obroro.todohotelcommons.model.message;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JWebNotification {
	
	/**
	 * Portuguese fallback texts, kept until setTitle or setMessage replaces them.
	 */
	private static final String DEFAULT_TITLE = "Nova notificação.";
	private static final String DEFAULT_MESSAGE = "Você recebeu uma nova notificação.";
	
	
	@SerializedName("userTo")
	private Long mUserTo;
	@SerializedName("userFrom")
	private Long mUserFrom;
	@SerializedName("messageId")
	private Long messageId;
	@SerializedName("message")
	private String mMessage;
	@SerializedName("icon")
	private String mIcon;
	@SerializedName("title")
	private String mTitle;
	@SerializedName("click_action")
	private String mClickAction;
	@SerializedName("status_message_notification")
	private Boolean statusMessageNotification;

	@SerializedName("id_list")
	private List<Long> idList;
	
	
	public JWebNotification(Long userToFK, Long userFromFK, Long messageId) {
		super();
		this.mUserTo = userToFK;
		this.mUserFrom = userFromFK;
		this.messageId = messageId;

		this.mClickAction = "";
		this.mTitle = DEFAULT_TITLE;
		this.mMessage = DEFAULT_MESSAGE;
		this.statusMessageNotification = false;
		// Stays null until setIdList is called, so with Gson's default settings the id_list key is
		// absent from the JSON.
		this.idList = null;
	}
	
	public void setClickAction(String clickAction) {
    	mClickAction = clickAction;
    }
	
	public void setIcon(String icon) {
	   	mIcon = icon;
	}
	
	public void setMessage(String message) {
	   	mMessage = message;
	}
	
	public void setTitle(String title) {
	   	mTitle = title;
	}
	
	public String getTitle() {
		return mTitle;
	}

	public void setIdList(List<Long> idList) {
		this.idList = idList;
	}
	
	public void setStatusMessageNotification(Boolean statusMessageNotification) {
		this.statusMessageNotification = statusMessageNotification;
	}

}
