package com.example.flujo.Classes;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class UserDAO {
    private Db db;

    public UserDAO(Context context) {
        db = new Db(context);
    }

    public boolean login(String username, String password) {
        SQLiteDatabase database = db.getReadableDatabase();

        Cursor cursor = database.rawQuery("SELECT * FROM users WHERE username = ? AND password = ?", new String[]{username,password});
        boolean exist = cursor.getCount() > 0;
        cursor.close();
        database.close();
        return exist;
    }

    public boolean insert(String username, String password) {
        SQLiteDatabase database = db.getWritableDatabase();
        boolean state = false;
        try
        {
            database.execSQL("INSERT INTO users (username, password) VALUES (?, ?)", new Object[]{username, password});
            state = true;
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return state;
    }
}
