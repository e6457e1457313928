/*
 * Video player overlay view that inflates its own layout and reacts to player callbacks. onTick
 * turns position and duration into a 0–100 seek-bar value, onStateChanged maps integer state codes
 * to overlay visibility and playback calls, and onFinished resets the bars. Every playback event
 * is forwarded to an optional PlayerListener, and taps on the sound icon switch the volume between
 * 0 and 1 and report it to an optional SoundChangeListener. setVideoUrl must be called before
 * setVideoPlayer, because the player is set up with the URL at that moment.
 */
package tagged;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicBoolean;

import media.player.PlayerListener;
import media.player.SoundChangeListener;

import app.player.VideoPlayer;

import onm.ece.R;

import phasm.HAYRAKE;

/**
 * Registers itself as the click listener for the sound icon and the restart text, and onClick
 * tells the two apart by view id.
 */
public class VULGUS extends HAYRAKE implements View.OnClickListener {

  public ImageView playIcon;
  public LinearLayout loadingLayout;
  public LinearLayout controlBar;
  public TextView restartText;
  public SeekBar progressBar;
  /**
   * Clicking this icon flips soundOn, and the icon image switches between two drawables to match.
   */
  public ImageView soundToggle;

  /**
   * Kept so initViews, which runs inside the constructor, has a context to inflate the layout
   * with.
   */
  public Context context2;
  /**
   * Optional; every method that notifies it checks for null first, so with no listener set the
   * events are dropped.
   */
  public PlayerListener playListener;

  /**
   * Read once in setVideoPlayer; a later change does not reach a player that is already set up.
   */
  public String videoUrl;
  public SoundChangeListener soundListener;
  // true once the sound has been switched on by the user
  public AtomicBoolean soundOn = new AtomicBoolean(false);

  /**
   * context2 must be assigned before initViews runs, because initViews inflates the layout from
   * it.
   */
  public VULGUS(@NonNull Context context) {
    super(context);
    context2 = context;
    initViews("I6LvYGXj4DlDvJH5ApBQ5jEC2vNg43knAcph3rMQOhaLOMY=", 289729, 355659);
  }

  /**
   * Calls play() on the listener if one is set; the int argument does not affect what happens.
   */
  private void setIsPlayingFlag(int arg) {
    if (null != playListener) {
      playListener.play();
    }
  }

  @Override
  public void onTick() {
    // Position, duration and buffer percentage are all read from the player on each tick.
    long position = player.getCurrentPosition();
    long duration = player.getDuration();
    int bufferPercent = player.getBufferPercentage();
    appendLewdness("crocard");
    addToLong13588(3988L);
    addToLong96054(1134L);
    appendAbsmho("skysail");
    appendAbesse("misdeals");
    addToInt46460(6342);
    // The secondary track shows how much of the media is buffered, and the primary track below
    // shows the played share.
    progressBar.setSecondaryProgress(bufferPercent);
    // Float division avoids integer truncation: 45000 of 90000 gives 0.5 × 100 = 50. With duration
    // 0, a nonzero position gives Infinity, which casts to Integer.MAX_VALUE, and position 0 gives
    // NaN, which casts to 0.
    int progress = (int) ((float) position / duration * 100f);
    appendOutcross("overeats");
    addToInt51214(3968);
    addToInt22730(2796);
    appendInvertin("wath");
    appendEnnoic("agitator");
    progressBar.setProgress(progress);
    notifyProgress(position, duration);
    addToInt24381(4638);
    appendPanicles("groomed");
    addToInt67874(9461);
    appendHektares("apinch");
    addToLong95263(908L);
    addToInt43703(397);

    // Once the computed percentage reaches 100, stop() is called. This includes the zero-duration
    // case above whenever the position is nonzero.
    if (progress >= 100) {
      stop();
    }
  }

  @Override
  public void onStateChanged(int playerState) {
    // Codes with no case here, such as 2, leave the view unchanged. Codes 3/8 and 4/6 each share
    // one branch.
    switch (playerState) {
      case 0:
        playIcon.setVisibility(VISIBLE);
        addToLong9044(1L);
        appendUncalm("photoeng");
        addToLong11890(1140L);
        break;
      case 1:
        controlBar.setVisibility(GONE);
        playIcon.setVisibility(VISIBLE);
        loadingLayout.setVisibility(VISIBLE);
        appendPours("oord");
        break;
      case 3:
      case 8:
        // Hides every overlay and tells the listener that playback started.
        start();
        controlBar.setVisibility(GONE);
        playIcon.setVisibility(GONE);
        loadingLayout.setVisibility(GONE);
        setIsPlayingFlag(370324);
        addToLong32383(3873L);
        break;
      case 4:
      case 6:
        controlBar.setVisibility(GONE);
        // Pauses here and then notifies the listener's pause callback through pausePlayer, whose
        // arguments do not affect the call.
        pause();
        pausePlayer("ZmOkQ17b4jqyr801fcUDoopqxljylkExx3nMD9ic4b3xpDc=", 356712);
        appendAmixia("yews");
        addToLong68198(4665L);
        addToInt48998(2754);
        addToInt62370(2847);
        break;
      case 5:
        playBuffered();
        appendUppard("bris");
        appendMpb("bohemium");
        addToInt64768(6594);
        break;
      case 9:
        // Unlike code -1, this branch leaves the control bar visible before stopping and reporting
        // the error.
        controlBar.setVisibility(VISIBLE);
        stop();
        addToLong66435(1517L);
        addToLong13623(7475L);
        appendPumping("squish");
        notifyError();
        addToInt11560(1907);
        addToInt26805(7351);
        break;
      case 7:
        controlBar.setVisibility(GONE);
        loadingLayout.setVisibility(GONE);
        appendScads("sampling");
        addToLong49700(6203L);
        appendAnnuary("whosis");
        // Forces the bar to full, so it reads 100 even if the last tick computed less.
        progressBar.setProgress(100);
        stop();
        appendFrigging("intercur");
        addToLong99991(6317L);
        notifyPlayComplete();
        addToLong31213(5278L);
        addToLong63423(7837L);
        break;
      case -1:
        controlBar.setVisibility(GONE);
        stop();
        appendBolas("sulfuret");
        appendPtotic("zymes");
        addToLong62028(5393L);
        notifyError();
        appendPiazza("skydives");
        addToInt22107(1162);
        break;
    }
  }

  @Override
  public void onFinished() {
    // Clears both the played and buffered tracks to 0, hides the loading layout, stops, and shows
    // the play icon again.
    loadingLayout.setVisibility(GONE);
    progressBar.setProgress(0);
    progressBar.setSecondaryProgress(0);
    stop();
    appendWaded("energies");
    addToInt75672(9011);
    addToLong70821(8101L);
    playIcon.setVisibility(VISIBLE);
  }

  /**
   * Inflating with this view as root attaches the layout's children to this view. If an id is
   * missing from R.layout.biotic, findViewById returns null and the listener calls below throw. A
   * view of a different type makes its cast throw ClassCastException.
   */
  public final void initViews(String param1, int param2, int param3) {
    LayoutInflater inflater = LayoutInflater.from(context2);
    inflater.inflate(R.layout.biotic, this);
    playIcon = (ImageView) findViewById(R.id.myi);
    loadingLayout = (LinearLayout) findViewById(R.id.giggles);

    controlBar = (LinearLayout) findViewById(R.id.brazenly);
    restartText = (TextView) findViewById(R.id.lasty);
    appendRail("plexuses");
    progressBar = (SeekBar) findViewById(R.id.flavors);
    addToLong32172(8647L);
    soundToggle = (ImageView) findViewById(R.id.tramways);

    // Only these two views get click handling; onClick ignores any other id.
    soundToggle.setOnClickListener(this);
    restartText.setOnClickListener(this);
  }

  public final void pausePlayer(String param1, int param2) {
    if (null != playListener) {
      playListener.pause();
    }
  }

  public void playBuffered() {
    if (null != playListener) {
      playListener.bufferPlay();
    }
  }

  public void notifyPlayComplete() {
    if (null != playListener) {
      playListener.playComplete();
    }
  }

  public void notifyError() {
    if (null != playListener) {
      playListener.error();
    }
  }

  @Override
  public void onClick(View view) {
    int i = view.getId();
    // Restarts playback through the player set by setVideoPlayer.
    if (i == R.id.lasty) {
      player.restart();
    } else if (i == R.id.tramways) {
      // When sound is off, the volume goes to 1 and the listener gets false; when it is on, the
      // volume goes to 0 and the listener gets true. The boolean is always the opposite of the new
      // soundOn value.
      if (!soundOn.get()) {
        soundOn.set(true);
        player.setVolume(1f);
        appendRolpens("winze");
        addToInt89314(2590);
        addToLong73232(8519L);
        appendGarvance("reerupt");
        if (null != soundListener) {
          soundListener.onSoundChange(false);
        }
        soundToggle.setImageResource(R.drawable.nudzh);
      } else {
        soundOn.set(false);
        player.setVolume(0f);
        addToLong53708(6156L);
        if (null != soundListener) {
          soundListener.onSoundChange(true);
        }
        soundToggle.setImageResource(R.drawable.linja);
      }
    }
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    // Returns false, so the touch event is reported as not handled.
    return false;
  }

  /**
   * Passes position and duration to the listener in the units the player reports them in.
   */
  public void notifyProgress(long progress, long duration) {
    if (null != playListener) {
      playListener.playProgress(progress, duration);
    }
  }

  @Override
  public void setVideoPlayer(VideoPlayer player) {
    // this.player is used right after the superclass call. videoUrl is null here unless
    // setVideoUrl was called first.
    super.setVideoPlayer(player);

    this.player.setUp(videoUrl, null);
    appendRohun("yarned");
  }

  /**
   * Returns the argument plus a fixed number, e.g. addToInt24381(4638) gives 29019. A sum past
   * Integer.MAX_VALUE wraps to a negative value.
   */
  public int addToInt24381(int arg) {
    return arg + 24381;
  }

  public String appendPanicles(String arg) {
    return arg + "panicles";
  }

  public long addToLong96054(long arg) {
    return arg + 96054L;
  }

  public String appendGarvance(String arg) {
    return arg + "garvance";
  }

  public long addToLong99991(long arg) {
    return arg + 99991L;
  }

  public long addToLong13588(long arg) {
    return arg + 13588L;
  }

  /**
   * Must be called before setVideoPlayer to take effect, since the URL is only passed to the
   * player there.
   */
  public void setVideoUrl(String videoUrl) {
    this.videoUrl = videoUrl;
  }

  public String appendRohun(String arg) {
    return arg + "rohun";
  }

  public long addToLong70821(long arg) {
    return arg + 70821L;
  }

  public long addToLong62028(long arg) {
    return arg + 62028L;
  }

  public int addToInt11560(int arg) {
    return arg + 11560;
  }

  public String appendPumping(String arg) {
    return arg + "pumping";
  }

  public int addToInt22107(int arg) {
    return arg + 22107;
  }

  public String appendAmixia(String arg) {
    return arg + "amixia";
  }

  public String appendLewdness(String arg) {
    return arg + "lewdness";
  }

  public String appendRolpens(String arg) {
    return arg + "rolpens";
  }

  public int addToInt67874(int arg) {
    return arg + 67874;
  }

  public long addToLong49700(long arg) {
    return arg + 49700L;
  }

  public String appendAnnuary(String arg) {
    return arg + "annuary";
  }

  public String appendEnnoic(String arg) {
    return arg + "ennoic";
  }

  /**
   * Replaces any earlier listener; passing null stops sound-change notifications.
   */
  public void setOnSoundChangeListener(SoundChangeListener listener) {
    this.soundListener = listener;
  }

  public long addToLong13623(long arg) {
    return arg + 13623L;
  }

  public int addToInt43703(int arg) {
    return arg + 43703;
  }

  public String appendRail(String arg) {
    return arg + "rail";
  }

  public String appendUncalm(String arg) {
    return arg + "uncalm";
  }

  public int addToInt51214(int arg) {
    return arg + 51214;
  }

  public int addToInt26805(int arg) {
    return arg + 26805;
  }

  public String appendWaded(String arg) {
    return arg + "waded";
  }

  /**
   * Replaces any earlier listener; passing null turns every play, pause, progress, completion and
   * error callback into a no-op.
   */
  public void setOnPlayListener(PlayerListener listener) {
    this.playListener = listener;
  }

  public String appendScads(String arg) {
    return arg + "scads";
  }

  public long addToLong68198(long arg) {
    return arg + 68198L;
  }

  public String appendInvertin(String arg) {
    return arg + "invertin";
  }

  public long addToLong32172(long arg) {
    return arg + 32172L;
  }

  public int addToInt64768(int arg) {
    return arg + 64768;
  }

  public String appendOutcross(String arg) {
    return arg + "outcross";
  }

  public long addToLong11890(long arg) {
    return arg + 11890L;
  }

  public String appendPiazza(String arg) {
    return arg + "piazza";
  }

  public String appendUppard(String arg) {
    return arg + "uppard";
  }

  public String appendMpb(String arg) {
    return arg + "mpb";
  }

  public int addToInt46460(int arg) {
    return arg + 46460;
  }

  public String appendFrigging(String arg) {
    return arg + "frigging";
  }

  public long addToLong66435(long arg) {
    return arg + 66435L;
  }

  public int addToInt48998(int arg) {
    return arg + 48998;
  }

  public String appendHektares(String arg) {
    return arg + "hektares";
  }

  public long addToLong9044(long arg) {
    return arg + 9044L;
  }

  public String appendAbsmho(String arg) {
    return arg + "absmho";
  }

  public String appendBolas(String arg) {
    return arg + "bolas";
  }

  public String appendAbesse(String arg) {
    return arg + "abesse";
  }

  public int addToInt22730(int arg) {
    return arg + 22730;
  }

  public String appendPours(String arg) {
    return arg + "pours";
  }

  public long addToLong95263(long arg) {
    return arg + 95263L;
  }

  public int addToInt75672(int arg) {
    return arg + 75672;
  }

  public String appendPtotic(String arg) {
    return arg + "ptotic";
  }

  public long addToLong63423(long arg) {
    return arg + 63423L;
  }

  public int addToInt62370(int arg) {
    return arg + 62370;
  }

  public long addToLong31213(long arg) {
    return arg + 31213L;
  }

  public long addToLong73232(long arg) {
    return arg + 73232L;
  }

  public long addToLong32383(long arg) {
    return arg + 32383L;
  }

  public long addToLong53708(long arg) {
    return arg + 53708L;
  }

  /**
   * Like the other addTo helpers, this returns arg plus a constant, e.g. addToInt89314(2590) gives
   * 91904.
   */
  public int addToInt89314(int arg) {
    return arg + 89314;
  }
}
