/*
 * Handles clicks in one of two modes, fixed by which constructor built the listener: it either
 * shows an image item's report in a dialog or forwards the holder's position to the adapter's
 * click callback. The target field holds an ImageItem in mode 0 and a PhotoAdapter otherwise, and
 * onClick casts it to match.
 */
package app.ui.lists;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import models.ImageItem;
import util.NullChecks;

public final class ItemClickListener implements View.OnClickListener {
    // 0 shows the report of an image, 1 passes the clicked position to the adapter's callback
    public final int action;
    public final PhotoAdapter.PhotoViewHolder holder;
    public final Object target;

    public ItemClickListener(PhotoAdapter.PhotoViewHolder holder, ImageItem item) {
        this.action = 0;
        this.holder = holder;
        this.target = item;
    }

    public ItemClickListener(PhotoAdapter adapter, PhotoAdapter.PhotoViewHolder holder) {
        this.action = 1;
        this.target = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Any action other than 0 falls to the default branch, which casts target to PhotoAdapter.
        switch (this.action) {
            case 0:
                PhotoAdapter.PhotoViewHolder photoViewHolder = this.holder;
                ImageItem imageItem = (ImageItem) this.target;
                NullChecks.checkNotNullParameter(photoViewHolder, "this$0");
                NullChecks.checkNotNullParameter(imageItem, "$url");
                String str = imageItem.report;
                // The dialog is built from the row view's context, so it opens over the screen
                // that shows the list.
                AlertDialog dialog = new AlertDialog.Builder(photoViewHolder.itemView.getContext()).create();
                dialog.setTitle("Users report:");
                dialog.setMessage(str);
                dialog.show();
                return;
            default:
                PhotoAdapter photoAdapter = (PhotoAdapter) this.target;
                PhotoAdapter.PhotoViewHolder clickedHolder = this.holder;
                NullChecks.checkNotNullParameter(photoAdapter, "this$0");
                NullChecks.checkNotNullParameter(clickedHolder, "this$1");
                // The position is read when the click happens, not at bind time, so it reflects
                // any moves since binding; a holder that is not currently bound yields
                // RecyclerView.NO_POSITION, which is -1.
                photoAdapter.onItemClick.invoke(Integer.valueOf(clickedHolder.getAdapterPosition()));
                return;
        }
    }
}
