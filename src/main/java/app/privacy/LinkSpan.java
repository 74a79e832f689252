package app.privacy;

import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.Pair;

/**
 * A link over a title; its click goes to the pair's listener.
 */
public final class LinkSpan extends ClickableSpan {
    public final Pair<String, ? extends View.OnClickListener> link;

    public LinkSpan(Pair<String, ? extends View.OnClickListener> link) {
        this.link = link;
    }

    @Override
    public void onClick(View widget) {
        this.link.getSecond().onClick(widget);
    }
}
