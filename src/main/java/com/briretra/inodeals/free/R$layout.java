package com.briretra.inodeals.free;

/** Wrapper for resource Ids. */
public final class R$layout {

  /**
   * Layout ids follow alphabetical name order from app_picker_list_item at 0x00 to webview at
   * 0x20, with no gaps. capture therefore sits at 0x03, and the next unused id is 0x7f030021.
   */
  public static final int capture = 0x7f030003;

  public static final int encode = 0x7f030006;

  public static final int main = 0x7f030011;
  
  public static final int help = 0x7f03000d;

  public static final int app_picker_list_item = 0x7F030000;
  public static final int barcode_scanner = 0x7F030001;
  public static final int title_bar = 0x7F03001D;
  public static final int search_list_editor = 0x7F030018;
  
  public static final int search_book_contents = 0x7f030015;
  public static final int search_book_contents_header = 0x7f030016;
  public static final int search_book_contents_list_item = 0x7f030017;
  
  public static final int edit_row=0x7f030005;
  
  public static final int searchable_list=0x7F030019;
  public static final int searchable_list_item=0x7F03001A;
  public static final int groupon_deal=0x7F03000B;
  public static final int groupon_list_item=0x7F03000C;
  public static final int rss_item_view=0x7f030014;
  
  public static final int list_web = 0x7F030010;
  public static final int ipref = 0x7F03000F;
  public static final int share = 0x7F03001B;
  public static final int tab_item = 0x7F03001C; 
  public static final int two_line_item=0x7f03001f;
  public static final int two_column_list_item = 0x7f03001e;
  public static final int webview=0x7F030020;


  /**
   * row at 0x12 precedes row2 at 0x13 because a name sorts before any longer name it prefixes.
   */
  public static final int row = 0x7F030012;
  public static final int row2 = 0x7F030013;


  public static final int history_list_item = 0x7F03000E;

  public static final int feature_list_item = 0x7F030007;
  public static final int feed_list_item = 0x7F030009;
  public static final int group_list = 0x7F03000A;
  public static final int featured = 0x7F030008;
  public static final int bookmark_picker_list_item = 0x7F030002;


  public static final int edit_feed = 0x7F030004;

}
