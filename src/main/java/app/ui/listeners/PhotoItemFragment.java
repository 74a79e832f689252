/*
 * Fragment that displays one ImageItem: onViewCreated binds four child views, loads the image URL
 * with Glide into the background view, shows the block label when the item is blocked, and wires
 * the complaint icon. A tap on that icon goes through ClickHandler kind 0, which starts
 * ComplainActivity through complainLauncher. The result comes back to MultiCallback kind 1, which
 * updates reportText and the binding and calls onResult with this position.
 */
package app.ui.listeners;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.calriren.faxet.R;

import databinding.ItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import models.ImageItem;

/**
 * Shows a single image item at the given position, which is handed back through
 * onResult when a complaint result reports a deletion or a violation.
 */
public final class PhotoItemFragment extends Fragment {
    public static final int requestCode;
    public final int position;
    /**
     * Called by the result callback with this position and a (deleted, violation) pair, with one
     * flag TRUE per call.
     */
    public final Function3<Integer, Boolean, Boolean, Unit> onResult;
    public ActivityResultLauncher<Intent> complainLauncher;
    public final ImageItem imageItem;
    /**
     * Latest report text from the complaint screen; it starts empty and decides whether infoIv is
     * shown.
     */
    public String reportText;
    /**
     * Null until onViewCreated builds it from the four child views.
     */
    public ItemBinding viewBinding;

    static {
        requestCode = 0;
    }

    public PhotoItemFragment(ImageItem imageItem, int position, Function3<? super Integer, ? super Boolean, ? super Boolean, Unit> callback) {
        super(R.layout.fragment_item_search);
        n2.b_2.j(imageItem, "url");
        this.imageItem = imageItem;
        this.position = position;
        this.onResult = (Function3<Integer, Boolean, Boolean, Unit>) callback;
        this.reportText = "";
        // Registered in the constructor because AndroidX requires result launchers to be
        // registered before the fragment is created; the callback is MultiCallback kind 1.
        this.complainLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MultiCallback(this));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        n2.b_2.j(view, "view");
        // missingId always holds the ID currently being looked up, so the exception names the
        // first absent child: with bg_iv present and block_iv absent, the message names block_iv.
        int missingId = R.id.bg_iv;
        ImageView bgIv = ViewBindings.findChildViewById(view, R.id.bg_iv);
        if (bgIv != null) {
            missingId = R.id.block_iv;
            TextView blockIv = ViewBindings.findChildViewById(view, R.id.block_iv);
            if (blockIv != null) {
                missingId = R.id.complain_iv;
                ImageView complainIv = ViewBindings.findChildViewById(view, R.id.complain_iv);
                if (complainIv != null) {
                    missingId = R.id.info_iv;
                    ImageView infoIv = ViewBindings.findChildViewById(view, R.id.info_iv);
                    if (infoIv != null) {
                        this.viewBinding = new ItemBinding((FrameLayout) view, bgIv, blockIv, complainIv, infoIv);
                        RequestBuilder<Drawable> request = Glide.with(view).load(this.imageItem.imageUrl);
                        ItemBinding itemBinding = this.viewBinding;
                        if (itemBinding == null) {
                            n2.b_2.t("binding");
                            throw null;
                        }
                        request.into((ImageView) itemBinding.bgIv);
                        ItemBinding itemBinding2 = this.viewBinding;
                        if (itemBinding2 == null) {
                            n2.b_2.t("binding");
                            throw null;
                        }
                        View view2 = (TextView) itemBinding2.blockIv;
                        n2.b_2.i(view2, "binding.blockIv");
                        // Only the block label is set from the item here; infoIv keeps its layout
                        // visibility until a complaint result changes it.
                        view2.setVisibility(this.imageItem.blocked ? View.VISIBLE : View.GONE);
                        ItemBinding itemBinding3 = this.viewBinding;
                        if (itemBinding3 == null) {
                            n2.b_2.t("binding");
                            throw null;
                        }
                        ((ImageView) itemBinding3.complainIv).setOnClickListener(new ClickHandler(this));
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
