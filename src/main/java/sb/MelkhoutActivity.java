/*
 * Shows a screen whose axiolite image and workshop caption follow the notification tag, reusing
 * BaseActivity's lifecycle. onCreate inflates MelkhoutBinding and calls setupListeners, which sets
 * a default image and the click handlers. It then calls initData, which lets BaseActivity read the
 * extras and record the visit before the tag picks a replacement image and text. The recounts and
 * workshop views either close the screen or forward the session to HomeActivity through goHome.
 */
package sb;

import config.SamplingConfig;
import config.ConfigManager;

import android.os.Build;

import app2.ResourceHelper;

public final class MelkhoutActivity extends BaseActivity<onz.ect.databinding.MelkhoutBinding> {

    public MelkhoutActivity() {
        super();
    }

    @Override
    public void initData() {
        try {
            // Fills the fields read below. If this call were skipped, the tag would be null and
            // the screen would keep its default image and the layout's text.
            super.initData();
            Integer mNotificationTag = getMNotificationTag();
            // Tags 1 to 9 map to the same drawables and strings as in AwearyActivity, checked in
            // the order 1, 2, 7, 4, 5, 9, 8, 3, 6. For example, tag 9 shows dials with the hxh
            // string.
            if (mNotificationTag == null || mNotificationTag.intValue() != 1) {
                if (mNotificationTag == null || mNotificationTag.intValue() != 2) {
                    if (mNotificationTag == null || mNotificationTag.intValue() != 7) {
                        if (mNotificationTag == null || mNotificationTag.intValue() != 4) {
                            if (mNotificationTag == null || mNotificationTag.intValue() != 5) {
                                if (mNotificationTag == null || mNotificationTag.intValue() != 9) {
                                    if (mNotificationTag == null || mNotificationTag.intValue() != 8) {
                                        if (mNotificationTag == null || mNotificationTag.intValue() != 3) {
                                            // Reached only when the tag is none of 1 to 5 or 7 to
                                            // 9. It acts on 6 and does nothing for null, 0 or any
                                            // other value.
                                            if (mNotificationTag != null && mNotificationTag.intValue() == 6) {
                                                // Below API 28 the axiolite image stays as
                                                // setupListeners set it, because every branch sets
                                                // the image only from that level up.
                                                if (Build.VERSION.SDK_INT >= 28) {
                                                    getMBinding().axiolite.setImageBitmap(ResourceHelper.loadBitmap(this, onz.ect.R.drawable.greyed));
                                                }
                                                // The caption from the agatoid extra is shown
                                                // unchanged for every matched tag.
                                                getMBinding().tennisy.setText(getMSpannableString());
                                                getMBinding().workshop.setText(ResourceHelper.getString(this, onz.ect.R.string.enclose));
                                            }
                                        } else {
                                            if (Build.VERSION.SDK_INT >= 28) {
                                                getMBinding().axiolite.setImageBitmap(ResourceHelper.loadBitmap(this, onz.ect.R.drawable.rasgado));
                                            }
                                            getMBinding().tennisy.setText(getMSpannableString());
                                            getMBinding().workshop.setText(ResourceHelper.getString(this, onz.ect.R.string.peiser));
                                        }
                                    } else {
                                        if (Build.VERSION.SDK_INT >= 28) {
                                            getMBinding().axiolite.setImageBitmap(ResourceHelper.loadBitmap(this, onz.ect.R.drawable.jackshea));
                                        }
                                        getMBinding().tennisy.setText(getMSpannableString());
                                        getMBinding().workshop.setText(ResourceHelper.getString(this, onz.ect.R.string.awink));
                                    }
                                } else {
                                    if (Build.VERSION.SDK_INT >= 28) {
                                        getMBinding().axiolite.setImageBitmap(ResourceHelper.loadBitmap(this, onz.ect.R.drawable.dials));
                                    }
                                    getMBinding().tennisy.setText(getMSpannableString());
                                    getMBinding().workshop.setText(ResourceHelper.getString(this, onz.ect.R.string.hxh));
                                }
                            } else {
                                if (Build.VERSION.SDK_INT >= 28) {
                                    getMBinding().axiolite.setImageBitmap(ResourceHelper.loadBitmap(this, onz.ect.R.drawable.enlodge));
                                }
                                getMBinding().tennisy.setText(getMSpannableString());
                                getMBinding().workshop.setText(ResourceHelper.getString(this, onz.ect.R.string.deair));
                            }
                        } else {
                            if (Build.VERSION.SDK_INT >= 28) {
                                getMBinding().axiolite.setImageBitmap(ResourceHelper.loadBitmap(this, onz.ect.R.drawable.therapy));
                            }
                            getMBinding().tennisy.setText(getMSpannableString());
                            getMBinding().workshop.setText(ResourceHelper.getString(this, onz.ect.R.string.cusser));
                        }
                    } else {
                        if (Build.VERSION.SDK_INT >= 28) {
                            getMBinding().axiolite.setImageBitmap(ResourceHelper.loadBitmap(this, onz.ect.R.drawable.prester));
                        }
                        getMBinding().tennisy.setText(getMSpannableString());
                        getMBinding().workshop.setText(ResourceHelper.getString(this, onz.ect.R.string.imperils));
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= 28) {
                        getMBinding().axiolite.setImageBitmap(ResourceHelper.loadBitmap(this, onz.ect.R.drawable.awarder));
                    }
                    getMBinding().tennisy.setText(getMSpannableString());
                    getMBinding().workshop.setText(ResourceHelper.getString(this, onz.ect.R.string.toilet));
                }
            } else {
                if (Build.VERSION.SDK_INT >= 28) {
                    getMBinding().axiolite.setImageBitmap(ResourceHelper.loadBitmap(this, onz.ect.R.drawable.skywalks));
                }
                getMBinding().tennisy.setText(getMSpannableString());
                getMBinding().workshop.setText(ResourceHelper.getString(this, onz.ect.R.string.daily));
            }
        } catch (Throwable th) {
            // Rethrows whatever was thrown, so a failing resource lookup propagates out of
            // onCreate.
            throw th;
        }
    }

    @Override
    public void setupListeners() {
        try {
            SamplingConfig config = ConfigManager.getInstance().getConfig();
            // With a config whose rollActivity accepts onecleaner, recounts forwards to
            // HomeActivity. Otherwise, including when getConfig returns null, it only finishes the
            // screen.
            if (config != null && config.rollActivity("onecleaner")) {
                getMBinding().recounts.setOnClickListener(view -> goHome());
            } else {
                getMBinding().recounts.setOnClickListener(view -> finish());
            }
            // This default image is set before initData runs. On API 28 and up it stays only when
            // the tag is outside 1 to 9, because each matched tag replaces it.
            getMBinding().axiolite.setImageBitmap(ResourceHelper.loadBitmap(this, onz.ect.R.drawable.gaveled));
            // Besides a recounts view that passed the roll, only workshop leads home. goHome reads
            // the session fields when clicked, after initData has filled them.
            getMBinding().workshop.setOnClickListener(view -> goHome());
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public onz.ect.databinding.MelkhoutBinding getViewBinding() {
        // onCreate calls this once, and the result becomes mBinding and the content view.
        onz.ect.databinding.MelkhoutBinding inflate = onz.ect.databinding.MelkhoutBinding.inflate(getLayoutInflater());
        return inflate;
    }

}
