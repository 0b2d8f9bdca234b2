/*
 * What config.getIntent returns: the Intent to start, plus flags for the caller.
 */
package radio.tvrosasonora;

import android.content.Intent;

public class ResultGetIntent {
    Intent i;
    boolean finalizar, finalizar_app, esmas;
}
