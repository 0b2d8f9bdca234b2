/*
 * Fragment whose whole view is a single WebView. The host loads a page with actContenido and
 * forwards back presses to onKeyDown.
 */
package radio.tvrosasonora;

import androidx.fragment.app.Fragment;
import android.os.Bundle;
import android.view.*;
import android.webkit.WebView;

public class t_detalle_fr extends Fragment {

    WebView wv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return wv = new WebView(getActivity());
    }

    /**
     * Call this only after onCreateView has run; before that, wv is null.
     */
    public void actContenido(String url, long idprod) {
        wv.loadUrl(url);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && wv.canGoBack()) {
            wv.goBack();
            return true;
        }
        return false;
    }
}
