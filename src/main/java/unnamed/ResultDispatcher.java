/*
 * Runnable that hands the outcome of a fetch to a FetchTask's callbacks: kind 0 carries a movie
 * list, kind 1 an exception. An empty list is reported through onError instead of onSuccess, and a
 * non-empty one is ordered according to the saved sort preference first.
 */
package unnamed;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.IOException;
import java.util.List;

import app.repo.RepositoryHolder.FetchTask;
import app.repo.RatingComparator;
import kotlin.collections.CollectionsKt;

import ru.welbero.kinotrend.App;

public final class ResultDispatcher implements Runnable {
    public final int kind;
    public final Object callbacks;
    public final Object data;

    public ResultDispatcher(int kind, Object callbacks, Object data) {
        this.kind = kind;
        this.callbacks = callbacks;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                if (((List) data).isEmpty()) {
                    ((FetchTask) callbacks).onError.invoke(new IOException("Unknown error"));
                    return;
                }

                SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(App.getContext());
                // An unset preference reads as "date"; any value other than "rating" keeps the
                // list in its received order.
                String order = pref.getString("sort_by", "date");
                // Sorted copy only when the user chose ordering by rating
                List movies = ("rating".equals(order)) ? CollectionsKt.sortedWith((List) data, new RatingComparator<>()) : (List) data;
                ((FetchTask) callbacks).onSuccess.invoke(movies);
                return;

            case 1:
                ((FetchTask) callbacks).onError.invoke((Exception) data);
                return;

            default:
                // Any kind other than 0 or 1 ends in a NullPointerException.
                throw null;
        }
    }
}
