/*
 * Maps rows of the shared NewsTable SQLite table (folders, RSS feeds and web pages) to and from
 * FolderDb objects through static helpers. Each helper gets its database from the DataBaseHelper
 * singleton. Reads return lists ordered by DisplayOrder, or raw URL strings. Writes change flags,
 * URLs, titles or display order in place. The instance methods classify a loaded row by its m_Type
 * code.
 */
package com.briretra.lib.news.activity;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.briretra.lib.database.DataBaseHelper;

import java.util.ArrayList;
import java.util.List;

/**
 *         Used to create a FolderDb structure from the database or to save into the table.
 */
public class FolderDb {

    /**
     * Type codes matched against the Type column, which getFolders and getFoldersWithParent read
     * into m_Type.
     */
    public final static int RssFolder = 1;
    public final static int RssFeed = 2;
    public final static int Webpage = 3;

    /**
     * Holds the row's NewsIndex key. MoveFolder, UpdateFolder and the queries use it to address a
     * single row.
     */
    public Long m_UniqueId;
    /**
     * Filled only by getFoldersWithParent, with the parent row's title, or null when no parent row
     * matches.
     */
    public Object m_Tag;
    public String m_Title; // caption
    public String m_Subtitle;
    public String m_Icon;
    public String m_URL;
    public int m_Type;
    public boolean m_Hidden;
    public boolean m_InView1;
    public boolean m_Searchable;

    /**
     * Moves one row to position itrCount + 1 among its siblings (rows with the same ParentIndex)
     * and shifts the rows in between to close the gap. Example: moving a row from order 2 with
     * itrCount 4 gives 5, so siblings at 3..5 become 2..4. Moving from 6 with itrCount 1 gives 2,
     * so siblings at 2..5 become 3..6. If the row does not exist, nothing is written.
     */
    public static void MoveFolder(Context c, FolderDb fdb, int itrCount) {

        SQLiteDatabase db = null;
        Cursor cur = null;
        int newPosition = itrCount + 1;
        try {
            // get the dispOrder of the record to be moved.
            String uniqueIdStr = Long.toString(fdb.m_UniqueId);
            db = DataBaseHelper.getInstance(c).getWritableDatabase();
            cur = db.rawQuery(
                    "Select DISPLAYORDER, ParentIndex from NEWSTABLE where NEWSINDEX = ?",
                    new String[]{uniqueIdStr});
            if (cur.moveToFirst()) {
                int dispOrder = cur.getInt(0);
                Long parentId = cur.getLong(1);

                // Closed here so the read cursor is released before the writes inside the
                // transaction.
                cur.close();

                // shift the dispOrder of the items between the old and the new position
                db.beginTransaction();

                // The two ranges leave out the row's own old slot, so only the rows it passes over
                // are shifted before it takes the target slot.
                if (dispOrder < newPosition)
                    db.execSQL(
                            "Update NEWSTABLE set DISPLAYORDER = DISPLAYORDER-1 where DISPLAYORDER > ? "
                                    + "and DISPLAYORDER <= ? and PARENTINDEX = ?",
                            new Object[]{dispOrder, newPosition, parentId});
                else
                    db.execSQL(
                            "Update NEWSTABLE set DISPLAYORDER = DISPLAYORDER+1 where DISPLAYORDER >= ? "
                                    + "and DISPLAYORDER < ? and PARENTINDEX = ?",
                            new Object[]{newPosition, dispOrder, parentId});

                db.execSQL(
                        "Update NEWSTABLE set DISPLAYORDER = ? where NEWSINDEX = ?",
                        new Object[]{newPosition, fdb.m_UniqueId});

                // If any statement above throws, this is skipped, and endTransaction in the
                // finally block rolls back every shift together.
                db.setTransactionSuccessful();
            }
        } catch (Exception ex) {
            ex.printStackTrace();

        } finally {

            if (cur != null)
                cur.close();

            if (db != null) {
                if (db.inTransaction())
                    db.endTransaction();
                db.close();
            }
        }
    }

    /**
     * Writes only the hidden and inView1 flags of the row matching m_UniqueId. Title, URL and the
     * other fields are not saved. Failures are logged and not rethrown.
     */
    public static void UpdateFolder(Context c, FolderDb fdb) {
        SQLiteDatabase db = DataBaseHelper.getInstance(c).getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("hidden", fdb.m_Hidden ? 1 : 0);
        cv.put("inView1", fdb.m_InView1 ? 1 : 0);
        try {
            db.update("NewsTable", cv, "NewsIndex = ?", new String[]{Long.toString(fdb.m_UniqueId)});
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e("Folder", ex.getMessage());
        }
    }

    /**
     * Removes every row whose RSSURL equals rssUrl, so duplicate URLs are all deleted at once.
     */
    public static void deleteFeed(Context context, String rssUrl) {
        SQLiteDatabase db = DataBaseHelper.getInstance(context).getWritableDatabase();
        db.delete("NewsTable", "RSSURL = ?", new String[]{rssUrl});
    }

    /**
     * String.valueOf turns a null rssUrl into the text "null", so a null argument searches for
     * that literal value.
     */
    public static boolean doesExist(Context context, String rssUrl) {
        SQLiteDatabase db = DataBaseHelper.getInstance(context).getWritableDatabase();
        String selection = "RssURL = ?";

        Cursor cur = db.query("NewsTable", new String[]{"TITLE"},
                selection, new String[]{String.valueOf(rssUrl)}, null, null, null);

        boolean exists = cur.getCount() > 0;
        cur.close();
        return exists;
    }

    /**
     * Renames and re-points every row that has the old URL. Several matching rows all receive the
     * same title and URL.
     */
    public static void editFeedUrl(Context context, String oldRssUrl,
                                   String rssUrl, String newName) {
        SQLiteDatabase db = DataBaseHelper.getInstance(context).getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("TITLE", newName);
        cv.put("RSSURL", rssUrl);
        try {
            db.update("NewsTable", cv, "RSSURL = ?", new String[]{oldRssUrl});
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e("FeedDb", ex.getMessage());
        }
    }

    /**
     * Returns plain URL strings, not FolderDb objects, for visible rows in the first or second
     * view. In SQL, a NULL Hidden makes "Hidden <> 1" unknown, so such rows are left out here.
     */
    public static ArrayList getFolders(Context context, boolean topSetup) {

        ArrayList folders = new ArrayList();

        // get the first level folders
        DataBaseHelper dbh = DataBaseHelper.getInstance(context);
        SQLiteDatabase db = dbh.getReadableDatabase();
        String clause = null;
        if (topSetup)
            clause = "inView1 = 1 and Hidden <> 1";
        else
            clause = "inView2 = 1 and Hidden <> 1";
        Cursor cur = db.query("NewsTable", // table
                new String[]{"RssURL"}, // columns
                clause, // where
                null, // where args
                null, null, // groupby and having
                "DisplayOrder asc"); // orderby
        try {

            while (cur.moveToNext()) {
                folders.add(cur.getString(0));
            }

        } catch (Exception ex) {
            Log.e("Folder", ex.getMessage());
        } finally {
            cur.close();
        }
        Log.i("Folder", "Feed count = " + folders.size());
        return folders;
    }

    /**
     * A null parentId matches ParentIndex -1. hidden true returns only hidden rows. False
     * returns only visible ones, and a NULL Hidden counts as visible. Returns null if reading
     * fails.
     */
    public static List getFolders(Context c, Long parentId,
                                  boolean hidden) {
        // Stays null until the whole cursor has been read, so a failure partway returns null
        // rather than a partial list.
        List values = null;
        FolderDb fdb;
        List folders = new ArrayList<FolderDb>();
        DataBaseHelper dbh = DataBaseHelper.getInstance(c);
        SQLiteDatabase db = dbh.getReadableDatabase();
        String parentIndex = "-1";
        if (parentId != null)
            parentIndex = Long.toString(parentId.longValue());
        String clause = "ParentIndex = ? and cast(ifNull(Hidden, 0) as integer) = ?";

        Cursor cur = db.query(
                "NewsTable",
                new String[]{"TITLE", "ICON", "SUBTITLE", "NewsIndex",
                        "RssURL", "Hidden", "inView1", "Type"},
                clause, // where
                new String[]{parentIndex, hidden ? "1" : "0"},
                null, // group by
                null, // having
                "DisplayOrder asc" // order By

        );
        try {

            while (cur.moveToNext()) {
                fdb = new FolderDb();
                fdb.m_Title = cur.getString(0);
                fdb.m_Icon = cur.getString(1);
                fdb.m_Subtitle = cur.getString(2);
                // The row key comes from NewsIndex. The flags count as true only when the stored
                // value is exactly 1.
                fdb.m_UniqueId = cur.getLong(3);
                fdb.m_URL = cur.getString(4);
                fdb.m_Hidden = cur.getShort(5) == 1;
                fdb.m_InView1 = cur.getShort(6) == 1;
                fdb.m_Type = cur.getInt(7);
                folders.add(fdb);
            }
            values = folders;

        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e("Folder", ex.getMessage());
        } finally {
            cur.close();
        }

        return values;
    }

    /**
     * Lists rows that have a URL, regardless of parent, with the parent's title attached through a
     * self left join. filterParent true selects rows with inView1 = 0, and false selects rows with
     * inView1 = 1. The query has no ORDER BY. Returns null if reading fails.
     */
    public static List getFoldersWithParent(Context c, boolean filterParent) {
        FolderDb fdb;
        List folders = new ArrayList<FolderDb>();
        DataBaseHelper dbh = DataBaseHelper.getInstance(c);
        SQLiteDatabase db = dbh.getReadableDatabase();
        String sql = "select t1.TITLE, t1.ICON, t1.SUBTITLE, t1.NewsIndex, t1.RssURL,"
                + "t1.Hidden, t1.inView1, p.title, t1.type   from NewsTable as t1 left outer join"
                + " \tNewsTable as p  on t1.parentIndex = p.newsIndex where t1.inView1 = ? and t1.RssURL is not null";

        Cursor cur = db.rawQuery(sql,
                new String[]{filterParent ? "0" : "1"});
        try {

            while (cur.moveToNext()) {
                fdb = new FolderDb();
                fdb.m_Title = cur.getString(0);
                fdb.m_Icon = cur.getString(1);
                fdb.m_Subtitle = cur.getString(2);
                fdb.m_UniqueId = cur.getLong(3);
                fdb.m_URL = cur.getString(4);
                fdb.m_Hidden = cur.getShort(5) == 1;
                fdb.m_InView1 = cur.getShort(6) == 1;
                fdb.m_Tag = cur.getString(7);
                fdb.m_Type = cur.getInt(8);
                folders.add(fdb);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e("Folder", ex.getMessage());
            folders = null;
        } finally {
            cur.close();
        }

        return folders;

    }

    /**
     * Puts DISPLAYORDER 100 into the caller's own ContentValues before inserting, so new rows sort
     * after siblings ordered below 100. Insert failures are logged and swallowed.
     */
    public static void insert(Context context, ContentValues values) {
        SQLiteDatabase db = DataBaseHelper.getInstance(context)
                .getWritableDatabase();
        values.put("DISPLAYORDER", 100);
        try {
            db.insert("NewsTable", null, values);
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e("FeedDb", ex.getMessage());
        }
    }

    /**
     * True for feeds, for folders that carry a URL, and for web pages.
     */
    public boolean canDelete() {
        return isRssFeed() || m_Type == Webpage;
    }

    public boolean isRssFeed() {
        // && binds tighter than ||, so this is true for any RssFeed, or for an RssFolder whose URL
        // is non-null. A folder with a null URL gives false.
        return m_Type == RssFeed || m_Type == RssFolder && m_URL != null;
    }

}
