/*
 * Opens PicActivity with three picture URLs from the server and index 1, then identifies the
 * picture on screen by colour. served decodes the server's PNG and samples its centre pixel; shown
 * draws the visible page's drawable into an 8 by 8 bitmap and samples its middle; near compares
 * the two with a tolerance. The test first checks that the second and third pictures differ,
 * because otherwise the colour check after the swipe would prove nothing.
 */
package com.normerix.wizard.knowledgewizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The picture viewer as a free-list picture opens it: the list's pictures, at the tapped one, paged by a swipe. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PicActivityTest extends AppTestBase {

    @Test
    public void opensAtTheGivenPictureAndASwipePagesToTheNext() throws Exception {
        ArrayList<String> list = new ArrayList<>();
        for (String name : new String[]{"free-101-a", "content-101", "free-103"}) list.add(server.url() + "/img/" + name + ".png");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PicActivity.class)
                .putStringArrayListExtra("list", list).putExtra("index", 1);
        PicActivity a = Robolectric.buildActivity(PicActivity.class, intent).setup().get();
        ViewPager pager = a.findViewById(R.id.viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        int second = served(list.get(1)), third = served(list.get(2));
        assertFalse(near(second, third));
        // Waits because the picture loads over HTTP after setup; until then the drawable is null
        // and shown returns 0.
        waitFor("the second picture on screen", () -> near(shown(pager), second));

        swipeLeft(pager);
        assertEquals(2, pager.getCurrentItem());
        waitFor("the third picture on screen", () -> near(shown(pager), third));
    }

    static void swipeLeft(View view) {
        // The drag runs from 90% to 10% of the width at mid height. On an 800-pixel view that is
        // 720 to 80, a leftward swipe of 80% of the width.
        float y = view.getHeight() / 2f, from = view.getWidth() * 0.9f;
        drag(view, from, y, from - view.getWidth() * 0.8f, y);
        // Sixty 16 ms frames, about one second in all, give the pager's settling scroll time to
        // finish.
        for (int frame = 0; frame < 60; frame++) {
            idleFor(16);
            view.computeScroll(); // what drawing each frame does
        }
    }

    /** The colour of the picture as the server serves it. */
    static int served(String url) throws Exception {
        byte[] png = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes();
        Bitmap b = BitmapFactory.decodeByteArray(png, 0, png.length);
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    /** The colour of the picture on screen: the page at the pager's scroll position. */
    static int shown(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            Drawable d = ((ImageView) page.findViewById(R.id.photoview)).getDrawable();
            // Only the page whose left edge equals the scroll position is on screen. Pages that
            // are not yet loaded are skipped, and 0 is returned when no page qualifies.
            if (page.getLeft() != pager.getScrollX() || d == null) continue;
            Bitmap b = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            // Drawing into 8 by 8 scales the whole picture down, so pixel (4, 4) lies near its
            // centre, matching served's sample.
            d.setBounds(0, 0, 8, 8);
            d.draw(new Canvas(b));
            return b.getPixel(4, 4);
        }
        return 0;
    }

    /** Equal but for the loss of a 16-bit picture. */
    static boolean near(int x, int y) {
        // Compares the blue, green and red bytes (shifts 0, 8 and 16) and ignores alpha. Each byte
        // may differ by up to 8; for example, 0xF8 and 0xFF differ by 7 and pass.
        for (int shift = 0; shift < 24; shift += 8) if (Math.abs((x >> shift & 0xff) - (y >> shift & 0xff)) > 8) return false;
        return true;
    }
}
