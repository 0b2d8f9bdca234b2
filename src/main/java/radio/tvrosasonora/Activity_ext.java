/*
 * Interface with a single method, abrir_secc, that takes the View involved.
 */
package radio.tvrosasonora;

import android.view.View;

public interface Activity_ext {
    void abrir_secc(View v);
}
