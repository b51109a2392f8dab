/*
 * Process-wide SQLite helper whose schema lives in SQL asset files: creation runs create.sql, and
 * an upgrade runs update_<old>_to_<new>.sql. Each file is read whole, split into statements and
 * executed in one transaction on the database the framework passes in. Name and version come from
 * ResourceUtils. The constructor opens the database at once, so creation or upgrade happens during
 * the first getInstance(ctx) call.
 */
package com.briretra.lib.database;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.briretra.utils.ResourceUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class DataBaseHelper extends SQLiteOpenHelper{
	private static final String TAG = "DatabaseHelper";
	private static DataBaseHelper instance;
	private Context context;
	
	private String[] readSqlStatements(String assetName){
		InputStream is = null;
		InputStreamReader isr = null;
		
		try{
			AssetManager am = context.getAssets();
			is = am.open(assetName, AssetManager.ACCESS_STREAMING);
			
			char[] inputBuffer = new char[256];
			int charRead;
			
			isr = new InputStreamReader(is);
			StringBuilder contentBuilder = new StringBuilder();
			
			while((charRead = isr.read(inputBuffer)) > 0){
				contentBuilder.append(inputBuffer, 0, charRead);
			}
			
			// Each statement must end with a semicolon followed directly by a newline; content
			// A;\nB; splits into A and B;, so the last statement keeps its semicolon.
			return contentBuilder.toString().split(";\n");
			
		}catch(IOException e){
			Log.d(TAG, e.getMessage());
		}finally{
			try{
				if(is != null){
					is.close();
				}
			} catch(IOException f){
				Log.d(TAG, f.getMessage());
			}
			
			try{
				if(isr != null){
					isr.close();
				}
			}catch(IOException f){
				Log.d(TAG, f.getMessage());
			}

		}

		// Reached only after an IOException, such as a missing asset; execSqlFile treats null as
		// file not found.
		return null;
	}
	
	private DataBaseHelper(Context ctx){
		super(ctx, ResourceUtils.getAppDbName(ctx), null, ResourceUtils.getAppDbVer(ctx));
		context = ctx;
		
		SQLiteDatabase db = super.getReadableDatabase();
		db.getPath();
	}

	/**
	 * Returns null until getInstance(ctx) has created the instance.
	 */
	public static DataBaseHelper getInstance(){
		return instance;
	}
	
	public static DataBaseHelper getInstance(Context ctx){
		if(instance == null){
			instance = new DataBaseHelper(ctx);
		}
		
		return instance;
	}
	
	public void execSqlFile(SQLiteDatabase db, String sqlFile){
		final String[] sqlCommands = readSqlStatements(sqlFile);
		
		if(sqlCommands != null){
			Log.i(TAG, "exec " + sqlFile);
			
			db.beginTransaction();
			
			for(String cmd : sqlCommands){
				String cmdTrimmed = cmd.trim();

				// Skips blank chunks, such as the text after a final semicolon and newline; a
				// failing statement is logged and skipped, and the remaining statements still run
				// and commit.
				if(cmdTrimmed.length() != 0){
					try{
						db.execSQL(cmdTrimmed);
					}catch(Exception e){
						Log.e(TAG, "onUpgrade Error: " + sqlFile + ": cmd: " + cmdTrimmed + ".\nException: " + e.getMessage());
					}
				}
			}
			
			db.setTransactionSuccessful();
			db.endTransaction();
		}else{
			Log.e(TAG, "file not found " + sqlFile);
		}
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		execSqlFile(db, "create.sql");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// An upgrade from version 2 to 3 looks for update_2_to_3.sql.
		String updateSqlFile = String.format("update_%d_to_%d.sql", oldVersion, newVersion);
		execSqlFile(db, updateSqlFile);
	}
}
