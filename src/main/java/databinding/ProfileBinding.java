package databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of fragment_profile.
 */
public final class ProfileBinding {
    public final ScrollView rootView;
    public final TextView aboutTv;
    public final ImageButton addBtn;
    public final TextView ageTitle;
    public final TextView ageTv;
    public final ImageView backBtn;
    public final TextView blockIv;
    public final ImageView complainIv;
    public final ImageView infoIv;
    public final TextView locationTv;
    public final TextView matchTv;
    public final CardView profileContainer;
    public final ImageView profileIv;
    public final RecyclerView recyclerview;
    public final ImageButton searchBtn;
    public final TextView statusTv;
    public final TextView titleTv;
    public final View view1, view2, view3;

    public ProfileBinding(ScrollView rootView, TextView aboutTv, ImageButton addBtn, TextView ageTitle, TextView ageTv,
            ImageView backBtn, TextView blockIv, ImageView complainIv, ImageView infoIv, TextView locationTv,
            TextView matchTv, CardView profileContainer, ImageView profileIv, RecyclerView recyclerview,
            ImageButton searchBtn, TextView statusTv, TextView titleTv, View view1, View view2, View view3) {
        this.rootView = rootView;
        this.aboutTv = aboutTv;
        this.addBtn = addBtn;
        this.ageTitle = ageTitle;
        this.ageTv = ageTv;
        this.backBtn = backBtn;
        this.blockIv = blockIv;
        this.complainIv = complainIv;
        this.infoIv = infoIv;
        this.locationTv = locationTv;
        this.matchTv = matchTv;
        this.profileContainer = profileContainer;
        this.profileIv = profileIv;
        this.recyclerview = recyclerview;
        this.searchBtn = searchBtn;
        this.statusTv = statusTv;
        this.titleTv = titleTv;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
    }
}
