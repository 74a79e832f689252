// Stand-in: the short name under which the code calls the view binding lookup; it hands on to
// androidx.viewbinding.ViewBindings.
package d;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class b_2 {
    private b_2() {
    }

    public static <T extends View> T d(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
