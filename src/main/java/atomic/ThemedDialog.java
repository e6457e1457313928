/*
 * Creates an Android dialog that always uses one fixed style resource.
 */
package atomic;

import android.app.Dialog;
import android.content.Context;

import com.fas.file.manager.R;

public final class ThemedDialog extends Dialog {
	public ThemedDialog(Context context) {
		super(context, R.style.a4g);
	}
}
