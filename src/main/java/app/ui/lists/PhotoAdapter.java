/*
 * Shows ImageItems as cards. onCreateViewHolder inflates item_photo and the holder checks its
 * child views; onBindViewHolder then loads the image with Glide, sets two views from the item's
 * blocked and hasReport flags and attaches two ItemClickListeners, one opening the report dialog
 * and one passing the position to onItemClick. Items are read from the list at bind time.
 */
package app.ui.lists;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.calriren.faxet.R;

import java.util.List;

import binding.ViewFinder;
import databinding.ItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import models.ImageItem;
import util.NullChecks;
import views.ViewExtensions;

public final class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> {
    public final List<ImageItem> items;
    public final Function1<Integer, Unit> onItemClick;

    /**
     * A callback that accepts any supertype of Integer also accepts Integer, so it is stored as
     * Function1<Integer, Unit>.
     */
    public PhotoAdapter(List<ImageItem> list, Function1<? super Integer, Unit> onItemClick) {
        this.items = list;
        this.onItemClick = (Function1<Integer, Unit>) onItemClick;
    }

    public final class PhotoViewHolder extends RecyclerView.ViewHolder {
        public final ItemBinding binding;

        public PhotoViewHolder(View view) {
            super(view);
            // Looks up every child view; the id of the first missing one is reported.
            int id = R.id.block_iv;
            TextView blockView = (TextView) ViewFinder.findChildViewById(view, R.id.block_iv);
            if (blockView != null) {
                id = R.id.complain_iv;
                ImageView complainView = (ImageView) ViewFinder.findChildViewById(view, R.id.complain_iv);
                if (complainView != null) {
                    id = R.id.imageview;
                    ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.imageview);
                    if (imageView != null) {
                        id = R.id.info_iv;
                        ImageView infoView = (ImageView) ViewFinder.findChildViewById(view, R.id.info_iv);
                        if (infoView != null) {
                            // The root is cast to MaterialCardView, so item_photo's root must be
                            // that type or a ClassCastException is thrown.
                            this.binding = new ItemBinding((MaterialCardView) view, blockView, complainView, imageView, infoView);
                            return;
                        }
                    }
                }
            }
            // Example: if block_iv is found but complain_iv is not, id holds complain_iv here, and
            // its resource name goes into the message.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder photoViewHolder, int position) {
        PhotoViewHolder holder = photoViewHolder;
        NullChecks.checkNotNullParameter(holder, "holder");
        ImageItem imageItem = this.items.get(position);
        NullChecks.checkNotNullParameter(imageItem, "url");
        // Glide's into() replaces any earlier request still attached to this recycled image view.
        Glide.with(holder.itemView).load(imageItem.imageUrl).into((ImageView) holder.binding.mainView);
        TextView textView = (TextView) holder.binding.labelView;
        NullChecks.checkNotNullExpressionValue(textView, "binding.blockIv");
        // 0 is View.VISIBLE and 8 is View.GONE, so this label takes up no space unless the item is
        // blocked.
        textView.setVisibility(imageItem.blocked ? 0 : 8);
        // The same rule applies to iconView, which is shown only when hasReport is true; new
        // listeners are attached on every bind, so a recycled holder never keeps a previous item's
        // handlers.
        ImageView imageView = (ImageView) holder.binding.iconView;
        NullChecks.checkNotNullExpressionValue(imageView, "binding.infoIv");
        imageView.setVisibility(imageItem.hasReport ? 0 : 8);
        ((ImageView) holder.binding.iconView).setOnClickListener(new ItemClickListener(holder, imageItem));
        ((ImageView) holder.binding.sideView).setOnClickListener(new ItemClickListener(this, holder));
    }

    @Override
    public int getItemCount() {
        // Logs the size at error level each time the count is requested.
        Log.e("blabla", String.valueOf(this.items.size()));
        return this.items.size();
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        NullChecks.checkNotNullParameter(viewGroup, "parent");
        return new PhotoViewHolder(ViewExtensions.inflate(viewGroup, R.layout.item_photo, false));
    }
}
