package grubbers;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.Arrays;
import java.util.Collection;

import app.ui.labels.ItemLabels;

import onm.ece.R;

/**
 * Native ad template: inflates one of the template layouts and fills it from the ad's labels
 * (badge title, ad title, description, call to action, icon and image URLs, ad-choices view).
 */
public abstract class UNKNOT extends FrameLayout {

    private final View closeView;
    private final TextView badgeView;
    private final ImageView iconView;
    private final TextView titleView;
    private final TextView descView;
    private final TextView ctaView;
    private final ViewGroup mediaContainer;
    private final ImageView imageView;
    private final ViewGroup choicesContainer;
    private final ViewGroup iconContainer;

    public UNKNOT(Context context, ItemLabels labels, int layoutId) {
        super(context);
        LayoutInflater.from(context).inflate(layoutId, this, true);
        closeView = findViewById(R.id.native_close);
        badgeView = findViewById(R.id.native_badge);
        iconView = findViewById(R.id.native_icon);
        titleView = findViewById(R.id.native_title);
        descView = findViewById(R.id.native_desc);
        ctaView = findViewById(R.id.native_cta);
        mediaContainer = findViewById(R.id.native_media);
        imageView = findViewById(R.id.native_image);
        choicesContainer = findViewById(R.id.native_choices);
        iconContainer = findViewById(R.id.native_icon_box);

        badgeView.setText(labels.title);
        titleView.setText(labels.getBody());
        descView.setText(labels.getCaption());
        ctaView.setText(labels.getHeading());
        loadImage(iconView, labels.getHint());
        loadImage(imageView, labels.getFooter());
        mediaContainer.setVisibility(labels.isEnabled() ? VISIBLE : GONE);
        View logo = labels.getContainer();
        if (logo != null) {
            if (logo.getParent() instanceof ViewGroup) {
                ((ViewGroup) logo.getParent()).removeView(logo);
            }
            choicesContainer.addView(logo);
        }
    }

    private void loadImage(ImageView target, String url) {
        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            Glide.with(getContext()).load(url).into(target);
        }
    }

    /** The close button. */
    public View nagual() {
        return closeView;
    }

    /** The container of the ad's media (video or main image). */
    public ViewGroup roosers() {
        return mediaContainer;
    }

    /** The container of the ad-choices view. */
    public ViewGroup judgers() {
        return choicesContainer;
    }

    /** The container of the icon's media view. */
    public ViewGroup epizoic() {
        return iconContainer;
    }

    /** The views besides the root that take clicks. */
    public Collection<View> ignoring() {
        return Arrays.asList(titleView, descView, ctaView, iconView, imageView);
    }

    public TextView arrha() {
        return titleView;
    }

    public TextView civism() {
        return descView;
    }

    public ImageView grewt() {
        return iconView;
    }

    public TextView invars() {
        return ctaView;
    }

    public ImageView getFeedAdImageView() {
        return imageView;
    }
}
