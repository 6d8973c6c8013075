/*
 * Shows a circuit's title and its date range in one row, and opens the circuit when the row is
 * tapped.
 */
package app.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnovo.boxutca.utils.Navigation;
import com.belnovo.forma1.R;

import org.threeten.bp.format.DateTimeFormatter;

import hu.quarevo.boxutca.api_23.model.Circuit;

import java.util.Locale;

public class CompetitionViewHolder extends RecyclerView.ViewHolder {
    public TextView detailsView;
    public TextView titleView;

    public CompetitionViewHolder(View view) {
        super(view);
        this.titleView = view.findViewById(R.id.tv_title);
        this.detailsView = view.findViewById(R.id.tv_details);
    }

    /**
     * The view argument is unused; the tap is handed to the shared Navigation instance.
     */
    public static void onCircuitClick(Circuit circuit, View view) {
        Navigation.getInstance().openCircuit(circuit);
    }

    public void bind(Circuit circuit) {
        this.titleView.setText(circuit.getTitle());
        // With the pattern and Hungarian locale, each date prints as the full Hungarian month name
        // followed by the day number.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MMMM d", Locale.forLanguageTag("hu"));
        // Within one month only the end day is shown after the start date
        String details = circuit.getStart().getMonthValue() == circuit.getEnd().getMonthValue() ? circuit.getStart().format(formatter) + " - " + circuit.getEnd().getDayOfMonth() : circuit.getStart().format(formatter) + " - " + circuit.getEnd().format(formatter);
        // As an example, a start on day 3 and an end on day 5 of the same month give the month
        // name, 3, a dash and 5. A range crossing into the next month prints both dates in full.
        // Only month values are compared, not years.
        this.detailsView.setText(details);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CompetitionViewHolder.onCircuitClick(circuit, view);
            }
        });
    }
}
