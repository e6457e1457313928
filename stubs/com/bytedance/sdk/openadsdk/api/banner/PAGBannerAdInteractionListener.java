// Stand-in for Pangle (PAG SDK): PAGBannerAdInteractionListener.
package com.bytedance.sdk.openadsdk.api.banner;

import com.bytedance.sdk.openadsdk.api.PAGAdInteractionListener;

public interface PAGBannerAdInteractionListener extends PAGAdInteractionListener {
}
