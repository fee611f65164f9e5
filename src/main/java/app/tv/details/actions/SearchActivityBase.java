/*
 * Base activity whose search request reports handled without calling super, so the default search
 * UI is not launched.
 */
package app.tv.details.actions;

import androidx.fragment.app.FragmentActivity;

public abstract class SearchActivityBase extends FragmentActivity {
    @Override
    public boolean onSearchRequested() {
        return true;
    }
}
