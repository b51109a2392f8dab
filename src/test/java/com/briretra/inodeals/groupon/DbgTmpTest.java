package com.briretra.inodeals.groupon;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import com.briretra.inodeals.common.R;

@RunWith(RobolectricTestRunner.class)
public class DbgTmpTest extends GrouponListActivityTest {
    @Test
    public void dbg() throws Exception {
        GrouponListActivity list = openList("chicago");
        assertShown("4 $20 for $40 Worth of Deep-Dish Pizza | Groupon Deals - chicago", list);
        server.stop();
        long t = System.currentTimeMillis();
        shadowOf(list).clickMenuItem(R.id.groupon_main);
        for (int i = 0; i < 40; i++) { waitUntil(() -> ShadowToast.getLatestToast() != null); System.out.println("A " + (System.currentTimeMillis()-t) + " " + ShadowToast.getTextOfLatestToast() + " " + list(list).getAdapter().getCount()); if (ShadowToast.getLatestToast() != null) break; }
        t = System.currentTimeMillis();
        shadowOf(list).clickMenuItem(R.id.refresh);
        for (int i = 0; i < 40; i++) { waitUntil(() -> ShadowToast.getLatestToast() != null); System.out.println("B " + (System.currentTimeMillis()-t) + " " + ShadowToast.getTextOfLatestToast()+ " " + list(list).getAdapter().getCount()); if (ShadowToast.getLatestToast() != null) break; }
    }
}
