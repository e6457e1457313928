/*
 * Empty AppGlideModule picked up by Glide's annotation processor, with @Keep so code shrinking
 * does not remove it.
 */
package app;

import androidx.annotation.Keep;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@Keep
@GlideModule
public final class GlideAppModule extends AppGlideModule {
}
