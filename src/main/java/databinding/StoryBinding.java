package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of fragment_story.
 */
public final class StoryBinding {
    public final ConstraintLayout rootView;
    public final TextView blockIv1, blockIv2, blockIv3, blockIv4;
    public final ImageView clearIv;
    public final ImageView complain1, complain2, complain3, complain4;
    public final CardView image1, image2, image3, image4;
    public final ImageView info1, info2, info3, info4;
    public final ImageView iv1, iv2, iv3, iv4;
    public final ImageView loveIv;

    public StoryBinding(ConstraintLayout rootView, TextView blockIv1, TextView blockIv2, TextView blockIv3,
            TextView blockIv4, ImageView clearIv, ImageView complain1, ImageView complain2, ImageView complain3,
            ImageView complain4, CardView image1, CardView image2, CardView image3, CardView image4,
            ImageView info1, ImageView info2, ImageView info3, ImageView info4, ImageView iv1, ImageView iv2,
            ImageView iv3, ImageView iv4, ImageView loveIv) {
        this.rootView = rootView;
        this.blockIv1 = blockIv1;
        this.blockIv2 = blockIv2;
        this.blockIv3 = blockIv3;
        this.blockIv4 = blockIv4;
        this.clearIv = clearIv;
        this.complain1 = complain1;
        this.complain2 = complain2;
        this.complain3 = complain3;
        this.complain4 = complain4;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.info1 = info1;
        this.info2 = info2;
        this.info3 = info3;
        this.info4 = info4;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv4 = iv4;
        this.loveIv = loveIv;
    }
}
