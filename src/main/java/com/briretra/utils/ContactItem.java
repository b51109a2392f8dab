package com.briretra.utils;

/**
 * What to send and how: the share type, a subject, an optional body and a URL. Fields left null
 * are left out of the message.
 */
public class ContactItem {
	public enum ShareType {
		SMS, Email, Share
	}

	public ShareType mShareType;
	public String mSubject;
	public String mBody;
	public String mUrl;

	public ContactItem() {
	}

	public ContactItem(ShareType shareType, String subject, String body, String url) {
		mShareType = shareType;
		mSubject = subject;
		mBody = body;
		mUrl = url;
	}

	public void setBody(String body) {
		mBody = body;
	}
}
