/*
 * Serves as the start screen. It goes full screen, shows the saved level number from the database
 * table bolumkac, and plays looping-free intro music from creation until the activity is
 * destroyed. Two buttons lead out: one opens MainActivity and closes this screen, the other opens
 * a system share chooser with a fixed plain-text message.
 */
package com.quatarel.surprizyumurta;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

public class AnaEkran extends AppCompatActivity {
    MediaPlayer mp;
    DatabaseHelper dbHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView, because Android rejects
        // window features once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_ana_ekran);




        ImageButton playbuton=(ImageButton) findViewById(R.id.playbuton);

        levelGetir();
        playbuton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish() after starting MainActivity takes this screen off the back stack, so
                // Back from the game does not return here.
                Intent i = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(i);
                finish();
            }
        });



        ImageButton paylas=(ImageButton) findViewById(R.id.fbpaylas);
        paylas.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                share();

            }
        });
        // The player is held in a field so onDestroy can release it; it is started once and not
        // stopped or restarted when the activity is paused or resumed.
        mp = MediaPlayer.create(AnaEkran.this,
                R.raw.girisekarnmuzik);
        mp.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mp.release();
    }


    /**
     * Reads every row's bolumm column from table bolumkac and writes it into txtLevel; the label
     * is overwritten row by row, so it ends on the last row's value, and an empty table leaves the
     * layout's text unchanged.
     */
    public void levelGetir() {


        //Database baglan ve kapat.

        DatabaseHelper dbHelper = new DatabaseHelper(this);

        try {

            // A failure here is only logged, and the method still goes on to open and query the
            // database.
            dbHelper.CreateDataBase();

        } catch (Exception e) {
            Log.w("hata", "Veritabanı oluşturulamadı ve kopyalanamadı!");
        }

        SQLiteDatabase db = dbHelper.getReadableDatabase();


        String[] getColumnName = {"bolumm"};
        Cursor imlec = db.query("bolumkac",
                getColumnName, null, null, null, null, null);
        TextView txt=(TextView) findViewById(R.id.txtLevel);
        while (imlec.moveToNext()) {
                txt.setText(imlec.getString(imlec.getColumnIndex("bolumm")));
        }
        // Closing both the cursor and the database here means each call opens a fresh connection.
        imlec.close();
        db.close();


    }

    public void share() {

        // ACTION_SEND with text/plain lets any text-sharing app receive it; createChooser makes
        // the picker show every time instead of using a remembered default.
        Intent sharingIntent = new Intent(
                android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        // Add data to the intent, the receiving app will decide
        // what to do with it.
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT,
                "Sürpriz Yumurta Oyunu");
        sharingIntent
                .putExtra(Intent.EXTRA_TEXT, "Sürpriz Yumurta Oyunu");
        startActivity(Intent.createChooser(sharingIntent,
                "Paylaşmak İçin Seçiniz"));
    }

}
