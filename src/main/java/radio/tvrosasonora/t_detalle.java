/*
 * Shows the page from the url extra in the layout's t_detalle_fr. Back steps through the page
 * history before the activity closes.
 */
package radio.tvrosasonora;

import android.os.Bundle;
import android.view.KeyEvent;

public class t_detalle extends FragmentActivity_ext_class {

    t_detalle_fr viewer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.t_detalle);
        viewer = (t_detalle_fr) getSupportFragmentManager().findFragmentById(R.id.detalle_fr);
        // idprod defaults to 0 when the extra is absent.
        viewer.actContenido(getIntent().getStringExtra("url"), getIntent().getLongExtra("idprod", 0));
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return viewer.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
