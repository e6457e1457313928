/*
 * Fills a notice screen according to a numeric notification tag from the base activity and wires
 * its buttons. initData maps nine tag values to an icon on axiolite, the base class's spannable
 * text on tennisy and a per-tag label on workshop. setupListeners lets the remote sampling config
 * choose what recounts does, sets a fixed image on axiolite and makes workshop go home.
 * getViewBinding supplies the Nugatory layout that both methods reach through getMBinding.
 */
package sb;

import config.ConfigManager;
import config.SamplingConfig;

import android.os.Build;

import app2.ResourceHelper;

import onz.ect.R;
import onz.ect.databinding.NugatoryBinding;

public final class NugatoryNoticeActivity extends BaseActivity<NugatoryBinding> {
    @Override
    public void initData() {
        // The base implementation runs before the tag is read, so every per-tag write below lands
        // after whatever it does.
        super.initData();
        // Each notification tag picks its own icon and button text; unknown tags leave the view untouched.
        Integer mNotificationTag = getMNotificationTag();
        // Each test checks null before comparing, since comparing a null Integer with an int
        // unboxes it and throws NullPointerException; a null tag falls through every level and
        // skips the innermost block too. The values are distinct, so the test order only shapes
        // the nesting: tag 4 passes the != tests for 1, 2 and 7, fails the one for 4 and takes
        // that level's else, which sets the therapy icon and the cusser label.
        if (mNotificationTag == null || mNotificationTag != 1) {
            if (mNotificationTag == null || mNotificationTag != 2) {
                if (mNotificationTag == null || mNotificationTag != 7) {
                    if (mNotificationTag == null || mNotificationTag != 4) {
                        if (mNotificationTag == null || mNotificationTag != 5) {
                            if (mNotificationTag == null || mNotificationTag != 9) {
                                if (mNotificationTag == null || mNotificationTag != 8) {
                                    if (mNotificationTag == null || mNotificationTag != 3) {
                                        // Only tag 6 writes anything here; an unlisted value such
                                        // as 0 or 10 ends the method with the views unchanged.
                                        if (mNotificationTag != null && mNotificationTag == 6) {
                                            // Below API 28 the icon is never replaced, so it keeps
                                            // the layout's image or the one setupListeners set.
                                            if (Build.VERSION.SDK_INT >= 28) {
                                                getMBinding().axiolite.setImageBitmap(ResourceHelper.getBitmap(this, R.drawable.greyed));
                                            }
                                            // Every matched tag shows the same base-class text;
                                            // only the icon and the workshop label vary.
                                            getMBinding().tennisy.setText(getMSpannableString());
                                            getMBinding().workshop.setText(ResourceHelper.getString(this, R.string.enclose));
                                        }
                                    } else {
                                        // Reached only by tag 3, after the tests for 1, 2, 7, 4,
                                        // 5, 9 and 8 have all passed.
                                        if (Build.VERSION.SDK_INT >= 28) {
                                            getMBinding().axiolite.setImageBitmap(ResourceHelper.getBitmap(this, R.drawable.rasgado));
                                        }
                                        getMBinding().tennisy.setText(getMSpannableString());
                                        getMBinding().workshop.setText(ResourceHelper.getString(this, R.string.peiser));
                                    }
                                } else {
                                    if (Build.VERSION.SDK_INT >= 28) {
                                        getMBinding().axiolite.setImageBitmap(ResourceHelper.getBitmap(this, R.drawable.jackshea));
                                    }
                                    getMBinding().tennisy.setText(getMSpannableString());
                                    getMBinding().workshop.setText(ResourceHelper.getString(this, R.string.awink));
                                }
                            } else {
                                if (Build.VERSION.SDK_INT >= 28) {
                                    getMBinding().axiolite.setImageBitmap(ResourceHelper.getBitmap(this, R.drawable.dials));
                                }
                                getMBinding().tennisy.setText(getMSpannableString());
                                getMBinding().workshop.setText(ResourceHelper.getString(this, R.string.hxh));
                            }
                        } else {
                            if (Build.VERSION.SDK_INT >= 28) {
                                getMBinding().axiolite.setImageBitmap(ResourceHelper.getBitmap(this, R.drawable.enlodge));
                            }
                            getMBinding().tennisy.setText(getMSpannableString());
                            getMBinding().workshop.setText(ResourceHelper.getString(this, R.string.deair));
                        }
                    } else {
                        if (Build.VERSION.SDK_INT >= 28) {
                            getMBinding().axiolite.setImageBitmap(ResourceHelper.getBitmap(this, R.drawable.therapy));
                        }
                        getMBinding().tennisy.setText(getMSpannableString());
                        getMBinding().workshop.setText(ResourceHelper.getString(this, R.string.cusser));
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= 28) {
                        getMBinding().axiolite.setImageBitmap(ResourceHelper.getBitmap(this, R.drawable.prester));
                    }
                    getMBinding().tennisy.setText(getMSpannableString());
                    getMBinding().workshop.setText(ResourceHelper.getString(this, R.string.imperils));
                }
            } else {
                if (Build.VERSION.SDK_INT >= 28) {
                    getMBinding().axiolite.setImageBitmap(ResourceHelper.getBitmap(this, R.drawable.awarder));
                }
                getMBinding().tennisy.setText(getMSpannableString());
                getMBinding().workshop.setText(ResourceHelper.getString(this, R.string.toilet));
            }
        } else {
            // Tag 1 is tested first, so its branch is the outermost else.
            if (Build.VERSION.SDK_INT >= 28) {
                getMBinding().axiolite.setImageBitmap(ResourceHelper.getBitmap(this, R.drawable.skywalks));
            }
            getMBinding().tennisy.setText(getMSpannableString());
            getMBinding().workshop.setText(ResourceHelper.getString(this, R.string.daily));
        }
    }

    @Override
    public void setupListeners() {
        // The remote config decides whether the close button goes home or only closes this screen.
        SamplingConfig samplingConfig = ConfigManager.getInstance().getConfig();
        // A null config takes the else branch, so without one recounts just finishes the activity.
        if (samplingConfig != null &&  samplingConfig.rollActivity("onecleaner")) {
            getMBinding().recounts.setOnClickListener(v -> { goHome(); });
        } else {
            getMBinding().recounts.setOnClickListener(v -> { finish(); });
        }
        // initData writes to this same view on API 28 and above, so whichever of setupListeners and
        // initData runs later decides the image shown.
        getMBinding().axiolite.setImageBitmap(ResourceHelper.getBitmap(this, R.drawable.gaveled));
        // workshop's label depends on the tag, but its click goes home for every tag.
        getMBinding().workshop.setOnClickListener(v -> { goHome(); });
    }

    @Override
    public NugatoryBinding getViewBinding() {
        // Each call inflates a fresh view tree from the activity's inflater, with no parent
        // attached.
        return NugatoryBinding.inflate(getLayoutInflater());
    }
}
