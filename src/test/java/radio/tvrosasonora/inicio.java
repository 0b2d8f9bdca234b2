/*
 * Opens t_buscador through Robolectric with a search intent, es_root set and one extra boolean
 * flag. main prints every visible text in the window for the query given as system property q.
 */
package radio.tvrosasonora;

import android.app.SearchManager;
import android.content.Intent;
import android.view.*;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class inicio {
    static t_buscador abrir(String q, String extra) {
        Intent i = new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, q).putExtra("es_root", true).putExtra(extra, true);
        // setup runs create, start and resume before returning.
        return Robolectric.buildActivity(t_buscador.class, i).setup().get();
    }

    @Test
    public void main() {
        mostrar(abrir(System.getProperty("q"), "").getWindow().getDecorView());
    }

    /**
     * Walks the view tree depth-first, printing a parent's text before its children's.
     */
    void mostrar(View v) {
        if (v instanceof TextView && v.isShown())
            System.out.println(((TextView) v).getText());
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
            mostrar(((ViewGroup) v).getChildAt(i));
    }
}
