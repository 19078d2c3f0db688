/*
 * Robolectric tests for the launcher screen. On first launch the level text reads "1" and the
 * music is playing. The share button starts a chooser that wraps a plain-text send intent. The
 * play button opens MainActivity, finishes this screen and releases the player once it is
 * destroyed. OyunTest reuses baslat and level.
 */
package com.quatarel.surprizyumurta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AnaEkranTest {

    // AnaEkran'ı başlatıcının yaptığı gibi açar: MAIN/LAUNCHER niyetini manifestten çözer.
    static ActivityController<AnaEkran> baslat() {
        Context context = RuntimeEnvironment.getApplication();
        // Registers the raw intro track's resource URI with ShadowMediaPlayer. Without media info
        // for that data source, the shadow player cannot use it when AnaEkran sets it up.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                + context.getPackageName() + "/" + R.raw.girisekarnmuzik), new ShadowMediaPlayer.MediaInfo());
        // setPackage limits resolution to this app's own launcher entry.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveActivity(launcher, 0);
        // Fails if the manifest's MAIN/LAUNCHER activity is anything other than AnaEkran.
        assertEquals(AnaEkran.class.getName(), info.activityInfo.name);
        launcher.setClassName(context, info.activityInfo.name);
        // setup drives the activity through create, start, resume and visible, so onCreate's
        // database read and music start have already run.
        return Robolectric.buildActivity(AnaEkran.class, launcher).setup();
    }

    /**
     * Reads the txtLevel text as a string, so level numbers are compared as text such as "1" or
     * "2".
     */
    static String level(Activity activity) {
        return ((TextView) activity.findViewById(R.id.txtLevel)).getText().toString();
    }

    @Test
    public void acilistaVeritabanindakiLevelGosterilirVeMuzikCalar() {
        AnaEkran ana = baslat().get();
        assertEquals("1", level(ana));
        assertTrue(ana.mp.isPlaying());
    }

    @Test
    public void paylasSecicisiOyunMetniniGonderir() {
        AnaEkran ana = baslat().get();
        ana.findViewById(R.id.fbpaylas).performClick();
        // getNextStartedActivity returns the earliest intent the activity started and removes it
        // from the queue.
        Intent secici = shadowOf(ana).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, secici.getAction());
        assertEquals("Paylaşmak İçin Seçiniz", secici.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser carries the real send intent in EXTRA_INTENT, so the type and extras are
        // checked there.
        Intent gonder = secici.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, gonder.getAction());
        assertEquals("text/plain", gonder.getType());
        assertEquals("Sürpriz Yumurta Oyunu", gonder.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Sürpriz Yumurta Oyunu", gonder.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void oynaTahtayiAcarVeAnaEkraniKapatirMuzigiBirakir() {
        ActivityController<AnaEkran> kontrol = baslat();
        AnaEkran ana = kontrol.get();
        ana.findViewById(R.id.playbuton).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(ana).getNextStartedActivity().getComponent().getClassName());
        // isFinishing is true only if the click handler called finish after starting MainActivity.
        assertTrue(ana.isFinishing());
        // END is the ShadowMediaPlayer state after release(), so reaching it shows the player was
        // released somewhere in the pause, stop and destroy steps.
        kontrol.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(ana.mp).getState());
    }
}
