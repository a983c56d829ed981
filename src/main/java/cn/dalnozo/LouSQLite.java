/*
 * Opens the local database and reads rows of its collect table into DataBean objects; db() hands
 * out one shared helper that is tied to the application context.
 */
package cn.dalnozo;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.example.admin.caipiao33.application.MyApplication;

import java.util.ArrayList;

/**
 * 本地数据库, 含收藏表 collect
 */
public class LouSQLite extends SQLiteOpenHelper {

	private static LouSQLite instance;
	private final Context context;

	private LouSQLite(Context context) {
		super(context, "dalnozo.db", null, 1);
		this.context = context;
	}

	/**
	 * Rebuilds the helper when the application instance differs from the one it was built with;
	 * getWritableDatabase creates the table through onCreate on first use.
	 */
	static synchronized SQLiteDatabase db() {
		Context app = MyApplication.getInstance();
		if (instance == null || instance.context != app) {
			instance = new LouSQLite(app);
		}
		return instance.getWritableDatabase();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Runs only once, when the database file is first created at version 1.
		db.execSQL("create table collect (id integer primary key autoincrement, type text, content text)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * 查询表 table 的行, selectionArgs 为 sql 中 ? 的值
	 */
	public static ArrayList<DataBean> query(String table, String sql, String[] selectionArgs) {
		ArrayList<DataBean> list = new ArrayList<DataBean>();
		// The sql must return columns named id, type and content, or getColumnIndexOrThrow throws;
		// no matching rows gives an empty list, and the cursor is closed even when reading fails.
		Cursor cursor = db().rawQuery(sql, selectionArgs);
		try {
			while (cursor.moveToNext()) {
				list.add(new DataBean(cursor.getString(cursor.getColumnIndexOrThrow("id")),
						cursor.getString(cursor.getColumnIndexOrThrow("type")),
						cursor.getString(cursor.getColumnIndexOrThrow("content"))));
			}
		} finally {
			cursor.close();
		}
		return list;
	}
}
