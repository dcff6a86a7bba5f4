/*
 * Tests for the mirror picker list of four entries. The stored choice is highlighted. Clicking an
 * entry saves it through the IMirrorMgr that MyFactory creates, sets RESULT_OK and logs the seat
 * under the tag "mirrorshop". A second screen built in the same test, with no reset between, reads
 * the choice back from that same manager.
 */
package com.evvetec.enlarger.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.feature.enlarger.core.factory.MyFactory;
import app.feature.enlarger.core.mirror.IMirrorMgr;

import com.draratia.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import support.Ledger;

@RunWith(RobolectricTestRunner.class)
public class MirrorShopActivityTest {
    @Before
    public void setUp() {
        Ledger.reset();
    }

    /**
     * An entry counts as highlighted only when its check mark is visible and its background is
     * 0xFFD5ECFF. The view holder must already be bound, or this throws.
     */
    private static boolean highlighted(RecyclerView list, int position) {
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        return item.findViewById(R.id.iv_selected).getVisibility() == View.VISIBLE
                && ((ColorDrawable) item.getBackground()).getColor() == 0xFFD5ECFF;
    }

    @Test
    public void choosingAMirrorSavesItAndMovesTheHighlight() {
        MirrorShopActivity activity = Robolectric.buildActivity(MirrorShopActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Idling lets the RecyclerView bind its rows before the highlight is read.
        ShadowLooper.idleMainLooper();
        assertEquals(4, list.getAdapter().getItemCount());
        assertTrue(highlighted(list, 0));
        assertTrue(!highlighted(list, 2));

        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The 20 ms idle runs the work the click posted, which moves the highlight.
        ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(highlighted(list, 2));
        assertTrue(!highlighted(list, 0));
        // The entry at position 2 is the mirror with id 3, while the log records seat_id 2, which
        // is its position.
        assertEquals(3, MyFactory.getInstance().createInstance(IMirrorMgr.class).getCurrentMirror().getId());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(ShadowLog.getLogsForTag("mirrorshop").get(0).msg.contains("\"seat_id\":2"));

        // The new screen highlights position 2 because the manager from the first screen is still
        // cached in MyFactory.
        MirrorShopActivity again = Robolectric.buildActivity(MirrorShopActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(highlighted(again.findViewById(R.id.recycler_view), 2));
    }
}
