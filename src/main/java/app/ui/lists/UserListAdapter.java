/*
 * Shows User rows, each with a name, a last message and a profile picture loaded by Glide.
 * onCreateViewHolder inflates item_chat, and the UserViewHolder constructor checks that the four
 * expected child views exist before onBindViewHolder fills them from the user at that position.
 */
package app.ui.lists;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calriren.faxet.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import binding.ViewFinder;
import databinding.ItemBinding;
import model.User;
import util.NullChecks;
import views.ViewExtensions;

public final class UserListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<User> list;

    public UserListAdapter(List<User> list) {
        // Rejects a null list at construction; the list is stored as given, so later changes to it
        // appear once the adapter is notified.
        NullChecks.checkNotNullParameter(list, "list");
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder creates only UserViewHolder instances; a
        // holder of any other type would throw ClassCastException.
        UserViewHolder userViewHolder = (UserViewHolder) viewHolder;
        NullChecks.checkNotNullParameter(userViewHolder, "holder");
        User user = this.list.get(position);
        NullChecks.checkNotNullParameter(user, "user");
        ((TextView) userViewHolder.binding.mainView).setText(user.name);
        ((TextView) userViewHolder.binding.labelView).setText(user.lastMessage);
        // Loading uses the item view's context, and into() on the same view replaces any earlier
        // request left over from recycling.
        Glide.with(userViewHolder.itemView.getContext()).load(user.imageUrl).into((CircleImageView) userViewHolder.binding.iconView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        NullChecks.checkNotNullParameter(viewGroup, "parent");
        // viewType is unused, and every row is inflated from item_chat.
        return new UserViewHolder(ViewExtensions.inflate(viewGroup, R.layout.item_chat, false));
    }

    public final class UserViewHolder extends RecyclerView.ViewHolder {
        public final ItemBinding binding;

        /**
         * Example: if last_message_tv and last_seen_tv exist but name_tv is missing, the thrown
         * message names name_tv.
         */
        public UserViewHolder(View view) {
            super(view);
            // Looks up every child view; the id of the first missing one is reported.
            int id = R.id.last_message_tv;
            TextView lastMessageView = (TextView) ViewFinder.findChildViewById(view, R.id.last_message_tv);
            if (lastMessageView != null) {
                id = R.id.last_seen_tv;
                TextView lastSeenView = (TextView) ViewFinder.findChildViewById(view, R.id.last_seen_tv);
                if (lastSeenView != null) {
                    id = R.id.name_tv;
                    TextView nameView = (TextView) ViewFinder.findChildViewById(view, R.id.name_tv);
                    if (nameView != null) {
                        id = R.id.profile_iv;
                        CircleImageView profileView = (CircleImageView) ViewFinder.findChildViewById(view, R.id.profile_iv);
                        if (profileView != null) {
                            // The root is cast to ConstraintLayout, so item_chat's root must be
                            // one or this throws ClassCastException.
                            this.binding = new ItemBinding((ConstraintLayout) view, lastMessageView, lastSeenView, nameView, profileView);
                            return;
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
