package events;

import android.app.Activity;
import android.view.View;

import ads.AppOpenAdDialog;
import app.listeners.SplashCountDownTimer;

/** 10 back on the flight details screen; 11 close the app-open promotion once its countdown is over. */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        if (kind == 10) ((Activity) target).onBackPressed();
        else ((AppOpenAdDialog) ((SplashCountDownTimer) target).target).dismiss();
    }
}
