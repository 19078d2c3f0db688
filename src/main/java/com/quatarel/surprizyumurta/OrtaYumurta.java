/*
 * Steps a tapped egg picture through its opening stages and then shows a toy, with an ad banner
 * above it. onCreate reads the egg's state from the launching intent: its picture, a
 * comma-separated toy list, the opened list, the opened-egg count and the tap counter say. The
 * click listener uses say to choose the next image and increments it. At the final stage, when
 * fewer than six eggs are opened, it sends that state back to MainActivity. The animation
 * callbacks are empty.
 */
package com.quatarel.surprizyumurta;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class OrtaYumurta extends AppCompatActivity implements Animation.AnimationListener {
    String[] acilanoyuncaklar;
    String hangiyumurta,toys,acilanlar,acilanyumurtasayisi;
    /**
     * Shared between onCreate, which seeds it from the "say" extra, and the click listener, which
     * advances it; values outside 0..6 make taps do nothing.
     */
    Integer say=0;
    Intent gerigit;
    Activity act;
    String oyuncaklar;
    private Bundle extraBundle=null;
 @Override
 protected void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  requestWindowFeature(Window.FEATURE_NO_TITLE);
  getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
    WindowManager.LayoutParams.FLAG_FULLSCREEN);
  setContentView(R.layout.activity_orta_yumurta);

     AdView mAdView = (AdView) findViewById(R.id.adView);
     AdRequest adRequest = new AdRequest.Builder().build();
     mAdView.loadAd(adRequest);

     extraBundle = getIntent().getExtras();
  hangiyumurta=extraBundle.getString("hangiresim");
  toys=extraBundle.getString("toys");
  acilanlar=extraBundle.getString("acilanlar");
     try
     {
  // If "say" is missing or not numeric, the exception is logged and say keeps its initial 0, so
  // the egg starts from the first stage.
  say=Integer.parseInt(extraBundle.getString("say"));

     }catch (Exception e){
         Log.e("hata",e.getMessage());
     }
  acilanyumurtasayisi=extraBundle.getString("acilanyumurtasayisi");
   act=this;

  final ImageView ortaresim=(ImageView) findViewById(R.id.resimorta);

  // each tap advances the egg one stage; the sixth shows the last toy, the next one goes back
  ortaresim.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
          if (say == 0) {
              ortaresim.setImageResource(R.drawable.resim2);
              say++;
          } else if (say == 1) {
              ortaresim.setImageResource(R.drawable.resim3);
              say++;
          } else if (say == 2) {
              ortaresim.setImageResource(R.drawable.resim4);
              say++;

          } else if (say == 3) {
              ortaresim.setImageResource(R.drawable.resim5);
              say++;

          } else if (say == 4) {
              ortaresim.setImageResource(R.drawable.resim6);
              say++;
          } else if (say == 5) {
              // Both branches show the last name in the list: "a" gives a, and "a,b,c" gives c.
              String[] acilanoyuncaklar = toys.split(",");
              if (acilanoyuncaklar.length == 1) {
                  // getIdentifier returns 0 when no drawable has that name, and getDrawable then
                  // throws instead of showing an image.
                  int resourceId = getResources().getIdentifier(acilanoyuncaklar[0], "drawable", getPackageName());
                  Drawable d = getResources().getDrawable(resourceId);
                  ortaresim.setImageDrawable(d);
                  say++;

              } else {
                  int resourceId = getResources().getIdentifier(acilanoyuncaklar[acilanoyuncaklar.length - 1], "drawable", getPackageName());
                  Drawable d = getResources().getDrawable(resourceId);
                  ortaresim.setImageDrawable(d);
                  say++;

              }
          } else if (say == 6) {

              // acilanyumurtasayisi must be a numeric string here, or parseInt throws. When it is
              // 6 or more, taps at this stage do nothing and say stays 6.
              if (Integer.parseInt(acilanyumurtasayisi) < 6)
              {
                  gerigit = new Intent(act, MainActivity.class);
                  gerigit.putExtra("acilanyumurtasayisi", acilanyumurtasayisi);
                  gerigit.putExtra("toys", toys);
                  gerigit.putExtra("hangiresim", hangiyumurta);
                  gerigit.putExtra("gerimi", "1");
                  gerigit.putExtra("acilanlar", acilanlar);
                  // say is 6 at this point and is sent as an Integer extra, while the incoming
                  // "say" was read as a String.
                  gerigit.putExtra("say", say);
                  act.startActivity(gerigit);
                  // Resetting say lets a later tap on this same activity instance start the egg
                  // from the first stage again.
                  say=0;
              }


          }
      }
  });


     }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

}
