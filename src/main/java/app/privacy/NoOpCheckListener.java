/*
 * Provides one shared checked-change listener that does nothing, for toggles whose state changes
 * should have no effect.
 */
package app.privacy;

import android.widget.CompoundButton;

public final class NoOpCheckListener implements CompoundButton.OnCheckedChangeListener {
    public static final NoOpCheckListener INSTANCE = new NoOpCheckListener();

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Check changes are intentionally ignored
    }
}
