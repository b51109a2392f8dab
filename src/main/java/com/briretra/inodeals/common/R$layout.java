package com.briretra.inodeals.common;

/**
 * Layout ids, type byte 0x03, for setContentView or LayoutInflater.inflate. Names repeat across
 * types: layout capture 0x7f030003 and menu capture 0x7f0d0000 are separate, as are layout
 * edit_row and id edit_row 0x7f090036. Always use the field of the type the call expects.
 */
public final class R$layout
{
	public static final int app_picker_list_item = 0x7f030000;
	public static final int barcode_scanner = 0x7f030001;
	public static final int bookmark_picker_list_item = 0x7f030002;
	public static final int capture = 0x7f030003;
	public static final int edit_feed = 0x7f030004;
	public static final int edit_row = 0x7f030005;
	public static final int encode = 0x7f030006;
	public static final int feature_list_item = 0x7f030007;
	public static final int featured = 0x7f030008;
	public static final int feed_list_item = 0x7f030009;
	public static final int group_list = 0x7f03000a;
	public static final int groupon_deal = 0x7f03000b;
	public static final int groupon_list_item = 0x7f03000c;
	public static final int help = 0x7f03000d;
	public static final int history_list_item = 0x7f03000e;
	public static final int ipref = 0x7f03000f;
	public static final int list_web = 0x7f030010;
	public static final int main = 0x7f030011;
	public static final int row = 0x7f030012;
	public static final int row2 = 0x7f030013;
	public static final int rss_item_view = 0x7f030014;
	public static final int search_book_contents = 0x7f030015;
	public static final int search_book_contents_header = 0x7f030016;
	public static final int search_book_contents_list_item = 0x7f030017;
	public static final int search_list_editor = 0x7f030018;
	public static final int searchable_list = 0x7f030019;
	public static final int searchable_list_item = 0x7f03001a;
	public static final int share = 0x7f03001b;
	public static final int tab_item = 0x7f03001c;
	public static final int title_bar = 0x7f03001d;
	public static final int two_column_list_item = 0x7f03001e;
	public static final int two_line_item = 0x7f03001f;
	public static final int webview = 0x7f030020;
}
