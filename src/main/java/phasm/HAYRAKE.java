package phasm;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import app.player.VideoPlayer;

/**
 * Base of the controls laid over a video view (LN): it holds the player, receives the player's
 * state changes, and calls onTick about once a second between start() and pause()/stop().
 */
public abstract class HAYRAKE extends FrameLayout implements View.OnTouchListener {
    protected VideoPlayer player;
    private boolean ticking;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (ticking) {
                onTick();
                postDelayed(this, 1000);
            }
        }
    };

    public HAYRAKE(Context context) {
        super(context);
        setOnTouchListener(this);
    }

    public void setVideoPlayer(VideoPlayer player) {
        this.player = player;
    }

    /** A state of LN (LN.STATE_*). */
    public abstract void onStateChanged(int playerState);

    /** Progress update while playing. */
    public abstract void onTick();

    /** The player let its video go. */
    public abstract void onFinished();

    /** Starts the progress updates. */
    public void start() {
        if (!ticking) {
            ticking = true;
            post(ticker);
        }
    }

    /** Holds the progress updates. */
    public void pause() {
        ticking = false;
        removeCallbacks(ticker);
    }

    /** Ends the progress updates. */
    public void stop() {
        pause();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }
}
