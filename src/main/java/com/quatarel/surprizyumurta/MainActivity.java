/*
 * Shows a grid of six eggs, each an ImageView whose tag holds the drawable id it currently shows;
 * a tag equal to the egg drawable means that slot is still unopened. Clicking an unopened egg
 * picks a random toy name from a shuffled pool and passes the slot name, the toy and the running
 * comma-separated lists of opened slots and toys to OrtaYumurta. When this screen is started again
 * with "gerimi" set to "1", those lists come back as extras and each listed slot is redrawn with
 * its toy. Once no slot shows the egg, the level stored in the bolumkac table is raised by one and
 * NextLevel is started with the new value.
 */
package com.quatarel.surprizyumurta;

import android.animation.ObjectAnimator;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Implements AnimationListener so the slide animations loaded in kaydirmaani report back to
 * onAnimationEnd here.
 */
public class MainActivity extends AppCompatActivity  implements Animation.AnimationListener{
String acilanresim;
    String acilanyumurta;
    /**
     * Set to "1" by the starting intent when the lists of opened eggs should be restored; falls
     * back to "" when the activity starts without extras.
     */
    String gerimi;
    /**
     * Slot name such as "img4", read from extras on return; its digits after the first three
     * characters pick secilenresim.
     */
    String hangiresim;
    ImageView img1,img2,img3,img4,img5,img6;
    RelativeLayout lycoklu;
    MediaPlayer mp;
    ImageView resim;
    /**
     * Slot most recently chosen, either by a click or restored from hangiresim; onAnimationEnd
     * redraws it and needs it to be non-null.
     */
    ImageView secilenresim;
    Intent secilenyumurta;

    Animation slideLeft;
    Animation slideRight;
    Animation slideTop;
    Animation slideDown;
    String suankilevel;
    String toys;
    /**
     * Pool of drawable resource names; filled once by ToysEkle and reshuffled before every pick.
     */
    ArrayList<String> toysList = new ArrayList<String>();

    final Context context = this;
    /**
     * Click counter carried across screens under the "say" extra and incremented on each egg
     * click.
     */
    Integer say=0;
    /**
     * Counts eggs clicked in this instance only; it starts at 0 on every creation and is sent as a
     * string.
     */
    Integer acilanyumurtasayisi =0;
    Integer animasyonbittimi = 0;
    /**
     * Selects the branch in onAnimationEnd: 0 hides the whole grid, 1 shows it; each egg click
     * sets it to 0.
     */
    Integer baslat = 0;
    /**
     * Extras of the starting intent; null when started without extras, and the try blocks in
     * onCreate absorb the resulting exceptions.
     */
    private Bundle geriBundle=null;
    ArrayList<String> yumurtaicerikleri = new ArrayList<String>();
    /**
     * Comma-separated slot names opened so far, parallel to oyuncaklar: position i of each list
     * belongs together, e.g. "img2,img5" with "panda,zebra".
     */
    String acilanlar="";
    String oyuncaklar="";

    /**
     * Builds the egg grid, restores opened slots when returning from the egg screen, wires the six
     * click handlers and finally checks whether the level is finished. The egg tags must be set
     * before the restore step, because restoring only overwrites slots whose tag is still the egg.
     */
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        geriBundle = getIntent().getExtras();

        // If geriBundle is null or "say" is missing or not numeric, the exception lands in the
        // catch, which resets both lists to "" even if they were read; say then keeps its 0.
        try{
            acilanlar = geriBundle.getString("acilanlar");
            oyuncaklar = geriBundle.getString("toys");
            say = Integer.parseInt(geriBundle.getString("say"));
        }
        catch (Exception e) // hata olursa değerler boş atanıyor.
        {
            acilanlar="";
            oyuncaklar="";
        }
        // Kept in its own try so a failure in the block above does not stop gerimi from being
        // read.
        try{
            gerimi = geriBundle.getString("gerimi");
        }
        catch (Exception e)
        {
            gerimi="";
        }
        // Fills txtLevel from the database before anything else, since levelUpdate later parses
        // that text.
        levelGetir();
        ToysEkle(); // oyuncak bankasını atama
        Collections.shuffle(toysList); // listeyi karıştır sonra 1 değeri al
        ScaleAnimation anm = new ScaleAnimation(2,0.5f,1,0.7f); // animasyon değerleri.
        anm.setInterpolator(new LinearInterpolator());
        anm.setRepeatMode(Animation.INFINITE);
        anm.setRepeatCount(2);
        anm.setDuration(1000);
        img1 = (ImageView)findViewById(R.id.resim1);
        img2 = (ImageView)findViewById(R.id.resim2);
        img3 = (ImageView)findViewById(R.id.resim3);
        img4 = (ImageView)findViewById(R.id.resim4);
        img5 = (ImageView)findViewById(R.id.resim5);
        img6 = (ImageView)findViewById(R.id.resim6);

        img1.setImageResource(R.drawable.yumurta);
        img2.setImageResource(R.drawable.yumurta);
        img3.setImageResource(R.drawable.yumurta);
        img4.setImageResource(R.drawable.yumurta);
        img5.setImageResource(R.drawable.yumurta);
        img6.setImageResource(R.drawable.yumurta);


        // The tag, not the drawable, is what the click handlers and kontrolet test, so every slot
        // starts here as unopened.
        img1.setTag(R.drawable.yumurta);
        img2.setTag(R.drawable.yumurta);
        img3.setTag(R.drawable.yumurta);
        img4.setTag(R.drawable.yumurta);
        img5.setTag(R.drawable.yumurta);
        img6.setTag(R.drawable.yumurta);

        // A missing "gerimi" key leaves gerimi null, so equals throws and is swallowed; an unknown
        // toy name also throws inside the restore, leaving later slots as eggs.
        try{
            if(gerimi.equals("1"))
            {
                hangiresim = geriBundle.getString("hangiresim");
                toys = geriBundle.getString("toys");
                acilanyumurta = geriBundle.getString("acilanyumurtasayisi");
                acilanlar = geriBundle.getString("acilanlar");
                oyuncaklar = geriBundle.getString("toys");
                // substring(3) turns "img5" into "5"; any other value matches no case and leaves
                // secilenresim as it was.
                switch (hangiresim.substring(3))
                {
                    case "1":
                        secilenresim = img1; break;
                    case "2":
                        secilenresim = img2; break;
                    case "3":
                        secilenresim = img3; break;
                    case "4":
                        secilenresim = img4; break;
                    case "5":
                        secilenresim = img5;break;
                    case "6":
                        secilenresim = img6;break;
                }
                // The first argument is not read inside; the restore works from the acilanlar and
                // oyuncaklar fields set just above.
                acilanResimDegistir(toys,"evet");
            }
        }
        catch (Exception e)
        {

        }
        lycoklu = (RelativeLayout)findViewById(R.id.cokluly);
        img1.setFocusable(true);
        img2.setFocusable(true);
        img3.setFocusable(true);
        img4.setFocusable(true);
        img5.setFocusable(true);
        img6.setFocusable(true);
        // Each egg fades in from fully transparent.
        animasyonlar();
        // Clicks on a slot that already shows a toy are ignored because its tag no longer equals
        // the egg. Slot N reads toysList index N after a fresh shuffle, and ToysEkle adds far more
        // than seven names, so indexes 1 to 6 stay in range.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Integer dd = (Integer)img1.getTag();
                if(dd==R.drawable.yumurta){
                    Collections.shuffle(toysList);
                    secilenresim = img1;
                    baslat = 0;
                    say++;
                    acilanyumurtasayisi++;
                    // The acilanlar field is not changed here; the extended lists exist only in
                    // the outgoing intent and come back through extras.
                    yumurtaacmayagit("img1",toysList.get(1),acilanyumurtasayisi.toString(),oyuncaklar);
                }
            }
        });
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Integer dd = (Integer)img2.getTag();
                if(dd==R.drawable.yumurta){
                    Collections.shuffle(toysList);
                    secilenresim = img2;
                    baslat = 0;
                    say++;
                    acilanyumurtasayisi++;
                    yumurtaacmayagit("img2",toysList.get(2),acilanyumurtasayisi.toString(),oyuncaklar);

                }
            }
        });
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Integer dd = (Integer)img3.getTag();
                if(dd==R.drawable.yumurta){
                    Collections.shuffle(toysList);
                    secilenresim = img3;
                    baslat = 0;
                    say++;
                    acilanyumurtasayisi++;
                    yumurtaacmayagit("img3",toysList.get(3),acilanyumurtasayisi.toString(),oyuncaklar);

                }
            }
        });
        img4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Integer dd = (Integer)img4.getTag();
                if(dd==R.drawable.yumurta){
                    Collections.shuffle(toysList);
                    secilenresim = img4;
                    baslat = 0;
                    say++;
                    acilanyumurtasayisi++;
                    yumurtaacmayagit("img4",toysList.get(4),acilanyumurtasayisi.toString(),oyuncaklar);

                }
            }
        });
        img5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Integer dd = (Integer)img5.getTag();
                if(dd==R.drawable.yumurta){
                    Collections.shuffle(toysList);
                    secilenresim = img5;
                    baslat = 0;
                    say++;
                    acilanyumurtasayisi++;
                    yumurtaacmayagit("img5",toysList.get(5),acilanyumurtasayisi.toString(),oyuncaklar);

                }
            }
        });
        img6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Integer dd = (Integer)img6.getTag();
                if(dd==R.drawable.yumurta){
                    Collections.shuffle(toysList);
                    secilenresim = img6;
                    baslat = 0;
                    say++;
                    acilanyumurtasayisi++;
                    yumurtaacmayagit("img6",toysList.get(6),acilanyumurtasayisi.toString(),oyuncaklar);
                }
            }
        });

        // Runs after the restore, so returning with all six slots opened advances the level
        // straight away.
        kontrolet();
    }

    /**
     * Checks the tags of all six slots; only when none is the egg does it raise the stored level
     * and then open NextLevel. The order matters: levelUpdate writes the new number into txtLevel
     * before nextLevel reads it. Each tag must already be set, since unboxing a null tag would
     * throw.
     */
    public void kontrolet()
    {
        Integer dd1  = (Integer)img1.getTag();
        Integer dd2  = (Integer)img2.getTag();
        Integer dd3  = (Integer)img3.getTag();
        Integer dd4  = (Integer)img4.getTag();
        Integer dd5  = (Integer)img5.getTag();
        Integer dd6  = (Integer)img6.getTag();
        if(dd1!=R.drawable.yumurta &&  dd2!=R.drawable.yumurta && dd3!=R.drawable.yumurta && dd4!=R.drawable.yumurta && dd5!=R.drawable.yumurta && dd6!=R.drawable.yumurta)
        {
            levelUpdate(); // levelı artır
            nextLevel(); // sonraki level ekranına geç.
        }
    }

      /**
       * Runs six separate alpha animators from 0 to 1 over 2000 ms; they start together and play
       * in parallel.
       */
      public void animasyonlar()
      {
          ObjectAnimator anim = ObjectAnimator.ofFloat(img1, "alpha",0f, 1f);
          anim.setDuration(2000);
          anim.start();
          anim = ObjectAnimator.ofFloat(img2, "alpha",0f, 1f);
          anim.setDuration(2000);
          anim.start();
          anim = ObjectAnimator.ofFloat(img3, "alpha",0f, 1f);
          anim.setDuration(2000);
          anim.start();
          anim = ObjectAnimator.ofFloat(img4, "alpha",0f, 1f);
          anim.setDuration(2000);
          anim.start();
          anim = ObjectAnimator.ofFloat(img5, "alpha",0f, 1f);
          anim.setDuration(2000);
          anim.start();
          anim = ObjectAnimator.ofFloat(img6, "alpha",0f, 1f);
          anim.setDuration(2000);
          anim.start();
      }


     /**
      * Looks the views up again and replays the fade; images and tags are left as they are.
      */
     public void yenilevel()
     {
         img1 = (ImageView)findViewById(R.id.resim1);
         img2 = (ImageView)findViewById(R.id.resim2);
         img3 = (ImageView)findViewById(R.id.resim3);
         img4 = (ImageView)findViewById(R.id.resim4);
         img5 = (ImageView)findViewById(R.id.resim5);
         img6 = (ImageView)findViewById(R.id.resim6);
         lycoklu = (RelativeLayout)findViewById(R.id.cokluly);
         animasyonlar();
     }

      /**
       * Must run before tumyumurtalaridisekaydir or tumyumurtalariicekaydir, because the slide
       * animations stay null until loaded here. Each one reports to this activity, so every slide
       * end goes through onAnimationEnd.
       */
      public void kaydirmaani()
      {

          slideRight = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.kaydir);
          slideRight.setAnimationListener(this);

          slideLeft = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.icerikaydir);
          slideLeft.setAnimationListener(this);

          slideTop = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.yukarikaydir);
          slideTop.setAnimationListener(this);

          slideDown = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.asagikaydir);
          slideDown.setAnimationListener(this);

      }

      /**
       * Splits the two lists into parallel arrays and, for each opened slot name, draws the toy at
       * the same index into that slot and sets its tag. Example: "img2,img5" with "panda,zebra"
       * gives img2 the panda and img5 the zebra. Tags are read once before the loop, so a slot
       * named twice takes the later toy. If oyuncaklar has fewer entries than acilanlar, indexing
       * throws and onCreate's catch stops the restore. Splitting "" yields one empty name that
       * matches no case.
       */
      public void acilanResimDegistir(String acilan, String secildimi)
      {

        String[] acilanyumurtalar = acilanlar.split(",");
        String[] acilanoyuncaklar = oyuncaklar.split(",");
         if(secildimi.equals("evet"))
         {
             Integer d1 = (Integer) img1.getTag();
             Integer d2 = (Integer) img2.getTag();
             Integer d3 = (Integer) img3.getTag();
             Integer d4 = (Integer) img4.getTag();
             Integer d5 = (Integer) img5.getTag();
             Integer d6 = (Integer) img6.getTag();
             for (Integer a = 0; a <= acilanyumurtalar.length-1;a++)
             {
                 switch (acilanyumurtalar[a])
                 {
                     case "img1":
                         if(d1==R.drawable.yumurta)
                         {
                             resimyukle(img1,acilanoyuncaklar[a]);
                             oyuncakyukle(img1,acilanoyuncaklar[a]);
                         }
                         break;
                     case "img2":
                         if(d2==R.drawable.yumurta)
                         {
                             resimyukle(img2,acilanoyuncaklar[a]);
                             oyuncakyukle(img2,acilanoyuncaklar[a]);
                         }
                         break;
                     case "img3":
                         if(d3==R.drawable.yumurta)
                         {
                             resimyukle(img3,acilanoyuncaklar[a]);
                             oyuncakyukle(img3,acilanoyuncaklar[a]);
                         }
                         break;
                     case "img4":
                         if(d4==R.drawable.yumurta)
                         {
                             resimyukle(img4,acilanoyuncaklar[a]);
                             oyuncakyukle(img4,acilanoyuncaklar[a]);
                         }
                         break;
                     case "img5":
                         if(d5==R.drawable.yumurta)
                         {
                             resimyukle(img5,acilanoyuncaklar[a]);
                             oyuncakyukle(img5,acilanoyuncaklar[a]);
                         }
                         break;
                     case "img6":
                         if(d6==R.drawable.yumurta)
                         {
                             resimyukle(img6,acilanoyuncaklar[a]);
                             oyuncakyukle(img6,acilanoyuncaklar[a]);
                         }
                         break;
                 }
             }
         }
      }

      /**
       * Resolves the toy drawable by its resource name; getIdentifier returns 0 for an unknown
       * name and getDrawable then throws Resources.NotFoundException. The tag becomes the toy's
       * id, so the slot counts as opened from then on.
       */
      public void resimyukle(ImageView img,String acilan)
      {
          int resId = getResources().getIdentifier(acilan, "drawable", getPackageName());
          Drawable d = getResources().getDrawable(resId);
          img.setImageDrawable(d);
          img.setTag(resId); // oyuncak tagına atanıyor
      }

    /**
     * Performs the same lookup and tagging as resimyukle, so calling both leaves the slot in the
     * same state.
     */
    public void oyuncakyukle(ImageView img,String oyuncak)
      {
          int resId = getResources().getIdentifier(oyuncak, "drawable", getPackageName());
          Drawable d = getResources().getDrawable(resId);
          img.setImageDrawable(d);
          img.setTag(resId); // oyuncak tagına atanıyor
      }

      /**
       * Changes only the image; the tag keeps its value, so the slot's opened or unopened state is
       * unaffected.
       */
      public void resimdegistir(ImageView img)
      {
            img.setImageResource(R.drawable.resim1);
      }

      /**
       * Slides the whole egg container, not the passed view; needs kaydirmaani to have run first.
       */
      public void tumyumurtalaridisekaydir(ImageView img)
      {
          lycoklu.setVisibility(View.VISIBLE);
          lycoklu.startAnimation(slideRight);
      }

      public void tumyumurtalariicekaydir()
      {
          lycoklu.setVisibility(View.VISIBLE);
          lycoklu.startAnimation(slideLeft);
      }

    @Override
    protected void onStart() {
        super.onStart();
    }



    @Override
    public void onAnimationStart(Animation animation) {

    }

    /**
     * Called when any slide animation registered in kaydirmaani finishes; baslat decides whether
     * the grid disappears or reappears, and the selected slot is then redrawn.
     */
    @Override
    public void onAnimationEnd(Animation animation) {

        switch (baslat)
        {
            case 0:
                img1.setVisibility(View.GONE);
                img2.setVisibility(View.GONE);
                img3.setVisibility(View.GONE);
                img4.setVisibility(View.GONE);
                img5.setVisibility(View.GONE);
                img6.setVisibility(View.GONE);
                lycoklu.setVisibility(View.GONE);
                // Reset here, but no code in this class reads it.
                animasyonbittimi =0;

                break;
            case 1:
                img1.setVisibility(View.VISIBLE);
                img2.setVisibility(View.VISIBLE);
                img3.setVisibility(View.VISIBLE);
                img4.setVisibility(View.VISIBLE);
                img5.setVisibility(View.VISIBLE);
                img6.setVisibility(View.VISIBLE);
                lycoklu.setVisibility(View.VISIBLE);
                break;
        }
        resimdegistir(secilenresim);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }


      /**
       * Each name must match a drawable resource name, because resimyukle and oyuncakyukle resolve
       * toys by name. The list only grows, so a second call would add duplicates and make those
       * toys more likely to be picked.
       */
      public void ToysEkle()
      {
          toysList.add("ahtabot");
          toysList.add("ampul");
          toysList.add("animal1");
          toysList.add("ari");
          toysList.add("armut");
          toysList.add("ayicik");
          toysList.add("banana");
          toysList.add("baykus");
          toysList.add("baykus3");
          toysList.add("bear");
          toysList.add("boga");
          toysList.add("car1");
          toysList.add("car2");
          toysList.add("car3");
          toysList.add("car4");
          toysList.add("car5");
          toysList.add("car6");
          toysList.add("car7");
          toysList.add("carrot");
          toysList.add("chicken");
          toysList.add("dinazor2");
          toysList.add("dinazor3");
          toysList.add("eagle");
          toysList.add("elephant");
          toysList.add("fare");
          toysList.add("fish");
          toysList.add("fish2");
          toysList.add("fish3");
          toysList.add("fish4");
          toysList.add("fish5");
          toysList.add("fish6");
          toysList.add("fuze");
          toysList.add("guvercin");
          toysList.add("hipopotam");
          toysList.add("hippo");
          toysList.add("horoz");
          toysList.add("kargalar");
          toysList.add("kiraz");
          toysList.add("kopek");
          toysList.add("kopek2");
          toysList.add("korsan");
          toysList.add("kurbaaa");
          toysList.add("kuzu");
          toysList.add("leylek");
          toysList.add("lion");
          toysList.add("lion2");
          toysList.add("maymun");
          toysList.add("mordinazor");
          toysList.add("ninja");
          toysList.add("olive");
          toysList.add("ordek");
          toysList.add("ordek2");
          toysList.add("orumcek");
          toysList.add("panda");
          toysList.add("papagan");
          toysList.add("pelican");
          toysList.add("pempe");
          toysList.add("penguen1");
          toysList.add("pinapple");
          toysList.add("pull");
          toysList.add("robot");
          toysList.add("rocker");
          toysList.add("rocking");
          toysList.add("sapkalitavuk");
          toysList.add("sithlord");
          toysList.add("superman");
          toysList.add("tavsan");
          toysList.add("tavsan2");
          toysList.add("tilik");
          toysList.add("toy");
          toysList.add("toyy");
          toysList.add("train");
          toysList.add("viking");
          toysList.add("watermaloon");
          toysList.add("yarasa");
          toysList.add("yengec");
          toysList.add("yengec2");
          toysList.add("zebra");
          toysList.add("zurafa");
          toysList.add("akreppac");
          toysList.add("askeraga");
          toysList.add("ateslitosbaga");
          toysList.add("batman");
          toysList.add("batsin");
          toysList.add("beyazadam");
          toysList.add("buneaq");
          toysList.add("canafarbuyuk");
          toysList.add("cekic");
          toysList.add("cevikkuvvet");
          toysList.add("cube");
          toysList.add("dalgic");
          toysList.add("dino");
          toysList.add("ebabilkusu");
          toysList.add("flash");
          toysList.add("guzelkiz");
          toysList.add("harleyzillisi");
          toysList.add("hokkabaz");
          toysList.add("hulki");
          toysList.add("jedikahve");
          toysList.add("jedikusu");
          toysList.add("kaykay");
          toysList.add("kedipac");
          toysList.add("kirmizipac");
          toysList.add("kizilderili");
          toysList.add("kovboy");
          toysList.add("magaraadami");
          toysList.add("mater");
          toysList.add("mavipac");
          toysList.add("melekpac");
          toysList.add("monsterpac");
          toysList.add("ninjalitospikli");
          toysList.add("ninjapac");
          toysList.add("ninjatospik");
          toysList.add("orumcekadam");
          toysList.add("palyaco");
          toysList.add("piskilet");
          toysList.add("ponpon");
          toysList.add("saripack");
          toysList.add("saskinmini");
          toysList.add("simsek1");
          toysList.add("simsek2");
          toysList.add("siyahadam");
          toysList.add("superadam");
          toysList.add("superboy");
          toysList.add("supersin");
          toysList.add("tamirrobot");
          toysList.add("vampirmin");
          toysList.add("venom");
          toysList.add("wonderw");
          toysList.add("yesiladam");
          toysList.add("yesildino");
          toysList.add("zombi");
      }


    /**
     * Only the first Back press, with repeat count 0, opens AnaEkran, so holding the key does not
     * start it repeatedly. The event is still passed to super, so the default Back handling also
     * runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            Intent intent = new Intent(this, AnaEkran.class);
            startActivity(intent);
        }
        return super.onKeyDown(keyCode, event);

    }

    /**
     * Confirms again, by comparing drawable constant states, that no slot shows the egg, then adds
     * one to the number shown in txtLevel and writes it to every row of bolumkac, since the where
     * clause is null. Example: txtLevel "3" stores and shows "4". A non-numeric txtLevel makes
     * parseInt throw.
     */
    public void levelUpdate()
    {

        if(img1.getDrawable().getConstantState() != getResources().getDrawable(R.drawable.yumurta).getConstantState() &&
                img2.getDrawable().getConstantState() != getResources().getDrawable(R.drawable.yumurta).getConstantState() &&
                    img3.getDrawable().getConstantState() != getResources().getDrawable(R.drawable.yumurta).getConstantState() &&
                        img4.getDrawable().getConstantState() != getResources().getDrawable(R.drawable.yumurta).getConstantState() &&
                            img5.getDrawable().getConstantState() != getResources().getDrawable(R.drawable.yumurta).getConstantState() &&
                                img6.getDrawable().getConstantState() != getResources().getDrawable(R.drawable.yumurta).getConstantState()
                )
        {
            TextView txt = (TextView)findViewById(R.id.txtLevel);
            suankilevel = txt.getText().toString();
            // A failure to create or copy the database is only logged; opening it for writing is
            // still attempted.
            DatabaseHelper dbHelper = new DatabaseHelper(this);
            try {
                dbHelper.CreateDataBase();
            } catch (Exception e) { // veritabanı oluşturulamazsa uyarı yazılır.
                Log.w("hata", "Veritabanı oluşturulamadı ve kopyalanamadı!");
            }
            SQLiteDatabase db = dbHelper.getWritableDatabase(); // veritabanına yaz
            Integer level = Integer.parseInt(suankilevel)+1;
            ContentValues value = new ContentValues();
            value.put("bolumm",level.toString());
            db.update("bolumkac",value,null,null);
            txt.setText(level.toString()); // txtlevel kısmına gönder;
        }
    }

    /**
     * Reads bolumm from every row of bolumkac into txtLevel; with several rows the last one wins,
     * and with none the layout's text stays.
     */
    public void levelGetir() {

        DatabaseHelper dbHelper = new DatabaseHelper(this);
        try {
            dbHelper.CreateDataBase();
        } catch (Exception e) {
            Log.w("hata", "Veritabanı oluşturulamadı ve kopyalanamadı!");
        }
        SQLiteDatabase db = dbHelper.getReadableDatabase(); // veritabanını oku
        String[] getColumnName = {"bolumm"};
        Cursor imlec = db.query("bolumkac", getColumnName, null, null, null, null, null);
        TextView txt = (TextView) findViewById(R.id.txtLevel);
        while (imlec.moveToNext()) {
            txt.setText(imlec.getString(imlec.getColumnIndex("bolumm")));
        }
        imlec.close();
        db.close();

    }

    /**
     * The parameters shadow the fields of the same names. Example: acilanlar "img2" and oyuncaklar
     * "panda", clicking img5 with "zebra" sends acilanlar "img2,img5" and toys "panda,zebra"; with
     * an empty acilanlar only "img5" and "zebra" are sent.
     */
    public void yumurtaacmayagit(String hangiresim,String toys,String acilanyumurtasayisi,String oyuncaklar) {
        secilenyumurta = new Intent(this,OrtaYumurta.class);
        secilenyumurta.putExtra("hangiresim",hangiresim);
        // say is an Integer object, so putExtra stores it as a Serializable rather than an int.
        secilenyumurta.putExtra("say",say);
        if(acilanlar.equals(""))
        {
            secilenyumurta.putExtra("acilanlar",hangiresim);
            secilenyumurta.putExtra("toys",toys);
        }
        else
        {
            secilenyumurta.putExtra("acilanlar",acilanlar+","+hangiresim);
            secilenyumurta.putExtra("toys",oyuncaklar+","+toys);
        }
        secilenyumurta.putExtra("acilanyumurtasayisi",acilanyumurtasayisi);
        startActivity(secilenyumurta);
    }

    /**
     * Repeats the all-opened check, then passes txtLevel's text, which already holds the raised
     * level after levelUpdate, to NextLevel as "level".
     */
    public void nextLevel()
    {
        if(img1.getDrawable().getConstantState() != getResources().getDrawable(R.drawable.yumurta).getConstantState() &&
                img2.getDrawable().getConstantState() != getResources().getDrawable(R.drawable.yumurta).getConstantState() &&
                img3.getDrawable().getConstantState() != getResources().getDrawable(R.drawable.yumurta).getConstantState() &&
                img4.getDrawable().getConstantState() != getResources().getDrawable(R.drawable.yumurta).getConstantState() &&
                img5.getDrawable().getConstantState() != getResources().getDrawable(R.drawable.yumurta).getConstantState() &&
                img6.getDrawable().getConstantState() != getResources().getDrawable(R.drawable.yumurta).getConstantState()
                )
        {
            TextView txt = (TextView)findViewById(R.id.txtLevel);
            Intent intent = new Intent(this,NextLevel.class);
            intent.putExtra("level",txt.getText());
            startActivity(intent);

        }
    }

}
