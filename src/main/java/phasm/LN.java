package phasm;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Map;

import app.player.VideoPlayer;
import media.player.Task;
import yl.APOTHGM;

/**
 * Video view: plays a URL with the platform MediaPlayer on a yl.APOTHGM surface (kept to the
 * video's aspect ratio), reports its states to the controls set on it (HAYRAKE), runs the preload
 * task once the video is ready, and pauses and releases with the host's lifecycle.
 */
public class LN extends FrameLayout implements VideoPlayer, DefaultLifecycleObserver {
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_BUFFERING = 5;
    public static final int STATE_COMPLETED = 7;
    public static final int STATE_BUFFERED = 8;

    private final APOTHGM textureView;
    private MediaPlayer mediaPlayer;
    private Surface surface;
    private HAYRAKE controller;
    private Task preloadCallback;
    private int state = STATE_IDLE;
    private int bufferPercentage;

    public LN(Context context) {
        this(context, null);
    }

    public LN(Context context, AttributeSet attrs) {
        super(context, attrs);
        textureView = new APOTHGM(context);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture texture, int width, int height) {
                surface = new Surface(texture);
                if (mediaPlayer != null) {
                    mediaPlayer.setSurface(surface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture texture) {
                if (mediaPlayer != null) {
                    mediaPlayer.setSurface(null);
                }
                if (surface != null) {
                    surface.release();
                }
                surface = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture texture) {
            }
        });
        addView(textureView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /** Puts the controls over the video and hands them this player. */
    public void setController(HAYRAKE controller) {
        if (this.controller != null) {
            removeView(this.controller);
        }
        this.controller = controller;
        addView(controller, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        controller.setVideoPlayer(this);
    }

    /** Run once the video is prepared (at once if it already is). */
    public void setPreloadVideoCallback(Task task) {
        preloadCallback = task;
        if (state == STATE_PREPARED && task != null) {
            task.execute();
        }
    }

    @Override
    public void setUp(String url, Map<String, String> headers) {
        release();
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(mp -> {
            setState(STATE_PREPARED);
            if (preloadCallback != null) {
                preloadCallback.execute();
            }
        });
        player.setOnCompletionListener(mp -> setState(STATE_COMPLETED));
        player.setOnErrorListener((mp, what, extra) -> {
            setState(STATE_ERROR);
            return true;
        });
        player.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                setState(STATE_BUFFERING);
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                setState(STATE_BUFFERED);
            }
            return false;
        });
        player.setOnBufferingUpdateListener((mp, percent) -> bufferPercentage = percent);
        player.setOnVideoSizeChangedListener((mp, width, height) -> textureView.setViewSize(width, height));
        try {
            if (headers == null) {
                player.setDataSource(url);
            } else {
                player.setDataSource(getContext(), Uri.parse(url), headers);
            }
            if (surface != null) {
                player.setSurface(surface);
            }
            setState(STATE_PREPARING);
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            setState(STATE_ERROR);
        }
    }

    public void start() {
        if (mediaPlayer != null && (state == STATE_PREPARED || state == STATE_PAUSED
                || state == STATE_COMPLETED || state == STATE_BUFFERED)) {
            mediaPlayer.start();
            setState(STATE_PLAYING);
        }
    }

    public void pause() {
        if (mediaPlayer != null && (state == STATE_PLAYING || state == STATE_BUFFERING
                || state == STATE_BUFFERED)) {
            mediaPlayer.pause();
            setState(STATE_PAUSED);
        }
    }

    @Override
    public void restart() {
        if (mediaPlayer != null && state != STATE_IDLE && state != STATE_PREPARING && state != STATE_ERROR) {
            mediaPlayer.seekTo(0);
            mediaPlayer.start();
            setState(STATE_PLAYING);
        }
    }

    @Override
    public void setVolume(float volume) {
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(volume, volume);
        }
    }

    @Override
    public long getCurrentPosition() {
        return isPlayable() ? mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return isPlayable() ? mediaPlayer.getDuration() : 0;
    }

    @Override
    public int getBufferPercentage() {
        return bufferPercentage;
    }

    /** Lets the video go; the controls are told it finished. */
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            bufferPercentage = 0;
            state = STATE_IDLE;
            if (controller != null) {
                controller.onFinished();
            }
        }
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        pause();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        release();
    }

    private boolean isPlayable() {
        return mediaPlayer != null && state != STATE_IDLE && state != STATE_PREPARING && state != STATE_ERROR;
    }

    private void setState(int newState) {
        state = newState;
        if (controller != null) {
            controller.onStateChanged(newState);
        }
    }
}
