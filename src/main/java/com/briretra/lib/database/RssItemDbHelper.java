/*
 * Static helpers that keep saved feed items in FavoriteTable through the shared DataBaseHelper:
 * save one, list all newest first, or delete one or all. The item's link is stored as both guid
 * and link, and DeleteItem matches on guid. SaveItem reports its outcome with toasts, so it needs
 * a thread with a Looper, normally the main thread.
 */
package com.briretra.lib.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.widget.Toast;

import com.briretra.lib.rss.RssItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RssItemDbHelper {
	
	public static void SaveItem(RssItem item, Context ctx) {
		SQLiteDatabase db = DataBaseHelper.getInstance(ctx).getWritableDatabase();
		ContentValues values = new ContentValues(6);
		values.put("guid", item.m_Link);
		values.put("title", item.getTitle());
		// Both dates are stored as longs and read back as milliseconds through new Date(long).
		values.put("pubDate", item.getPubDateLong4Save());
		values.put("description", item.m_Description);
		values.put("link", item.m_Link);
		values.put("addedDate", new Date().getTime());
		
		try {
			db.insertOrThrow("FavoriteTable", null, values);
			Toast.makeText(ctx, "Saved\n\n" + item.getTitle(), Toast.LENGTH_SHORT).show();
		}catch (SQLiteConstraintException e){
			Toast.makeText(ctx, "Already saved\n\n" + item.getTitle(), Toast.LENGTH_SHORT).show();
		}catch (Exception e){
			Toast.makeText(ctx, "Save not supported", Toast.LENGTH_SHORT).show();
			Log.e("SaveItem", e.getMessage());
		}
	}

	static public List<RssItem> getSavedItems(Context context){
		List<RssItem> items = new ArrayList<RssItem>();
		SQLiteDatabase db = DataBaseHelper.getInstance(context).getReadableDatabase();
		// Column indexes in the loop below follow this projection: 0 title, 1 pubDate, 2
		// description, 3 link, 4 addedDate.
		Cursor c = db.query("FavoriteTable", new String[] {"title", "pubDate", "description", "link", "addedDate"}, null, null, null, null, "addedDate desc");
		
		try{
			while (c.moveToNext()){
				RssItem item = new RssItem();
				item.setTitleFromDb(c.getString(0));
				item.m_PubDate = new Date(c.getLong(1));
				item.m_Description = c.getString(2);
				item.m_Link = c.getString(3);
				item.mAddDate = new Date(c.getLong(4));
				items.add(item);
			}
			
			// Returns an empty list when nothing is saved; null is returned only when reading a
			// row threw.
			return items;
		}catch(Exception e){
			e.printStackTrace();
			Log.e("Item", e.getMessage());
		}finally{
			c.close();
		}
		
		return null;
	}
	
	public static void DeleteAllItems(Context ctx){
		SQLiteDatabase db = DataBaseHelper.getInstance(ctx).getWritableDatabase();
		
		try{
			db.delete("FavoriteTable", null, null);
		}catch(Exception e){
			e.printStackTrace();
			Log.e("Item", e.getMessage());
		}
	}

	public static void DeleteItem(RssItem item, Context ctx){
		SQLiteDatabase db = DataBaseHelper.getInstance(ctx).getWritableDatabase();
		
		try{
			db.delete("FavoriteTable", "guid = ?", new String[] {item.m_Link});
		}catch(Exception e){
			e.printStackTrace();
			Log.e("Item", e.getMessage());
		}
	}
	
}
