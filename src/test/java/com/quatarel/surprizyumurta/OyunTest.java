/*
 * Plays the game board end to end under Robolectric. Robolectric does not launch started
 * activities itself. So each helper takes the intent an activity started and builds the next
 * activity from it, passing the board, egg screen, board, and next-level screen state through
 * intent extras. The main test opens all six eggs, then checks the raised level, the NextLevel
 * screen, the fresh board, and that a new launcher shows the same level.
 */
package com.quatarel.surprizyumurta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OyunTest {
    /**
     * Index n-1 holds the view id of egg n, matching the "img" + n name the board sends.
     */
    static final int[] YUMURTALAR = {R.id.resim1, R.id.resim2, R.id.resim3, R.id.resim4, R.id.resim5, R.id.resim6};
    /**
     * The drawable expected after each of the first five taps on the middle egg, in order.
     */
    static final int[] ASAMALAR = {R.drawable.resim2, R.drawable.resim3, R.drawable.resim4, R.drawable.resim5, R.drawable.resim6};

    static <T extends Activity> T ac(Class<T> sinif, Intent intent) {
        // Checks the intent names the expected class, because buildActivity would accept any
        // intent.
        assertEquals(sinif.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(sinif, intent).setup().get();
    }

    static int cizim(Activity activity, String ad) {
        // getIdentifier returns 0 when no drawable has that name, which herOyuncaginCizimiVardir
        // relies on.
        return activity.getResources().getIdentifier(ad, "drawable", activity.getPackageName());
    }

    // n. yumurtaya dokunur, OrtaYumurta'da yedi kez dokunup tahtaya döner; dönülen tahtayı verir.
    static MainActivity yumurtaAc(MainActivity tahta, int n) {
        tahta.findViewById(YUMURTALAR[n - 1]).performClick();
        Intent secilen = shadowOf(tahta).getNextStartedActivity();
        // For example, tapping egg 3 sends "img3".
        assertEquals("img" + n, secilen.getStringExtra("hangiresim"));
        OrtaYumurta orta = ac(OrtaYumurta.class, secilen);
        ImageView resim = (ImageView) orta.findViewById(R.id.resimorta);
        for (int asama : ASAMALAR) {
            resim.performClick();
            assertEquals(asama, shadowOf(resim.getDrawable()).getCreatedFromResId());
        }
        // The toy revealed on the sixth tap is the last name in the comma-separated toys extra.
        // With "x,y" it is "y".
        String[] toys = secilen.getStringExtra("toys").split(",");
        resim.performClick();
        assertEquals(cizim(orta, toys[toys.length - 1]), shadowOf(resim.getDrawable()).getCreatedFromResId());
        // The seventh tap sends the player back to the board with gerimi "1", carrying the
        // opened-egg count through unchanged.
        resim.performClick();
        Intent geri = shadowOf(orta).getNextStartedActivity();
        assertEquals("1", geri.getStringExtra("gerimi"));
        assertEquals(secilen.getStringExtra("acilanyumurtasayisi"), geri.getStringExtra("acilanyumurtasayisi"));
        return ac(MainActivity.class, geri);
    }

    @Test
    public void altiYumurtaAcilincaLevelArtarVeYeniTahtaGelir() {
        AnaEkran ana = AnaEkranTest.baslat().get();
        ana.findViewById(R.id.playbuton).performClick();
        MainActivity tahta = ac(MainActivity.class, shadowOf(ana).getNextStartedActivity());
        for (int n = 1; n <= 6; n++) {
            tahta = yumurtaAc(tahta, n);
            String[] toys = tahta.getIntent().getStringExtra("toys").split(",");
            // Each opened egg adds one name, so after opening egg n the list holds n names.
            assertEquals(n, toys.length);
            for (int k = 1; k <= 6; k++) {
                Object tag = tahta.findViewById(YUMURTALAR[k - 1]).getTag();
                // Opened eggs are tagged with their toy's drawable id and the rest with the plain
                // egg. After n=2, eggs 1 and 2 carry toys[0] and toys[1], and eggs 3 to 6 carry
                // yumurta.
                assertEquals(k <= n ? cizim(tahta, toys[k - 1]) : R.drawable.yumurta, tag);
            }
        }
        // The board returned after the sixth egg already shows level 2 before NextLevel opens.
        assertEquals("2", AnaEkranTest.level(tahta));
        NextLevel sonraki = ac(NextLevel.class, shadowOf(tahta).getNextStartedActivity());
        assertEquals("NEXT LEVEL :2", ((TextView) sonraki.findViewById(R.id.textView2)).getText().toString());
        sonraki.findViewById(R.id.nextbuton).performClick();
        // The fresh board keeps level 2 but resets all six eggs to the plain egg.
        MainActivity yeni = ac(MainActivity.class, shadowOf(sonraki).getNextStartedActivity());
        assertEquals("2", AnaEkranTest.level(yeni));
        for (int id : YUMURTALAR) {
            assertEquals(R.drawable.yumurta, yeni.findViewById(id).getTag());
        }
        // A new AnaEkran also shows "2", so the level outlives these activity instances.
        assertEquals("2", AnaEkranTest.level(AnaEkranTest.baslat().get()));
    }

    @Test
    public void acilmisYumurtayaDokununcaBirSeyAcilmaz() {
        // The board is built without extras, then egg 3 is opened through it.
        MainActivity tahta = yumurtaAc(Robolectric.buildActivity(MainActivity.class).setup().get(), 3);
        tahta.findViewById(R.id.resim3).performClick();
        // null means the second tap on an opened egg started no activity.
        assertNull(shadowOf(tahta).getNextStartedActivity());
    }

    @Test
    public void geriTusuAnaEkraniAcar() {
        MainActivity tahta = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Only a key-down event is sent, and it alone is enough to start AnaEkran.
        tahta.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(AnaEkran.class.getName(), shadowOf(tahta).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void herOyuncaginCizimiVardir() {
        MainActivity tahta = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Every name in toysList must resolve to a drawable. The name doubles as the failure
        // message.
        for (String oyuncak : tahta.toysList) {
            assertNotEquals(oyuncak, 0, cizim(tahta, oyuncak));
        }
    }
}
