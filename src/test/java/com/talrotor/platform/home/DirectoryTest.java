/*
 * Robolectric test of the directory tab. It signs in, switches to the tab and waits for each
 * type's list fragment to load. It then checks the row count and the first company's name, region
 * and phone, first in the all-companies list and then, after tapping the second title, in type 1's
 * list.
 */
package com.talrotor.platform.home;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talrotor.platform.AppTest;
import com.talrotor.platform.R;
import com.talrotor.platform.ui.activity.ZxMainActivity;
import com.talrotor.platform.ui.fragment.DirectoryFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The company directory tab: all companies, then the 地产 tab's. */
@RunWith(RobolectricTestRunner.class)
public class DirectoryTest {

    /**
     * Finds the child fragment whose type argument matches and waits until its adapter holds more
     * than one item; a count of 1 would be the trailing load-more row alone. It throws
     * AssertionError when no child fragment has that type.
     */
    private static RecyclerView list(DirectoryFragment directory, String type) {
        for (Fragment f : directory.getChildFragmentManager().getFragments()) {
            if (type.equals(f.requireArguments().getString("type"))) {
                RecyclerView list = f.requireView().findViewById(R.id.common_recyclerView);
                AppTest.waitFor(() -> list.getAdapter().getItemCount() > 1);
                return list;
            }
        }
        throw new AssertionError("no tab " + type);
    }

    /**
     * getChildAt counts laid-out child views, not adapter positions, so row 0 is the first visible
     * row.
     */
    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void directoryListsCompaniesByType() {
        ZxMainActivity main = HomeApp.signedIn("13941000003");
        AppTest.click(main, R.id.tag_2);
        DirectoryFragment directory = HomeApp.tab(main, DirectoryFragment.class);
        RecyclerView all = list(directory, "0");
        assertEquals(4 + 1, all.getAdapter().getItemCount()); // four companies and the load-more row
        assertEquals("示例消防工程有限公司", text(all, 0, R.id.tv_item_deirectory_company));
        assertEquals("所在地区 : 北京", text(all, 0, R.id.tv_item_deirectory_local));
        assertEquals("联系电话 : 010-00000001", text(all, 0, R.id.tv_item_deirectory_phone));

        // Title index 1 selects the page whose fragment carries type 1, holding two companies plus
        // the load-more row.
        HomeApp.tapTitle(directory.requireView().findViewById(R.id.mi_directory), 1);
        RecyclerView estates = list(directory, "1");
        assertEquals(2 + 1, estates.getAdapter().getItemCount());
        assertEquals("示例置业集团", text(estates, 0, R.id.tv_item_deirectory_company));
    }
}
