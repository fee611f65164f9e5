package app.tv.details.actions;

/**
 * Returning true while doing nothing swallows the system search request.
 */
public abstract class SearchActivityBase extends i.b.k.a.f {
    @Override
    public boolean onSearchRequested() {
        // Search requests are accepted but start nothing here.
        return true;
    }
}
