package com.briretra.libcommon;

public final class R$string {
	/**
	 * These are resource IDs for getString, not the text itself. Entries are grouped by use rather
	 * than by value.
	 */
	public static final int aquery_donwload_error=0x7f0a00aa; 
	public static final int app_name=0x7f0a0000;

	public static final int cancel=0x7f0a007f;
	public static final int save=0x7f0a0082;
	public static final int edit=0x7f0a0081;
	public static final int search=0x7f0a007d;
	public static final int delete=0x7f0a007c;
	public static final int accept=0x7f0a007e;
	public static final int add=0x7f0a0084;
	public static final int refresh=0x7f0a0085;
	public static final int previous=0x7f0a0086;
	public static final int forward=0x7f0a0087;
	public static final int hide=0x7f0a0088;
	public static final int unhide=0x7f0a0089;
	public static final int unable_to_retrieve_app_version=0x7f0a008a;
	public static final int memory_available=0x7f0a008b;
	public static final int android_version=0x7f0a008c;
	public static final int product_model=0x7f0a008d;
	public static final int package_info=0x7f0a008e;
	public static final int about_message=0x7f0a008f;
	public static final int bug_report_email_title=0x7f0a0092;
	public static final int enhancement_email_title=0x7f0a0090;
	public static final int feedback_email_title=0x7f0a0091;
	public static final int bug_report_email_body=0x7f0a0095;
	public static final int feedback_email_body=0x7f0a0094;
	public static final int enhancement_email_body=0x7f0a0093;
	public static final int tell_a_friend_title=0x7f0a0097;
	public static final int support_email=0x7f0a0096;
	public static final int tellafriend_email_subject=0x7f0a0098;
	public static final int tellafriend_body=0x7f0a0099;
	public static final int launch_rating_error_title=0x7f0a00a8;
	public static final int launch_rating_error_message=0x7f0a00a9;
	public static final int google_play_app_link=0x7f0a009a;
	public static final int share_via_social=0x7f0a009b;
	public static final int share_via_sms=0x7f0a009c;
	public static final int share_via_email=0x7f0a009d;
	
	public static final int share_social=0x7f0a009e;
	public static final int share_sms=0x7f0a009f;
	public static final int share_email=0x7f0a00a0;
	
	public static final int infosupport_title=0x7f0a00a1;
	public static final int quick_tips_title=0x7f0a00a2;
	public static final int preferences_title=0x7f0a00a3;

	public static final int rate_this_app_title=0x7f0a00a4;
	public static final int like_this_app_title=0x7f0a00a5;
	
	public static final int briretra_news_title=0x7f0a00a6;
	
	/**
	 * These three sit near the end but hold the lowest values. For example, back is 0x7f0a007b,
	 * the smallest ID in this class.
	 */
	public static final int clear=0x7f0a0083;
	public static final int done=0x7f0a0080;
	public static final int back=0x7f0a007b;

	public static final int progress_loading =0x7f0a00a7;
	
	

	
}
