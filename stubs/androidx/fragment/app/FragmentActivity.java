// Stand-in: androidx.
package androidx.fragment.app;
public class FragmentActivity extends android.app.Activity {
    /**
     * Returns the platform FragmentManager, while androidx returns its own
     * androidx.fragment.app.FragmentManager.
     */
    public android.app.FragmentManager getSupportFragmentManager() { return getFragmentManager(); }
}
