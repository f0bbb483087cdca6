/*
 * Records a CircularProgressButton's enabled flag and its d field when built, so restoreState can
 * compare the button's current values against them.
 */
package unnamed;

import com.dd.CircularProgressButton;

public final class ButtonStateSnapshot {
    public int progress;
    private boolean wasEnabled;

    public ButtonStateSnapshot(CircularProgressButton btn) {
        this.wasEnabled = btn.isEnabled();
        this.progress = btn.d;
    }

    public final void restoreState(CircularProgressButton btn) {
        if (btn.d != this.progress) {
            btn.a(btn.d);
        } else if (btn.isEnabled() != this.wasEnabled) {
            btn.setEnabled(btn.isEnabled());
        }
    }
}
