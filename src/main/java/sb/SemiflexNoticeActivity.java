/*
 * Builds a notice screen on the Semiflex layout whose icon and action label follow a numeric
 * notification tag from the base activity. initData handles nine tag values, each setting an icon
 * on foremilk on API 28 and above, the base class's spannable text on tennisy and its own label on
 * workshop; null or any other value leaves the views as inflated. setupListeners lets the remote
 * sampling config decide what recounts does, sets a fixed zone image and firedog label, and
 * attaches the other click targets. Because zone and foremilk are separate views, neither method
 * overwrites the other's image.
 */
package sb;

import config.ConfigManager;
import config.SamplingConfig;

import android.os.Build;

import app2.ResourceHelper;

import onz.ect.R;
import onz.ect.databinding.SemiflexBinding;

/**
 * Notice screen built on the Semiflex layout. It only fills in views and click targets for
 * BaseActivity.
 */
public final class SemiflexNoticeActivity extends BaseActivity<SemiflexBinding> {
    @Override
    public void initData() {
        // The base class's initData runs before any tag branch writes a view.
        super.initData();
        // Each notification tag picks its own icon and button text; unknown tags leave the view untouched.
        Integer mNotificationTag = getMNotificationTag();
        // Null is tested before each comparison so that a null tag never gets unboxed, which would
        // throw NullPointerException; it falls through to the innermost == 6 test and fails it.
        // Example: tag 9 clears the tests for 1, 2, 7, 4 and 5, fails the one for 9 and shows the
        // dials icon with the hxh label.
        if (mNotificationTag == null || mNotificationTag != 1) {
            if (mNotificationTag == null || mNotificationTag != 2) {
                if (mNotificationTag == null || mNotificationTag != 7) {
                    if (mNotificationTag == null || mNotificationTag != 4) {
                        if (mNotificationTag == null || mNotificationTag != 5) {
                            if (mNotificationTag == null || mNotificationTag != 9) {
                                if (mNotificationTag == null || mNotificationTag != 8) {
                                    if (mNotificationTag == null || mNotificationTag != 3) {
                                        // Only 6 matches at this depth; values like 0 or 12 fall
                                        // out with no view changed.
                                        if (mNotificationTag != null && mNotificationTag == 6) {
                                            // Below API 28 foremilk keeps its layout image, since
                                            // this write is skipped.
                                            if (Build.VERSION.SDK_INT >= 28) {
                                                getMBinding().foremilk.setImageBitmap(ResourceHelper.getBitmap(this, R.drawable.greyed));
                                            }
                                            // Each matched tag uses the same base-class spannable
                                            // text on tennisy.
                                            getMBinding().tennisy.setText(getMSpannableString());
                                            getMBinding().workshop.setText(ResourceHelper.getString(this, R.string.enclose));
                                        }
                                    } else {
                                        // Tag 3 is the only value that reaches this else.
                                        if (Build.VERSION.SDK_INT >= 28) {
                                            getMBinding().foremilk.setImageBitmap(ResourceHelper.getBitmap(this, R.drawable.rasgado));
                                        }
                                        getMBinding().tennisy.setText(getMSpannableString());
                                        getMBinding().workshop.setText(ResourceHelper.getString(this, R.string.peiser));
                                    }
                                } else {
                                    if (Build.VERSION.SDK_INT >= 28) {
                                        getMBinding().foremilk.setImageBitmap(ResourceHelper.getBitmap(this, R.drawable.jackshea));
                                    }
                                    getMBinding().tennisy.setText(getMSpannableString());
                                    getMBinding().workshop.setText(ResourceHelper.getString(this, R.string.awink));
                                }
                            } else {
                                if (Build.VERSION.SDK_INT >= 28) {
                                    getMBinding().foremilk.setImageBitmap(ResourceHelper.getBitmap(this, R.drawable.dials));
                                }
                                getMBinding().tennisy.setText(getMSpannableString());
                                getMBinding().workshop.setText(ResourceHelper.getString(this, R.string.hxh));
                            }
                        } else {
                            if (Build.VERSION.SDK_INT >= 28) {
                                getMBinding().foremilk.setImageBitmap(ResourceHelper.getBitmap(this, R.drawable.enlodge));
                            }
                            getMBinding().tennisy.setText(getMSpannableString());
                            getMBinding().workshop.setText(ResourceHelper.getString(this, R.string.deair));
                        }
                    } else {
                        if (Build.VERSION.SDK_INT >= 28) {
                            getMBinding().foremilk.setImageBitmap(ResourceHelper.getBitmap(this, R.drawable.therapy));
                        }
                        getMBinding().tennisy.setText(getMSpannableString());
                        getMBinding().workshop.setText(ResourceHelper.getString(this, R.string.cusser));
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= 28) {
                        getMBinding().foremilk.setImageBitmap(ResourceHelper.getBitmap(this, R.drawable.prester));
                    }
                    getMBinding().tennisy.setText(getMSpannableString());
                    getMBinding().workshop.setText(ResourceHelper.getString(this, R.string.imperils));
                }
            } else {
                if (Build.VERSION.SDK_INT >= 28) {
                    getMBinding().foremilk.setImageBitmap(ResourceHelper.getBitmap(this, R.drawable.awarder));
                }
                getMBinding().tennisy.setText(getMSpannableString());
                getMBinding().workshop.setText(ResourceHelper.getString(this, R.string.toilet));
            }
        } else {
            // Tag 1 is tested first, so its handling is the outermost else.
            if (Build.VERSION.SDK_INT >= 28) {
                getMBinding().foremilk.setImageBitmap(ResourceHelper.getBitmap(this, R.drawable.skywalks));
            }
            getMBinding().tennisy.setText(getMSpannableString());
            getMBinding().workshop.setText(ResourceHelper.getString(this, R.string.daily));
        }
    }

    @Override
    public void setupListeners() {
        // The remote config decides whether the close button goes home or only closes this screen.
        SamplingConfig samplingConfig = ConfigManager.getInstance().getConfig();
        // A null config short-circuits the test, leaving recounts to finish the activity.
        if (samplingConfig != null &&  samplingConfig.rollActivity("onecleaner")) {
            getMBinding().recounts.setOnClickListener(v -> { goHome(); });
        } else {
            getMBinding().recounts.setOnClickListener(v -> { finish(); });
        }
        // initData never writes zone, so this image is the same for all tags.
        getMBinding().zone.setImageBitmap(ResourceHelper.getBitmap(this, R.drawable.gaveled));
        getMBinding().firedog.setText(ResourceHelper.getString(this, R.string.babloh));
        // Although workshop's text changes with the tag, its click goes home in every case, like
        // mutulary.
        getMBinding().workshop.setOnClickListener(v -> { goHome(); });
        getMBinding().mutulary.setOnClickListener(v -> { goHome(); });
        // firedog alone among the fixed targets just closes the screen.
        getMBinding().firedog.setOnClickListener(v -> { finish(); });
    }

    @Override
    public SemiflexBinding getViewBinding() {
        // Each call inflates a fresh Semiflex view tree with no parent.
        return SemiflexBinding.inflate(getLayoutInflater());
    }
}
