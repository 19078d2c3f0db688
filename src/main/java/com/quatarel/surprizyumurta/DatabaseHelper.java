/*
 * Installs the game's prebuilt SQLite database by copying the asset file of the same name into the
 * app's database directory, at schema version 1. onCreate and onUpgrade do nothing, so all tables
 * and data come from that copy. CreateDataBase has to run before the helper first opens the
 * database, because SQLiteOpenHelper would otherwise create an empty file at that path, and the
 * copy would then be skipped.
 */
package com.quatarel.surprizyumurta;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "surprizyumurta.db";
    private final Context context;

    public DatabaseHelper(Context context) {
        super(context, DB_NAME, null, 1);
        this.context = context;
    }

    // ilk açılışta assets içindeki hazır veritabanı kopyalanır; varsa dokunulmaz, bölüm saklanır.
    public void CreateDataBase() throws IOException {
        File dbFile = context.getDatabasePath(DB_NAME);
        if (dbFile.exists()) {
            return;
        }
        // A fresh install may not have the databases directory yet, and FileOutputStream cannot
        // create missing parent directories.
        dbFile.getParentFile().mkdirs();
        InputStream giris = context.getAssets().open(DB_NAME);
        OutputStream cikis = new FileOutputStream(dbFile);
        byte[] tampon = new byte[1024];
        int uzunluk;
        // read returns -1 at end of stream, which ends the loop. Each pass writes only the bytes
        // actually read, up to 1024.
        while ((uzunluk = giris.read(tampon)) > 0) {
            cikis.write(tampon, 0, uzunluk);
        }
        cikis.close();
        giris.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
