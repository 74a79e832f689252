package databinding;

import android.view.View;

/**
 * Views of fragment_item_search, item_photo and item_chat: the four children in the order each
 * caller looks them up, under the names that the search page (bgIv, blockIv, complainIv, infoIv)
 * and the list rows (labelView, sideView, mainView, iconView) read.
 */
public final class ItemBinding {
    public final View rootView;
    public final View bgIv;
    public final View blockIv;
    public final View complainIv;
    public final View infoIv;
    public final View labelView;
    public final View sideView;
    public final View mainView;
    public final View iconView;

    public ItemBinding(View rootView, View first, View second, View third, View fourth) {
        this.rootView = rootView;
        this.bgIv = this.labelView = first;
        this.blockIv = this.sideView = second;
        this.complainIv = this.mainView = third;
        this.infoIv = this.iconView = fourth;
    }
}
