package app.privacy;

import com.calriren.faxet.main.SplashActivity;

public final class SplashRunnable implements Runnable {
    public final int type;
    public final SplashActivity activity;

    public SplashRunnable(SplashActivity splashActivity, int i) {
        this.type = i;
        this.activity = splashActivity;
    }

    @Override
    public final void run() {
        // Both branches call fetchContent(), so every type value, unknown ones included, has the same
        // effect.
        switch (this.type) {
            case 0:
                this.activity.fetchContent();
                return;
            default:
                this.activity.fetchContent();
                return;
        }
    }
}
