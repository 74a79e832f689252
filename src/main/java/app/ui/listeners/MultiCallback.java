/*
 * Receives results from the complaint screen for four kinds of owner, plus a deferred app link for
 * the splash screen, and writes them back into the owner's views and state. The kind field, fixed
 * by the constructor, selects the cast applied to target and the branch run in onActivityResult.
 * Each result branch acts only on result code 123 and reads the same three extras: the DELETED and
 * VIOLATION booleans and a TEXT string, with missing values read as false and the empty string.
 * Deletion swaps in a broken-image drawable or removes a list item, violation reveals a block
 * marker, and the text decides whether an info marker is shown. The owner's selectedIndex, set
 * before the complaint screen opens, picks which slot or list entry a story or profile result
 * touches.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;

import app.ui.lists.PhotoAdapter;

import com.calriren.faxet.R;
import com.calriren.faxet.fragments.HomeFragment;
import com.calriren.faxet.fragments.StoryFragment;
import com.calriren.faxet.fragments.UserProfileFragment;
import com.calriren.faxet.main.SplashActivity;
import com.facebook.applinks.AppLinkData;

import databinding.HomeBinding;
import databinding.ItemBinding;
import databinding.ProfileBinding;
import databinding.StoryBinding;
import models.ImageItem;
import app.privacy.SplashRunnable;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public final class MultiCallback implements ActivityResultCallback, AppLinkData.CompletionHandler {
    // Selects which owner this callback serves
    public final int kind;
    /**
     * Holds the owner passed to the constructor; its runtime type must match kind, because each
     * branch casts it without checking.
     */
    public final Object target;

    /**
     * Kind values are 0 home, 1 photo item, 2 story, 3 profile and 4 splash. Each
     * constructor pairs one kind with one owner type so the casts below hold.
     */
    public MultiCallback(HomeFragment homeFragment) {
        this.kind = 0;
        this.target = homeFragment;
    }

    public MultiCallback(StoryFragment storyFragment) {
        this.kind = 2;
        this.target = storyFragment;
    }

    public MultiCallback(UserProfileFragment userProfileFragment) {
        this.kind = 3;
        this.target = userProfileFragment;
    }

    public MultiCallback(SplashActivity splashActivity) {
        this.kind = 4;
        this.target = splashActivity;
    }

    public MultiCallback(PhotoItemFragment photoItemFragment) {
        this.kind = 1;
        this.target = photoItemFragment;
    }

    @Override // AppLinkData.CompletionHandler
    public final void onDeferredAppLinkDataFetched(AppLinkData linkData) {
        // Casts target to SplashActivity whatever kind is, so this handler must only be registered
        // on an instance built from the splash constructor, or the cast throws ClassCastException.
        SplashActivity splashActivity = (SplashActivity) this.target;
        int splashCode = SplashActivity.NO_FLAGS;
        n2.b_2.j(splashActivity, "this$0");
        // A null link, or a link without a target URI, leaves uri null and takes the no-link path
        // below.
        String uri = null;
        if (linkData != null) {
            Uri targetUri = linkData.getTargetUri();
            if (targetUri != null) {
                uri = targetUri.toString();
            }
        }
        SplashRunnable splashRunnable;
        if (uri == null) {
            // Without a link the runnable is built with 0 and pendingQuery is left as it was.
            splashRunnable = new SplashRunnable(splashActivity, 0);
        } else {
            // Split the link at "//" and keep its second part
            String[] delimiters = new String[]{
                "//"
            };
            n2.b_2.j(uri, "$this$split");
            n2.b_2.j(delimiters, "delimiters");
            String delimiter = delimiters[0];
            List parts;
            if (delimiter.length() != 0) {
                int index = uri.indexOf(delimiter);
                if (index != -1) {
                    // Hand-rolled split: each match of the delimiter closes one part and the
                    // search resumes just past it, so the list holds one more part than there are
                    // matches.
                    ArrayList found = new ArrayList(10);
                    parts = found;
                    int start = 0;
                    do {
                        found.add(uri.subSequence(start, index).toString());
                        // Moves past both delimiter characters so the next search and the next
                        // substring start after this match.
                        start = delimiter.length() + index;
                        index = uri.indexOf(delimiter, start);
                    } while (index != -1);
                    // Adds the tail after the last match; for a URI that ends in "//" this part is
                    // the empty string.
                    found.add(uri.subSequence(start, uri.length()).toString());
                } else {
                    // With no match the whole URI is the only part.
                    parts = java.util.Collections.singletonList(uri);
                }
            } else {
                parts = StringsKt.split(uri, delimiters, false, 0);
            }
            splashActivity.pendingQuery = (String) parts.get(1);
            // pendingQuery is assigned before the runnable is built, and the runnable gets 1 here
            // and 0 on the no-link path.
            splashRunnable = new SplashRunnable(splashActivity, 1);
        }
        // Posts the runnable through runOnUiThread so the splash work runs on the activity's main
        // thread, whichever thread delivered the link.
        splashActivity.runOnUiThread(splashRunnable);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Shared flags for the info-marker steps: hasText starts at 1 and is cleared when the
        // stored text is empty, while shown starts at 0 and is set when it is not. Each branch
        // reads one of them once and then returns, so the start values hold.
        int shown = 0;
        int hasText = 1;
        switch (this.kind) {
            case 0:
                HomeFragment homeFragment = (HomeFragment) this.target;
                ActivityResult result = (ActivityResult) obj;
                int homeCode = HomeFragment.requestCode;
                n2.b_2.j(homeFragment, "this$0");
                // Any result code other than 123, including a cancelled screen, changes nothing.
                if (result.getResultCode() == 123) {
                    Intent intent = result.getData();
                    // A null data intent counts as no deletion, no violation and empty text.
                    boolean booleanExtra = intent == null ? false : intent.getBooleanExtra("DELETED", false);
                    boolean booleanExtra2 = intent == null ? false : intent.getBooleanExtra("VIOLATION", false);
                    String stringExtra = intent != null ? intent.getStringExtra("TEXT") : null;
                    if (stringExtra == null) {
                        stringExtra = "";
                    }
                    // The new text replaces any earlier report text even when it is empty, so the
                    // info marker can disappear again.
                    homeFragment.reportText = stringExtra;
                    // Deletion swaps the main image for the broken-image drawable and switches it
                    // to CENTER_INSIDE so the drawable is fitted inside the view.
                    if (booleanExtra) {
                        HomeBinding homeBinding = homeFragment.binding;
                        if (homeBinding == null) {
                            n2.b_2.t("binding");
                            throw null;
                        }
                        ImageView imageView = homeBinding.imageIv;
                        Context contextRequireContext = homeFragment.requireContext();
                        imageView.setImageDrawable(ContextCompat.getDrawable(contextRequireContext, R.drawable.ic_broken_image));
                        HomeBinding homeBinding2 = homeFragment.binding;
                        if (homeBinding2 == null) {
                            n2.b_2.t("binding");
                            throw null;
                        }
                        homeBinding2.imageIv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    }
                    // Violation only ever makes the block marker visible; a later result without
                    // the flag does not hide it.
                    if (booleanExtra2) {
                        HomeBinding homeBinding3 = homeFragment.binding;
                        if (homeBinding3 == null) {
                            n2.b_2.t("binding");
                            throw null;
                        }
                        View view = homeBinding3.blockIv;
                        n2.b_2.i(view, "binding.blockIv");
                        view.setVisibility(0);
                    }
                    HomeBinding homeBinding4 = homeFragment.binding;
                    if (homeBinding4 == null) {
                        n2.b_2.t("binding");
                        throw null;
                    }
                    View view2 = homeBinding4.infoIv;
                    n2.b_2.i(view2, "binding.infoIv");
                    // Resolves to VISIBLE (0) when reportText is non-empty and to GONE (8) when it
                    // is empty.
                    view2.setVisibility((homeFragment.reportText.length() <= 0 ? 0 : 1) == 0 ? 8 : 0);
                    return;
                }
                return;
            case 1:
                PhotoItemFragment photoItemFragment = (PhotoItemFragment) this.target;
                ActivityResult result2 = (ActivityResult) obj;
                int itemCode = PhotoItemFragment.requestCode;
                n2.b_2.j(photoItemFragment, "this$0");
                // Same extras, defaults and code check as the home branch, applied to the item's
                // own binding.
                if (result2.getResultCode() == 123) {
                    Intent intent2 = result2.getData();
                    boolean booleanExtra3 = intent2 == null ? false : intent2.getBooleanExtra("DELETED", false);
                    boolean booleanExtra4 = intent2 == null ? false : intent2.getBooleanExtra("VIOLATION", false);
                    String stringExtra2 = intent2 != null ? intent2.getStringExtra("TEXT") : null;
                    if (stringExtra2 == null) {
                        stringExtra2 = "";
                    }
                    photoItemFragment.reportText = stringExtra2;
                    if (booleanExtra3) {
                        // onResult receives this item's position with (TRUE, FALSE) for a
                        // deletion. A result carrying both flags calls it twice, once per flag.
                        photoItemFragment.onResult.invoke(photoItemFragment.position, Boolean.TRUE, Boolean.FALSE);
                        ItemBinding itemBinding = photoItemFragment.viewBinding;
                        if (itemBinding == null) {
                            n2.b_2.t("binding");
                            throw null;
                        }
                        ImageView imageView2 = (ImageView) itemBinding.bgIv;
                        Context contextRequireContext2 = photoItemFragment.requireContext();
                        imageView2.setImageDrawable(ContextCompat.getDrawable(contextRequireContext2, R.drawable.ic_broken_image));
                        ItemBinding itemBinding2 = photoItemFragment.viewBinding;
                        if (itemBinding2 == null) {
                            n2.b_2.t("binding");
                            throw null;
                        }
                        ((ImageView) itemBinding2.bgIv).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    }
                    if (booleanExtra4) {
                        // Violation reports (FALSE, TRUE) for this position and reveals the item's
                        // block label.
                        photoItemFragment.onResult.invoke(photoItemFragment.position, Boolean.FALSE, Boolean.TRUE);
                        ItemBinding itemBinding3 = photoItemFragment.viewBinding;
                        if (itemBinding3 == null) {
                            n2.b_2.t("binding");
                            throw null;
                        }
                        TextView textView = (TextView) itemBinding3.blockIv;
                        n2.b_2.i(textView, "binding.blockIv");
                        textView.setVisibility(0);
                    }
                    ItemBinding itemBinding4 = photoItemFragment.viewBinding;
                    if (itemBinding4 == null) {
                        n2.b_2.t("binding");
                        throw null;
                    }
                    ImageView imageView3 = (ImageView) itemBinding4.infoIv;
                    n2.b_2.i(imageView3, "binding.infoIv");
                    // infoIv follows the new report text: hasText drops to 0 for an empty string,
                    // which hides the icon, and otherwise stays 1 and shows it.
                    if (photoItemFragment.reportText.length() <= 0) {
                        hasText = 0;
                    }
                    imageView3.setVisibility(hasText == 0 ? 8 : 0);
                    return;
                }
                return;
            case 2:
                StoryFragment storyFragment = (StoryFragment) this.target;
                ActivityResult result3 = (ActivityResult) obj;
                int storyCode = StoryFragment.requestCode;
                n2.b_2.j(storyFragment, "this$0");
                if (result3.getResultCode() == 123) {
                    Intent intent3 = result3.getData();
                    boolean booleanExtra5 = intent3 == null ? false : intent3.getBooleanExtra("DELETED", false);
                    boolean booleanExtra6 = intent3 == null ? false : intent3.getBooleanExtra("VIOLATION", false);
                    String stringExtra3 = intent3 != null ? intent3.getStringExtra("TEXT") : null;
                    if (stringExtra3 == null) {
                        stringExtra3 = "";
                    }
                    // selectedIndex, set to 1 through 4 by StoryClickListener before the complaint
                    // screen opened, picks which of the four images is replaced; any other value
                    // changes no image. Unlike the home and profile branches, the scale type is
                    // left as it is.
                    if (booleanExtra5) {
                        int deletedIndex = storyFragment.selectedIndex;
                        if (deletedIndex != 1) {
                            if (deletedIndex != 2) {
                                if (deletedIndex != 3) {
                                    if (deletedIndex == 4) {
                                        StoryBinding storyBinding = storyFragment.binding;
                                        if (storyBinding == null) {
                                            n2.b_2.t("binding");
                                            throw null;
                                        }
                                        ImageView imageView4 = storyBinding.iv4;
                                        Context contextRequireContext3 = storyFragment.requireContext();
                                        imageView4.setImageDrawable(ContextCompat.getDrawable(contextRequireContext3, R.drawable.ic_broken_image));
                                    }
                                } else {
                                    StoryBinding storyBinding2 = storyFragment.binding;
                                    if (storyBinding2 == null) {
                                        n2.b_2.t("binding");
                                        throw null;
                                    }
                                    ImageView imageView5 = storyBinding2.iv3;
                                    Context contextRequireContext4 = storyFragment.requireContext();
                                    imageView5.setImageDrawable(ContextCompat.getDrawable(contextRequireContext4, R.drawable.ic_broken_image));
                                }
                            } else {
                                StoryBinding storyBinding3 = storyFragment.binding;
                                if (storyBinding3 == null) {
                                    n2.b_2.t("binding");
                                    throw null;
                                }
                                ImageView imageView6 = storyBinding3.iv2;
                                Context contextRequireContext5 = storyFragment.requireContext();
                                imageView6.setImageDrawable(ContextCompat.getDrawable(contextRequireContext5, R.drawable.ic_broken_image));
                            }
                        } else {
                            StoryBinding storyBinding4 = storyFragment.binding;
                            if (storyBinding4 == null) {
                                n2.b_2.t("binding");
                                throw null;
                            }
                            ImageView imageView7 = storyBinding4.iv1;
                            Context contextRequireContext6 = storyFragment.requireContext();
                            imageView7.setImageDrawable(ContextCompat.getDrawable(contextRequireContext6, R.drawable.ic_broken_image));
                        }
                    }
                    // The same index picks which of blockIv1 to blockIv4 becomes visible.
                    if (booleanExtra6) {
                        int blockedIndex = storyFragment.selectedIndex;
                        if (blockedIndex != 1) {
                            if (blockedIndex != 2) {
                                if (blockedIndex != 3) {
                                    if (blockedIndex == 4) {
                                        StoryBinding storyBinding5 = storyFragment.binding;
                                        if (storyBinding5 == null) {
                                            n2.b_2.t("binding");
                                            throw null;
                                        }
                                        View view3 = storyBinding5.blockIv4;
                                        n2.b_2.i(view3, "binding.blockIv4");
                                        view3.setVisibility(0);
                                    }
                                } else {
                                    StoryBinding storyBinding6 = storyFragment.binding;
                                    if (storyBinding6 == null) {
                                        n2.b_2.t("binding");
                                        throw null;
                                    }
                                    View view4 = storyBinding6.blockIv3;
                                    n2.b_2.i(view4, "binding.blockIv3");
                                    view4.setVisibility(0);
                                }
                            } else {
                                StoryBinding storyBinding7 = storyFragment.binding;
                                if (storyBinding7 == null) {
                                    n2.b_2.t("binding");
                                    throw null;
                                }
                                View view5 = storyBinding7.blockIv2;
                                n2.b_2.i(view5, "binding.blockIv2");
                                view5.setVisibility(0);
                            }
                        } else {
                            StoryBinding storyBinding8 = storyFragment.binding;
                            if (storyBinding8 == null) {
                                n2.b_2.t("binding");
                                throw null;
                            }
                            View view6 = storyBinding8.blockIv1;
                            n2.b_2.i(view6, "binding.blockIv1");
                            view6.setVisibility(0);
                        }
                    }
                    // The text is stored in the field for the selected slot: 1 pendingTitle, 2
                    // pendingLabel, 3 pendingMessage, 4 pendingStatus. StoryClickListener kinds 4
                    // to 7 show these same fields in an alert.
                    int infoIndex = storyFragment.selectedIndex;
                    if (infoIndex == 1) {
                        storyFragment.pendingTitle = stringExtra3;
                        StoryBinding storyBinding9 = storyFragment.binding;
                        if (storyBinding9 == null) {
                            n2.b_2.t("binding");
                            throw null;
                        }
                        View view7 = storyBinding9.info1;
                        n2.b_2.i(view7, "binding.info1");
                        // Evaluates to VISIBLE when pendingTitle is non-empty and to GONE
                        // otherwise, the same rule the other three slots use.
                        view7.setVisibility((storyFragment.pendingTitle.length() > 0) ? ((1 != 0) ? 0 : 8) : 8);
                        return;
                    }
                    if (infoIndex == 2) {
                        storyFragment.pendingLabel = stringExtra3;
                        StoryBinding storyBinding10 = storyFragment.binding;
                        if (storyBinding10 == null) {
                            n2.b_2.t("binding");
                            throw null;
                        }
                        View view8 = storyBinding10.info2;
                        n2.b_2.i(view8, "binding.info2");
                        if (storyFragment.pendingLabel.length() <= 0) {
                            hasText = 0;
                        }
                        view8.setVisibility(hasText == 0 ? 8 : 0);
                        return;
                    }
                    if (infoIndex == 3) {
                        storyFragment.pendingMessage = stringExtra3;
                        StoryBinding storyBinding11 = storyFragment.binding;
                        if (storyBinding11 == null) {
                            n2.b_2.t("binding");
                            throw null;
                        }
                        View view9 = storyBinding11.info3;
                        n2.b_2.i(view9, "binding.info3");
                        if (storyFragment.pendingMessage.length() <= 0) {
                            hasText = 0;
                        }
                        view9.setVisibility(hasText == 0 ? 8 : 0);
                        return;
                    }
                    // An index outside 1 to 4 discards the text and leaves all info markers
                    // unchanged.
                    if (infoIndex != 4) {
                        return;
                    }
                    storyFragment.pendingStatus = stringExtra3;
                    StoryBinding storyBinding12 = storyFragment.binding;
                    if (storyBinding12 == null) {
                        n2.b_2.t("binding");
                        throw null;
                    }
                    View view10 = storyBinding12.info4;
                    n2.b_2.i(view10, "binding.info4");
                    if (storyFragment.pendingStatus.length() > 0) {
                        shown = 1;
                    }
                    view10.setVisibility(shown == 0 ? 8 : 0);
                    return;
                }
                return;
            default:
                // Reached by kind 3; target is cast to UserProfileFragment.
                UserProfileFragment userProfileFragment = (UserProfileFragment) this.target;
                ActivityResult result4 = (ActivityResult) obj;
                int profileCode = UserProfileFragment.requestCode;
                n2.b_2.j(userProfileFragment, "this$0");
                if (result4.getResultCode() == 123) {
                    Intent intent4 = result4.getData();
                    boolean booleanExtra7 = intent4 == null ? false : intent4.getBooleanExtra("DELETED", false);
                    boolean booleanExtra8 = intent4 == null ? false : intent4.getBooleanExtra("VIOLATION", false);
                    String stringExtra4 = intent4 != null ? intent4.getStringExtra("TEXT") : null;
                    if (stringExtra4 == null) {
                        stringExtra4 = "";
                    }
                    // Stored before the branch split, so both the single-image path and the list
                    // path see the new text.
                    userProfileFragment.pendingTitle = stringExtra4;
                    // With isSelectionActive, the result updates the single image views in the
                    // binding. Otherwise it edits the adapter's items list at selectedIndex.
                    if (userProfileFragment.isSelectionActive) {
                        if (booleanExtra7) {
                            ProfileBinding profileBinding = userProfileFragment.binding;
                            if (profileBinding == null) {
                                n2.b_2.t("binding");
                                throw null;
                            }
                            ImageView imageView8 = profileBinding.profileIv;
                            Context contextRequireContext7 = userProfileFragment.requireContext();
                            imageView8.setImageDrawable(ContextCompat.getDrawable(contextRequireContext7, R.drawable.ic_broken_image));
                            ProfileBinding profileBinding2 = userProfileFragment.binding;
                            if (profileBinding2 == null) {
                                n2.b_2.t("binding");
                                throw null;
                            }
                            profileBinding2.profileIv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                        }
                        if (booleanExtra8) {
                            ProfileBinding profileBinding3 = userProfileFragment.binding;
                            if (profileBinding3 == null) {
                                n2.b_2.t("binding");
                                throw null;
                            }
                            View view11 = profileBinding3.blockIv;
                            n2.b_2.i(view11, "binding.blockIv");
                            view11.setVisibility(0);
                        }
                        ProfileBinding profileBinding4 = userProfileFragment.binding;
                        if (profileBinding4 == null) {
                            n2.b_2.t("binding");
                            throw null;
                        }
                        View view12 = profileBinding4.infoIv;
                        n2.b_2.i(view12, "binding.infoIv");
                        // infoIv is shown only when pendingTitle is non-empty.
                        if (userProfileFragment.pendingTitle.length() > 0) {
                            shown = 1;
                        }
                        view12.setVisibility(shown == 0 ? 8 : 0);
                        return;
                    }
                    // Deletion removes the entry at selectedIndex and tells the adapter that one
                    // row went; for items [A, B, C] and index 1 the list becomes [A, C].
                    if (booleanExtra7) {
                        PhotoAdapter photoAdapter = userProfileFragment.adapter;
                        if (photoAdapter == null) {
                            n2.b_2.t("adapter");
                            throw null;
                        }
                        int removedPosition = userProfileFragment.selectedIndex;
                        photoAdapter.items.remove(removedPosition);
                        photoAdapter.notifyItemRangeRemoved(removedPosition, 1);
                    }
                    // Returns after a deletion, so the replace step below never reads the position
                    // that was just removed.
                    if (booleanExtra7) {
                        return;
                    }
                    PhotoAdapter photoAdapter2 = userProfileFragment.adapter;
                    if (photoAdapter2 == null) {
                        n2.b_2.t("adapter");
                        throw null;
                    }
                    // Without deletion the entry is replaced in place: it is removed and a new
                    // ImageItem is inserted at the same position, so the list size and the other
                    // positions stay the same. For [A, B, C] and index 1 the list becomes [A, B2,
                    // C], where B2 keeps B's URL.
                    int position = userProfileFragment.selectedIndex;
                    String text = userProfileFragment.pendingTitle;
                    n2.b_2.j(text, "text");
                    ImageItem imageItem = photoAdapter2.items.get(position);
                    photoAdapter2.items.remove(position);
                    String imageUrl = imageItem.imageUrl;
                    n2.b_2.j(imageUrl, "imageUrl");
                    // The new item carries the old URL, true, the report text and the violation
                    // flag; only that one row is then redrawn.
                    photoAdapter2.items.add(position, new ImageItem(imageUrl, true, text, booleanExtra8));
                    photoAdapter2.notifyItemRangeChanged(position, 1);
                    return;
                }
                return;
        }
    }
}
