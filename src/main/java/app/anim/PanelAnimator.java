package app.anim;

import android.view.View;

/**
 * Shows and hides a panel by sliding its height, then runs the given end action.
 */
public class PanelAnimator {
    public static final long DURATION_MS = 200L;

    public final View panel;

    public PanelAnimator(View panel) {
        this.panel = panel;
    }

    public void expand(Runnable onEnd) {
        panel.setVisibility(View.VISIBLE);
        panel.setPivotY(0f);
        panel.setScaleY(0f);
        panel.animate().scaleY(1f).setDuration(DURATION_MS).withEndAction(onEnd).start();
    }

    public void collapse(Runnable onEnd) {
        panel.setPivotY(0f);
        panel.animate().scaleY(0f).setDuration(DURATION_MS).withEndAction(() -> {
            panel.setVisibility(View.GONE);
            onEnd.run();
        }).start();
    }
}
