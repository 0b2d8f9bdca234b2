/*
 * Lists the product titles that contain the activity's search query, ignoring case; a missing
 * query lists all of them. A tap passes that product's url and index to the hosting activity,
 * which must implement OnTutSelectedListener.
 */
package radio.tvrosasonora;

import android.app.ListFragment;
import android.app.SearchManager;
import android.os.Bundle;
import android.view.View;
import android.widget.*;

import java.util.ArrayList;

public class t_buscador_fr extends ListFragment {

    public interface OnTutSelectedListener {
        void onTutSelected(String url, long idprod);
    }

    config globales;
    /**
     * Maps a list position to a product index, so position i shows prods_tit[ids.get(i)].
     */
    ArrayList<Integer> ids = new ArrayList<>();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // recuperar_vars must already have run, or prods_tit is null here.
        globales = (config) getActivity().getApplicationContext();
        String q = getActivity().getIntent().getStringExtra(SearchManager.QUERY);
        // Example: NOTICIERO becomes noticiero, which matches Noticiero Nocturno.
        q = q == null ? "" : q.toLowerCase();
        ArrayList<String> tit = new ArrayList<>();
        for (int i = 0; i < globales.prods_tit.length; i++)
            if (globales.prods_tit[i].toLowerCase().contains(q)) {
                ids.add(i);
                tit.add(globales.prods_tit[i]);
            }
        setListAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, tit));
        setEmptyText(getString(R.string.sin_result));
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        ((OnTutSelectedListener) getActivity()).onTutSelected(globales.prods_url[ids.get(position)], ids.get(position));
    }
}
