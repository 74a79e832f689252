package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of fragment_home.
 */
public final class HomeBinding {
    public final FrameLayout rootView;
    public final ImageView imageIv;
    public final TextView blockIv;
    public final ImageView complainIv;
    public final ImageView infoIv;

    public HomeBinding(FrameLayout rootView, ImageView imageIv, TextView blockIv, ImageView complainIv, ImageView infoIv) {
        this.rootView = rootView;
        this.imageIv = imageIv;
        this.blockIv = blockIv;
        this.complainIv = complainIv;
        this.infoIv = infoIv;
    }
}
