package app.ads;

import android.content.Context;
import android.os.Handler;

import app.core.AppContext;
import app.impression.Impression;

import com.dravodex.sdk.impl.BaseAdView2;
import com.dravodex.sdk.impl.HtmlWebView;

/** The view protocol of an ad that is only an HTML creative: one web view, nothing native. */
public class HtmlViewProtocol extends ViewProtocol {

    public HtmlViewProtocol(Context context, Impression impression, FileCache fileCache,
                            NetworkRequestService networkService, Handler handler, UiManager uiManager,
                            TransitionCallback displayManager, TemplateProxy templateProxy, AppContext appContext) {
        super(context, impression, handler, uiManager, fileCache, displayManager, networkService, templateProxy, appContext);
    }

    @Override
    public BaseAdView2 createView(Context context, VideoController controller) {
        return new HtmlWebView(context, htmlData, webViewCallback, visibilityListener, this, handler, fileBaseUrl);
    }

    @Override
    public void onViewReady() {
        // The web view fills the frame; nothing native to size.
    }
}
