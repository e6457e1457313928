// Stand-in for AnyThink/TopOn: ATNativePrepareInfo, the views of a self-rendered native ad.
package com.anythink.nativead.api;

import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

public class ATNativePrepareInfo {
    private View titleView, descView, iconView, ctaView, mainImageView, closeView;
    private List<View> clickViewList;
    private FrameLayout.LayoutParams choiceViewLayoutParams;

    public void setTitleView(View v) { titleView = v; }
    public void setDescView(View v) { descView = v; }
    public void setIconView(View v) { iconView = v; }
    public void setCtaView(View v) { ctaView = v; }
    public void setMainImageView(View v) { mainImageView = v; }
    public void setCloseView(View v) { closeView = v; }
    public View getCloseView() { return closeView; }
    public void setClickViewList(List<View> list) { clickViewList = list; }
    public List<View> getClickViewList() { return clickViewList; }
    public void setChoiceViewLayoutParams(FrameLayout.LayoutParams params) { choiceViewLayoutParams = params; }
}
