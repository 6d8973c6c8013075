package app.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnovo.forma1.R;

import app.list.EventAdapter;
import app.repository.ChannelRepository;

import hu.quarevo.boxutca.api_23.model.Circuit;

/**
 * One page of the circuit pager: the circuit's events, each with its reminder bell.
 */
public class CircuitFragment extends BaseFragment {

    public static CircuitFragment newInstance(Circuit circuit) {
        Bundle args = new Bundle();
        args.putString("circuitId", circuit.getId());

        CircuitFragment fragment = new CircuitFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_circuit;
    }

    @Override
    public void onContentViewCreated(View view) {
        RecyclerView events = view.findViewById(R.id.rv_events);
        events.setLayoutManager(new LinearLayoutManager(getContext()));
        EventAdapter adapter = new EventAdapter(getViewLifecycleOwner());
        events.setAdapter(adapter);
        // The pager loaded the circuit list, so the circuit comes from the cache.
        ChannelRepository.getInstance().load(requireArguments().getString("circuitId"),
                circuit -> adapter.setItems(circuit.getEvents()));
    }
}
