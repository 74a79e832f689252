/*
 * Shows a screen of four story images and connects its buttons to click listeners and a complaint
 * activity. The constructor names the layout, Fragment's default view creation inflates it, and
 * onViewCreated looks up each required child by id, builds a StoryBinding from them, starts four
 * Glide image loads and gives each button a StoryClickListener holding this fragment and its own
 * integer code. If any required view is absent, the method throws before any listener is set.
 * openComplain starts ComplainActivity through complainLauncher, whose result goes to a
 * MultiCallback built with this fragment, and showAlert shows a title-and-message dialog.
 */
package com.calriren.faxet.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import androidx.activity.result.contract.ActivityResultContracts;

import com.bumptech.glide.Glide;

import com.calriren.faxet.R;
import com.calriren.faxet.activities.ComplainActivity;

import databinding.StoryBinding;
import app.ui.listeners.MultiCallback;
import app.ui.listeners.StoryClickListener;

public final class StoryFragment extends Fragment {
    /**
     * Stays null until onViewCreated has found every required child view. After that it gives
     * typed access to them, and the later steps of onViewCreated reach buttons and images only
     * through it.
     */
    public StoryBinding binding;

    /**
     * Starts at requestCode's value, 0, because Java zero-fills int fields.
     */
    public int selectedIndex;
    public static final int requestCode = 0;

    /**
     * Title and message start as empty strings rather than null, so a read that happens before any
     * write gets text instead of null.
     */
    public String pendingTitle = "";
    public String pendingMessage = "";


    /**
     * Like the two fields above, status and label start empty rather than null.
     */
    public String pendingStatus = "";
    public String pendingLabel = "";

    /**
     * The launcher is registered in a field initializer, so registration happens while the
     * fragment is being constructed. AndroidX requires registerForActivityResult to run before the
     * fragment is created; calling it later, for example from a click handler, throws
     * IllegalStateException. The StartActivityForResult contract passes the launched activity's
     * result to the MultiCallback that holds this fragment.
     */
    public ActivityResultLauncher<Intent> complainLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
             new MultiCallback(this)
    );

    /**
     * Passing the layout id lets Fragment's default onCreateView inflate fragment_story, so the
     * view handed to onViewCreated is that layout's root.
     */
    public StoryFragment() {
        super(R.layout.fragment_story);
    }

    /**
     * Binds views by hand. Each lookup runs only if every earlier one succeeded, and id is set to
     * the next resource id before each lookup, so when a view is missing the exception at the end
     * names the first id that failed. On success the method returns from the innermost block after
     * setting listeners; leaving any level of nesting means a lookup returned null.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Example: if block_iv1 through complain4 all exist but image1 does not, id was last set
        // to R.id.image1, the chain stops there, and the exception message carries image1's
        // resource name.
        int id = R.id.block_iv1;

        TextView blockIv1;
        TextView blockIv2;
        TextView blockIv3;

        TextView blockIv4;
        ImageView clearIv;
        ImageView complainIv1;
        ImageView complainIv2;
        ImageView complainIv3;
        ImageView complainIv4;
        CardView imageCard1;
        CardView imageCard2;

        CardView imageCard3;
        CardView imageCard4;
        ImageView infoIv1;
        ImageView infoIv2;
        ImageView infoIv3;
        ImageView infoIv4;

        ImageView iv1;
        ImageView iv2;
        ImageView iv3;
        ImageView iv4;


        // findChildViewById searches the descendants of view and returns null, not an exception,
        // when none has the id; that null is what ends the chain.
        blockIv1 = ViewBindings.findChildViewById(view, R.id.block_iv1);
        if (blockIv1 != null) {
            id = R.id.block_iv2;

            blockIv2 = ViewBindings.findChildViewById(view, R.id.block_iv2);
            if (blockIv2 != null) {
                id = R.id.block_iv3;

                blockIv3 = ViewBindings.findChildViewById(view, R.id.block_iv3);
                if (blockIv3 != null) {
                    id = R.id.block_iv4;

                    blockIv4 = ViewBindings.findChildViewById(view, R.id.block_iv4);
                    if (blockIv4 != null) {
                        id = R.id.clear_iv;

                        clearIv = ViewBindings.findChildViewById(view, R.id.clear_iv);
                        if (clearIv != null) {
                            id = R.id.complain1;

                            complainIv1 = ViewBindings.findChildViewById(view, R.id.complain1);
                            if (complainIv1 != null) {
                                id = R.id.complain2;

                                complainIv2 = ViewBindings.findChildViewById(view, R.id.complain2);
                                if (complainIv2 != null) {
                                    id = R.id.complain3;

                                    complainIv3 = ViewBindings.findChildViewById(view, R.id.complain3);
                                    if (complainIv3 != null) {
                                        id = R.id.complain4;

                                        complainIv4 = ViewBindings.findChildViewById(view, R.id.complain4);
                                        if (complainIv4 != null) {
                                            id = R.id.image1;

                                            imageCard1 = ViewBindings.findChildViewById(view, R.id.image1);
                                            if (imageCard1 != null) {
                                                id = R.id.image2;

                                                imageCard2 = ViewBindings.findChildViewById(view, R.id.image2);
                                                if (imageCard2 != null) {
                                                    id = R.id.image3;

                                                    imageCard3 = ViewBindings.findChildViewById(view, R.id.image3);
                                                    if (imageCard3 != null) {
                                                        id = R.id.image4;

                                                        imageCard4 = ViewBindings.findChildViewById(view, R.id.image4);
                                                        if (imageCard4 != null) {
                                                            id = R.id.info1;

                                                            infoIv1 = ViewBindings.findChildViewById(view, R.id.info1);
                                                            if (infoIv1 != null) {
                                                                id = R.id.info2;

                                                                infoIv2 = ViewBindings.findChildViewById(view, R.id.info2);
                                                                if (infoIv2 != null) {
                                                                    id = R.id.info3;

                                                                    infoIv3 = ViewBindings.findChildViewById(view, R.id.info3);
                                                                    if (infoIv3 != null) {
                                                                        id = R.id.info4;

                                                                        infoIv4 = ViewBindings.findChildViewById(view, R.id.info4);
                                                                        if (infoIv4 != null) {
                                                                            id = R.id.iv1;

                                                                            iv1 = ViewBindings.findChildViewById(view, R.id.iv1);
                                                                            if (iv1 != null) {
                                                                                id = R.id.iv2;

                                                                                iv2 = ViewBindings.findChildViewById(view, R.id.iv2);
                                                                                if (iv2 != null) {
                                                                                    id = R.id.iv3;

                                                                                    iv3 = ViewBindings.findChildViewById(view, R.id.iv3);
                                                                                    if (iv3 != null) {
                                                                                        id = R.id.iv4;

                                                                                        iv4 = ViewBindings.findChildViewById(view, R.id.iv4);
                                                                                        if (iv4 != null) {
                                                                                            id = R.id.love_iv;
                                                                                            ImageView loveIv = ViewBindings.findChildViewById(view, R.id.love_iv);
                                                                                            if (loveIv != null) {
                                                                                                // The layout root must be a ConstraintLayout. Any
                                                                                                // other root type makes this cast throw
                                                                                                // ClassCastException instead of the missing-view
                                                                                                // exception.
                                                                                                ConstraintLayout rootX = (ConstraintLayout) view;
                                                                                                // This line is reached only after all twenty-two
                                                                                                // children have been found, so every view field of
                                                                                                // the binding is non-null. The Glide loads that
                                                                                                // follow run asynchronously, so this method returns
                                                                                                // before the images arrive. requireContext cannot
                                                                                                // fail here because the fragment is attached while
                                                                                                // its view is being created.
                                                                                                this.binding = new StoryBinding(
                                                                                                        rootX, blockIv1, blockIv2, blockIv3, blockIv4, clearIv,
                                                                                                        complainIv1, complainIv2, complainIv3, complainIv4,
                                                                                                        imageCard1, imageCard2, imageCard3, imageCard4,
                                                                                                        infoIv1, infoIv2, infoIv3, infoIv4,
                                                                                                        iv1, iv2, iv3, iv4, loveIv
                                                                                                );
                                                                                                // -- story 1 --
                                                                                                Glide.with(requireContext()).load("https://i.pinimg.com/750x/02/73/89/0273897d2fa618601bb5e7855b7bc40c.jpg").into(binding.iv1);
                                                                                                // -- story 2 --
                                                                                                Glide.with(requireContext()).load("https://i.pinimg.com/564x/f8/fb/b6/f8fbb68ed4abd0fd4c0182ec0fdd2fa5.jpg").into(binding.iv2);
                                                                                                // -- story 3 --
                                                                                                Glide.with(requireContext()).load("https://i.pinimg.com/564x/09/d8/df/09d8dfca3240717d2ab262516d3b5e8f.jpg").into(binding.iv3);
                                                                                                // -- story 4 --
                                                                                                Glide.with(requireContext()).load("https://i.pinimg.com/564x/6d/48/66/6d4866dbedc87a00342be7065bc2561f.jpg").into(binding.iv4);



                                                                                                // The ten buttons share one listener class and
                                                                                                // differ only in the code passed with this fragment,
                                                                                                // 0 through 9, with no code repeated. Complain
                                                                                                // buttons take codes 0 to 3 in story order, so story
                                                                                                // n's button gets n - 1.
                                                                                                ImageView complainStory1 = binding.complain1;
                                                                                                complainStory1.setOnClickListener(new StoryClickListener(this,0));

                                                                                                ImageView complainStory2 = binding.complain2;
                                                                                                complainStory2.setOnClickListener(new StoryClickListener(this, 1));

                                                                                                ImageView complainStory3 = binding.complain3;
                                                                                                complainStory3.setOnClickListener(new StoryClickListener(this, 2));


                                                                                                ImageView complainStory4 = binding.complain4;
                                                                                                complainStory4.setOnClickListener(new StoryClickListener(this, 3));


                                                                                                // -- info btn story1 --
                                                                                                ImageView info1 = binding.info1;
                                                                                                // Info buttons continue the sequence, so story n's
                                                                                                // info button gets n + 3: story 1 gets 4 and story 4
                                                                                                // gets 7.
                                                                                                info1.setOnClickListener(new StoryClickListener(this, 4));


                                                                                                // -- info btn story2 --
                                                                                                ImageView info2 = binding.info2;
                                                                                                info2.setOnClickListener(new StoryClickListener(this, 5));

                                                                                                // -- info btn story3 --
                                                                                                ImageView info3 = binding.info3;
                                                                                                info3.setOnClickListener(new StoryClickListener(this, 6));


                                                                                                // -- info btn story4 --
                                                                                                ImageView info4 = binding.info4;
                                                                                                info4.setOnClickListener(new StoryClickListener(this, 7));


                                                                                                // -- love btn --
                                                                                                ImageView loveButton = binding.loveIv;
                                                                                                // The love button takes code 8.
                                                                                                loveButton.setOnClickListener(new StoryClickListener(this, 8));


                                                                                                // -- clear btn --
                                                                                                ImageView clearButton = binding.clearIv;
                                                                                                // The clear button takes 9, the highest code.
                                                                                                clearButton.setOnClickListener(new StoryClickListener(this, 9));
                                                                                                // This is the only successful exit. Every path that
                                                                                                // skips it ends at the throw below.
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
                }
            }
        }

        // getResourceName turns the integer id into its package:type/name form, so the message
        // shows a readable view name rather than a number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * The first argument becomes the dialog title and the second becomes the message.
     */
    public final void showAlert(String title, String infoText) {
        // create() builds the dialog without showing it, so the title and message can be set
        // before show(). requireContext throws IllegalStateException if the fragment is not
        // attached.
        AlertDialog alertDialog = new AlertDialog.Builder(requireContext()).create();
        alertDialog.setTitle(title);
        // setMessage stores the message for a dialog whose content is not built yet, and updates
        // the message view directly when it already exists.
        alertDialog.setMessage(infoText);
        // show() returns at once, and no buttons are added, so closing the dialog depends on its
        // default cancel behavior.
        alertDialog.show();
    }

    /**
     * Builds an explicit intent for ComplainActivity and starts it through complainLauncher. The
     * activity's result therefore arrives later at the MultiCallback registered above, not as a
     * return value here.
     */
    public final void openComplain() {
        Intent intent = new Intent(requireContext(), ComplainActivity.class);
        // The null second argument means no ActivityOptionsCompat is applied to the launch.
        complainLauncher.launch(intent, null);
    }


}
