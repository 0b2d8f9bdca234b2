// Stand-in: androidx.
package androidx.fragment.app;
/**
 * This stub extends android.app.Fragment; the AndroidX Fragment does not.
 */
public class Fragment extends android.app.Fragment {}
