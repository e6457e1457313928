/*
 * Fixes GenericBase's type parameter to Object in a final class with no members.
 */
package common;

import logo.GenericBase;

public final class CommonDialog extends GenericBase<Object> {}
