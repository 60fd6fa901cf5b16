/*
 * Registers and checks user accounts in the users table of a Db helper. insert stores each
 * password as Base64 salt, a colon, then Base64 of a PBKDF2 hash of the password with that salt.
 * login splits each stored value back apart, rehashes the typed password with the stored salt and
 * compares the two results.
 */
package com.example.flujo.Classes;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class UserDAO {
    private Db db;

    public UserDAO(Context context) {
        db = new Db(context);
    }

    public boolean login(String username, String password) {
        SQLiteDatabase database = db.getReadableDatabase();

        // The table holds "salt:hash", so each row of that user is checked against the typed password.
        Cursor cursor = database.rawQuery("SELECT password FROM users WHERE username = ?", new String[]{username});
        boolean exist = false;
        // The loop stops at the first matching row; with no rows for the username it never runs
        // and login returns false.
        while (!exist && cursor.moveToNext()) {
            String[] stored = cursor.getString(0).split(":");
            // Index 0 of the split is the salt and index 1 the hash; isEqual compares the stored
            // 32-byte hash with the recomputed one.
            exist = MessageDigest.isEqual(Base64.decode(stored[1], Base64.NO_WRAP),
                    hash(password, Base64.decode(stored[0], Base64.NO_WRAP)));
        }
        cursor.close();
        database.close();
        return exist;
    }

    public boolean insert(String username, String password) {
        SQLiteDatabase database = db.getWritableDatabase();
        // Stays false when the insert throws, because the exception is only printed.
        boolean state = false;
        try
        {
            // A fresh 16-byte random salt per account makes equal passwords store different
            // hashes.
            byte[] salt = new byte[16];
            new SecureRandom().nextBytes(salt);
            database.execSQL("INSERT INTO users (username, password) VALUES (?, ?)", new Object[]{username,
                    Base64.encodeToString(salt, Base64.NO_WRAP) + ":" + Base64.encodeToString(hash(password, salt), Base64.NO_WRAP)});
            state = true;
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return state;
    }

    // PBKDF2 with a salt of its own for each account, so the database holds no readable password.
    private static byte[] hash(String password, byte[] salt) {
        try {
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                    .generateSecret(new PBEKeySpec(password.toCharArray(), salt, 10000, 256)).getEncoded();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
