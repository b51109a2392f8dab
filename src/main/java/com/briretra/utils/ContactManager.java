package com.briretra.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.briretra.libcommon.R;

/**
 * Sends a ContactItem by SMS, email or the system share chooser.
 */
public class ContactManager {

	/**
	 * The message text is the body and the URL, each on its own line, whichever are set.
	 */
	static String buildText(ContactItem item) {
		StringBuilder sb = new StringBuilder();
		if (item.mBody != null)
			sb.append(item.mBody);
		if (item.mUrl != null) {
			if (sb.length() > 0)
				sb.append("\n");
			sb.append(item.mUrl);
		}
		return sb.toString();
	}

	public static void sendSendCommand(Activity activity, ContactItem item) {
		String text = buildText(item);
		Intent intent;
		if (item.mShareType == ContactItem.ShareType.SMS) {
			intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
			intent.putExtra("sms_body", text);
		} else {
			intent = new Intent(Intent.ACTION_SEND);
			intent.putExtra(Intent.EXTRA_SUBJECT, item.mSubject);
			intent.putExtra(Intent.EXTRA_TEXT, text);
			if (item.mShareType == ContactItem.ShareType.Email) {
				intent.setType("plain/text");
			} else {
				intent.setType("text/plain");
				intent = Intent.createChooser(intent, activity.getString(R.string.share_via_social));
			}
		}
		activity.startActivity(intent);
	}

	/**
	 * Recommends this app: the subject and body name the app, and the body carries its store link.
	 */
	public static void sendTellAFriend(Activity activity, ContactItem.ShareType shareType) {
		String appName = ResourceUtils.getAppResStr(activity, "app_name");
		String link = ResourceUtils.formatMessage(activity, R.string.google_play_app_link,
				activity.getPackageName());
		String subject = ResourceUtils.formatMessage(activity, R.string.tellafriend_email_subject, appName);
		String body = ResourceUtils.formatMessage(activity, R.string.tellafriend_body, appName, link);
		sendSendCommand(activity, new ContactItem(shareType, subject, body, null));
	}
}
