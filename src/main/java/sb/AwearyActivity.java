/*
 * Shows one screen whose picture and caption depend on the notification tag that BaseActivity
 * reads from the launching intent. BaseActivity.onCreate inflates AwearyBinding through
 * getViewBinding and calls setupListeners to fix the static image, the label and the click
 * handlers. It then calls initData, which lets the base class fill its fields before this class
 * picks the foremilk image and the workshop text for the tag. Clicks either finish the screen or
 * go through goHome, which forwards the session fields to HomeActivity.
 */
package sb;

import config.SamplingConfig;
import config.ConfigManager;

import android.os.Build;

import app2.ResourceHelper;

public final class AwearyActivity extends BaseActivity<onz.ect.databinding.AwearyBinding> {

    public AwearyActivity() {
        super();
    }

    @Override
    public void initData() {
        try {
            // Must run first, because it reads the extras into the fields that getMNotificationTag
            // and getMSpannableString return. Without it both stay null and no branch below
            // matches.
            super.initData();
            Integer mNotificationTag = getMNotificationTag();
            // Each tag value from 1 to 9 has its own drawable and string, and the nested checks
            // test them in the order 1, 2, 7, 4, 5, 9, 8, 3, 6. For example, tag 4 fails the first
            // three tests, matches the fourth, and shows therapy with the cusser string.
            if (mNotificationTag == null || mNotificationTag.intValue() != 1) {
                if (mNotificationTag == null || mNotificationTag.intValue() != 2) {
                    if (mNotificationTag == null || mNotificationTag.intValue() != 7) {
                        if (mNotificationTag == null || mNotificationTag.intValue() != 4) {
                            if (mNotificationTag == null || mNotificationTag.intValue() != 5) {
                                if (mNotificationTag == null || mNotificationTag.intValue() != 9) {
                                    if (mNotificationTag == null || mNotificationTag.intValue() != 8) {
                                        if (mNotificationTag == null || mNotificationTag.intValue() != 3) {
                                            // Only tag 6 reaches this innermost case. A null tag,
                                            // the default 0 from BaseActivity, or any value
                                            // outside 1 to 9 leaves all three views as the layout
                                            // and setupListeners set them.
                                            if (mNotificationTag != null && mNotificationTag.intValue() == 6) {
                                                // In every branch the image is set only on API level
                                                // 28 or higher, while the two texts are set at every
                                                // level.
                                                if (Build.VERSION.SDK_INT >= 28) {
                                                    getMBinding().foremilk.setImageBitmap(ResourceHelper.loadBitmap(this, onz.ect.R.drawable.greyed));
                                                }
                                                // The caption comes from the agatoid extra and is
                                                // the same for every tag. If that extra was absent,
                                                // the view gets null text.
                                                getMBinding().tennisy.setText(getMSpannableString());
                                                getMBinding().workshop.setText(ResourceHelper.getString(this, onz.ect.R.string.enclose));
                                            }
                                        } else {
                                            if (Build.VERSION.SDK_INT >= 28) {
                                                getMBinding().foremilk.setImageBitmap(ResourceHelper.loadBitmap(this, onz.ect.R.drawable.rasgado));
                                            }
                                            getMBinding().tennisy.setText(getMSpannableString());
                                            getMBinding().workshop.setText(ResourceHelper.getString(this, onz.ect.R.string.peiser));
                                        }
                                    } else {
                                        if (Build.VERSION.SDK_INT >= 28) {
                                            getMBinding().foremilk.setImageBitmap(ResourceHelper.loadBitmap(this, onz.ect.R.drawable.jackshea));
                                        }
                                        getMBinding().tennisy.setText(getMSpannableString());
                                        getMBinding().workshop.setText(ResourceHelper.getString(this, onz.ect.R.string.awink));
                                    }
                                } else {
                                    if (Build.VERSION.SDK_INT >= 28) {
                                        getMBinding().foremilk.setImageBitmap(ResourceHelper.loadBitmap(this, onz.ect.R.drawable.dials));
                                    }
                                    getMBinding().tennisy.setText(getMSpannableString());
                                    getMBinding().workshop.setText(ResourceHelper.getString(this, onz.ect.R.string.hxh));
                                }
                            } else {
                                if (Build.VERSION.SDK_INT >= 28) {
                                    getMBinding().foremilk.setImageBitmap(ResourceHelper.loadBitmap(this, onz.ect.R.drawable.enlodge));
                                }
                                getMBinding().tennisy.setText(getMSpannableString());
                                getMBinding().workshop.setText(ResourceHelper.getString(this, onz.ect.R.string.deair));
                            }
                        } else {
                            if (Build.VERSION.SDK_INT >= 28) {
                                getMBinding().foremilk.setImageBitmap(ResourceHelper.loadBitmap(this, onz.ect.R.drawable.therapy));
                            }
                            getMBinding().tennisy.setText(getMSpannableString());
                            getMBinding().workshop.setText(ResourceHelper.getString(this, onz.ect.R.string.cusser));
                        }
                    } else {
                        if (Build.VERSION.SDK_INT >= 28) {
                            getMBinding().foremilk.setImageBitmap(ResourceHelper.loadBitmap(this, onz.ect.R.drawable.prester));
                        }
                        getMBinding().tennisy.setText(getMSpannableString());
                        getMBinding().workshop.setText(ResourceHelper.getString(this, onz.ect.R.string.imperils));
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= 28) {
                        getMBinding().foremilk.setImageBitmap(ResourceHelper.loadBitmap(this, onz.ect.R.drawable.awarder));
                    }
                    getMBinding().tennisy.setText(getMSpannableString());
                    getMBinding().workshop.setText(ResourceHelper.getString(this, onz.ect.R.string.toilet));
                }
            } else {
                if (Build.VERSION.SDK_INT >= 28) {
                    getMBinding().foremilk.setImageBitmap(ResourceHelper.loadBitmap(this, onz.ect.R.drawable.skywalks));
                }
                getMBinding().tennisy.setText(getMSpannableString());
                getMBinding().workshop.setText(ResourceHelper.getString(this, onz.ect.R.string.daily));
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * onCreate calls this before initData, so the tag is still null here. The handlers call goHome
     * only when clicked, and by then goHome reads the fields that initData has filled.
     */
    @Override
    public void setupListeners() {
        try {
            SamplingConfig config = ConfigManager.getInstance().getConfig();
            // When a config exists and rollActivity accepts the onecleaner key, the recounts view
            // leads to HomeActivity. With no config, or when rollActivity returns false, it just
            // closes this screen.
            if (config != null && config.rollActivity("onecleaner")) {
                getMBinding().recounts.setOnClickListener(view -> goHome());
            } else {
                getMBinding().recounts.setOnClickListener(view -> finish());
            }
            // The zone image and the firedog label are the same for every tag, unlike foremilk and
            // workshop, which initData changes per tag.
            getMBinding().zone.setImageBitmap(ResourceHelper.loadBitmap(this, onz.ect.R.drawable.gaveled));
            getMBinding().firedog.setText(ResourceHelper.getString(this, onz.ect.R.string.babloh));
            // Both workshop and mutulary open HomeActivity, while firedog only closes the screen
            // and forwards nothing.
            getMBinding().workshop.setOnClickListener(view -> goHome());
            getMBinding().mutulary.setOnClickListener(view -> goHome());
            getMBinding().firedog.setOnClickListener(view -> finish());
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * onCreate inflates this and stores it in mBinding before setContentView, so every getMBinding
     * call in this class relies on onCreate having run.
     */
    @Override
    public onz.ect.databinding.AwearyBinding getViewBinding() {
        onz.ect.databinding.AwearyBinding inflate = onz.ect.databinding.AwearyBinding.inflate(getLayoutInflater());
        return inflate;
    }

}
