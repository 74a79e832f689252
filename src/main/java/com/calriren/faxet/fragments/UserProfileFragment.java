/*
 * Shows a profile screen. After the layout is inflated, onViewCreated looks up each required child
 * by id, builds a ProfileBinding, loads a profile image with Glide and fills a three-column grid
 * from six fixed image URLs. Tapping a grid photo goes through a local Function1 handler that
 * stores the passed position in selectedIndex, clears isSelectionActive and starts
 * ComplainActivity via complainLauncher. Four buttons instead get a ProfileClickListener holding
 * this fragment and a code from 0 to 3. Results from ComplainActivity go to a MultiCallback built
 * with this fragment.
 */
package com.calriren.faxet.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import androidx.activity.result.contract.ActivityResultContracts;

import com.bumptech.glide.Glide;

import com.calriren.faxet.R;
import com.calriren.faxet.activities.ComplainActivity;

import java.util.List;

import app.ui.lists.PhotoAdapter;
import databinding.ProfileBinding;
import app.ui.listeners.MultiCallback;
import listeners.ProfileClickListener;
import models.ImageItem;

public final class UserProfileFragment extends Fragment {

    /**
     * Null until onViewCreated has found all required views, and non-null with every view field
     * set after that.
     */
    public ProfileBinding binding;

    /**
     * Zero by default. The grid handler overwrites it with the position it receives before
     * launching ComplainActivity, so the latest tapped position is stored while that activity
     * runs.
     */
    public int selectedIndex;
    public static final int requestCode = 0;

    /**
     * False by default. The grid handler sets it to false again before each launch.
     */
    public boolean isSelectionActive;

    /**
     * Starts as an empty string, not null.
     */
    public String pendingTitle = "";

    /**
     * Assigned in onViewCreated, so it is null before the view exists. The adapter holds its own
     * ArrayList copy of the sample images.
     */
    public PhotoAdapter adapter;

    /**
     * Registered during construction, because AndroidX throws IllegalStateException if
     * registerForActivityResult runs after the fragment is created. Results from the started
     * activity go to the MultiCallback built with this fragment.
     */
    public ActivityResultLauncher<Intent> complainLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
             new MultiCallback(this)
    );

    /**
     * The layout id lets Fragment's default onCreateView inflate fragment_profile, and
     * onViewCreated receives its root.
     */
    public UserProfileFragment() {
        super(R.layout.fragment_profile);
    }

    /**
     * Uses the same lookup chain as the story screen. id always holds the id being looked up, so
     * the final exception names the first missing view. For example, if about_tv through
     * recyclerview exist but search_btn does not, id is R.id.search_btn when the chain stops.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        TextView aboutTv;
        ImageButton addBtn;
        TextView ageTitle;
        TextView ageTv;
        ImageView backBtn;
        TextView blockIv;
        ImageView complainIv;
        ImageView infoIv;
        TextView locationTv;

        TextView matchTv;
        CardView profileContainer;

        View view1;
        View view2;
        View view3;
        ImageView profileIv;

        RecyclerView recyclerview;
        ImageButton searchBtn;
        TextView statusTv;
        TextView titleTv;

        int id = R.id.about_tv;

        // findChildViewById returns null when no descendant of view has the id, and that null ends
        // the chain.
        aboutTv = ViewBindings.findChildViewById(view, R.id.about_tv);
        if (aboutTv != null) {
            id = R.id.add_btn;

            addBtn = ViewBindings.findChildViewById(view, R.id.add_btn);
            if (addBtn != null) {
                id = R.id.age_title;

                ageTitle = ViewBindings.findChildViewById(view, R.id.age_title);
                if (ageTitle != null) {
                    id = R.id.age_tv;

                    ageTv = ViewBindings.findChildViewById(view, R.id.age_tv);
                    if (ageTv != null) {
                        id = R.id.back_btn;

                        backBtn = ViewBindings.findChildViewById(view, R.id.back_btn);
                        if (backBtn != null) {
                            id = R.id.block_iv;

                            blockIv = ViewBindings.findChildViewById(view, R.id.block_iv);
                            if (blockIv != null) {
                                id = R.id.complain_iv;

                                complainIv = ViewBindings.findChildViewById(view, R.id.complain_iv);
                                if (complainIv != null) {
                                    id = R.id.info_iv;

                                    infoIv = ViewBindings.findChildViewById(view, R.id.info_iv);
                                    if (infoIv != null) {
                                        id = R.id.location_tv;

                                        locationTv = ViewBindings.findChildViewById(view, R.id.location_tv);
                                        if (locationTv != null) {
                                            id = R.id.match_tv;

                                            matchTv = ViewBindings.findChildViewById(view, R.id.match_tv);
                                            if (matchTv != null) {
                                                id = R.id.profile_container;

                                                profileContainer = ViewBindings.findChildViewById(view, R.id.profile_container);
                                                if (profileContainer != null) {
                                                    id = R.id.profile_iv;

                                                    profileIv = ViewBindings.findChildViewById(view, R.id.profile_iv);
                                                    if (profileIv != null) {
                                                        id = R.id.recyclerview;

                                                        recyclerview = ViewBindings.findChildViewById(view, R.id.recyclerview);
                                                        if (recyclerview != null) {
                                                            id = R.id.search_btn;
                                                            searchBtn = ViewBindings.findChildViewById(view, R.id.search_btn);
                                                            if (searchBtn != null) {
                                                                id = R.id.status_tv;

                                                                statusTv = ViewBindings.findChildViewById(view, R.id.status_tv);
                                                                if (statusTv != null) {
                                                                    id = R.id.title_tv;

                                                                    titleTv = ViewBindings.findChildViewById(view, R.id.title_tv);
                                                                    if (titleTv != null) {
                                                                        id = R.id.view1;

                                                                        view1 = ViewBindings.findChildViewById(view, R.id.view1);
                                                                        if (view1 != null) {
                                                                            id = R.id.view2;

                                                                            view2 = ViewBindings.findChildViewById(view, R.id.view2);
                                                                            if (view2 != null) {
                                                                                id = R.id.view3;

                                                                                view3 = ViewBindings.findChildViewById(view, R.id.view3);
                                                                                if (view3 != null) {
                                                                                    // The layout root must be a ScrollView, or this cast
                                                                                    // throws ClassCastException.
                                                                                    ScrollView rootScroll = (ScrollView) view;
                                                                                    // All nineteen children and the root are non-null at
                                                                                    // this point.
                                                                                    this.binding = new ProfileBinding(
                                                                                            rootScroll, aboutTv, addBtn, ageTitle, ageTv, backBtn, blockIv,
                                                                                            complainIv, infoIv, locationTv, matchTv, profileContainer,
                                                                                            profileIv, recyclerview, searchBtn, statusTv, titleTv,
                                                                                            view1, view2, view3
                                                                                    );

                                                                                    // Glide.with(this) ties the request to this
                                                                                    // fragment's lifecycle, so Glide pauses and clears
                                                                                    // it along with the fragment rather than with a
                                                                                    // wider context.
                                                                                    Glide.with(this).load("https://i.pinimg.com/564x/5e/ea/0d/5eea0df0111f98a3f4fe4b3901700ba5.jpg").into(binding.profileIv);


                                                                                    // Arrays.asList returns a fixed-size list backed by
                                                                                    // the array. The adapter below gets a new ArrayList
                                                                                    // copy instead, so the list it holds can grow or
                                                                                    // shrink without UnsupportedOperationException.
                                                                                    List<ImageItem> sampleImages = java.util.Arrays.asList(new ImageItem[]{
                                                                                            new ImageItem("https://i.pinimg.com/564x/3b/01/52/3b0152bf3e28c0cf944eb1932a2477aa.jpg"),
                                                                                            new ImageItem("https://i.pinimg.com/564x/c7/6e/98/c76e988a36fb345bc012f944421fff5c.jpg"),
                                                                                            new ImageItem("https://i.pinimg.com/564x/5e/c6/69/5ec6695d873723cdbd9f51afd699dd12.jpg"),
                                                                                            new ImageItem("https://i.pinimg.com/564x/03/20/3a/03203a64fcc7bed1d63698a6352b6310.jpg"),
                                                                                            new ImageItem("https://i.pinimg.com/564x/d3/24/2d/d3242d06d1aa83adacd2fa4c7b8f8f0b.jpg"),
                                                                                            new ImageItem("https://i.pinimg.com/564x/fa/89/05/fa8905dbb4019b6f8e4e0b4f772d866a.jpg")
                                                                                    });

                                                                                    // Opens the complaint screen for the tapped photo position
                                                                                    final class ProfileClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                                                                                        /**
                                                                                         * The argument arrives as Object because Function1
                                                                                         * is generic. Casting through Number accepts a boxed
                                                                                         * Integer and throws ClassCastException for anything
                                                                                         * else. The selection state is updated before the
                                                                                         * launch, so the index is already stored when
                                                                                         * ComplainActivity starts. Returning Unit.INSTANCE
                                                                                         * is the value a Unit-returning Kotlin function
                                                                                         * gives back.
                                                                                         */
                                                                                        @Override
                                                                                        public Object invoke(Object o) {
                                                                                            int intValue = ((Number) o).intValue();
                                                                                            UserProfileFragment fragment = UserProfileFragment.this;
                                                                                            fragment.isSelectionActive = false;
                                                                                            fragment.selectedIndex = intValue;
                                                                                            // This is an explicit intent with no launch options,
                                                                                            // so the result is delivered to the MultiCallback
                                                                                            // registered on complainLauncher.
                                                                                            Intent intent = new Intent(fragment.requireContext(), ComplainActivity.class);
                                                                                            fragment.complainLauncher.launch(intent, null);
                                                                                            return kotlin.Unit.INSTANCE;
                                                                                        }

                                                                                        /**
                                                                                         * Lambda's constructor takes the function's arity,
                                                                                         * and 1 matches Function1's single parameter.
                                                                                         */
                                                                                        public ProfileClickHandler() {
                                                                                            super(1);
                                                                                        }
                                                                                    }

                                                                                    // new ArrayList copies the six sample items, and one
                                                                                    // handler instance is passed along with them.
                                                                                    adapter = new PhotoAdapter(new java.util.ArrayList<>(sampleImages), new ProfileClickHandler());
                                                                                    // The grid has three spans, runs vertically and is
                                                                                    // not reversed, so the six photos fill two rows of
                                                                                    // three. For example, the item at index 3 starts row
                                                                                    // 2, column 1.
                                                                                    binding.recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false));
                                                                                    // Tells RecyclerView that its own size does not
                                                                                    // depend on adapter content, so changes to items do
                                                                                    // not force the RecyclerView itself to be laid out
                                                                                    // again.
                                                                                    binding.recyclerview.setHasFixedSize(true);
                                                                                    binding.recyclerview.setAdapter(adapter);



                                                                                    // Codes are complain 0, info 1, add 2 and search 3.
                                                                                    // Each listener holds this fragment and differs only
                                                                                    // by its code. backBtn, blockIv and the text views
                                                                                    // get no listener here.
                                                                                    binding.complainIv.setOnClickListener(new ProfileClickListener(this,0));

                                                                                    binding.infoIv.setOnClickListener(new ProfileClickListener(this, 1));
                                                                                    binding.addBtn.setOnClickListener(new ProfileClickListener(this, 2));



                                                                                    binding.searchBtn.setOnClickListener(new ProfileClickListener(this, 3));
                                                                                    // This is the only successful exit. Any failed
                                                                                    // lookup falls through to the throw below.
                                                                                    return;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id into a readable name, so the message names the first
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * The first argument is the title and the second the message. setMessage stores the message
     * for a dialog not yet built, and also sets it on the message view when that view already
     * exists.
     */
    public final void showAlert(String title, String infoText) {
        // create() builds without showing, so the title and message are set before show().
        // requireContext throws IllegalStateException when the fragment is detached.
        AlertDialog alertDialog = new AlertDialog.Builder(requireContext()).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(infoText);
        // show() returns immediately, and with no buttons added, the dialog closes only through
        // its default cancel behavior.
        alertDialog.show();
    }
}
