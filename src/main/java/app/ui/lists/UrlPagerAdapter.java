/*
 * Supplies one PhotoItemFragment per ImageItem, created on demand with the item, its position and
 * the shared ThreeArgAction; the page count follows the list's current size.
 */
package app.ui.lists;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import app.ui.listeners.PhotoItemFragment;

import models.ImageItem;
import util.NullChecks;

public final class UrlPagerAdapter extends FragmentStatePagerAdapter {
    public List<ImageItem> list;

    public UrlPagerAdapter(List<ImageItem> list, FragmentManager fragmentManager) {
        // Behavior 0 is FragmentStatePagerAdapter's BEHAVIOR_SET_USER_VISIBLE_HINT mode.
        super(fragmentManager, 0);
        this.list = list;
    }

    @Override
    public int getCount() {
        return this.list.size();
    }

    @Override
    public Fragment getItem(int position) {
        return new PhotoItemFragment(this.list.get(position), position, ThreeArgAction.INSTANCE);
    }

    @Override
    public int getItemPosition(Object obj) {
        NullChecks.checkNotNullParameter(obj, "object");
        List<ImageItem> items = this.list;
        NullChecks.checkNotNullParameter(items, "$this$indexOf");
        // indexOf compares with equals and returns the first match, so with duplicates the
        // earliest index is reported.
        int indexOf = items.indexOf(obj);
        // -2 marks an item that is no longer in the list
        return indexOf == -1 ? -2 : indexOf;
    }
}
