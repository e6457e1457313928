/*
 * Subclass of FileProvider adding no behavior; all file-sharing logic is inherited.
 */
package tv;

import androidx.core.content.FileProvider;

public class PUGET extends FileProvider {

}
