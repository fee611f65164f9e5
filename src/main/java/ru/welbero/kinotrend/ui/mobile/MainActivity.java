package ru.welbero.kinotrend.ui.mobile;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import ru.welbero.numocarto.R;

/**
 * The phone's main screen: the film list of MainActivityFragment, with a search item in the action
 * bar that opens SearchMobileActivity.
 */
public final class MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true shows the inflated menu.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the search item is handled here; any other item goes to the default handling.
        if (item.getItemId() == R.id.action_search) {
            this.startActivity(new Intent(this, SearchMobileActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
