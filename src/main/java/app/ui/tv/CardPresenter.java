/*
 * Fixes BaseCardPresenter's card type to VideoCardView and passes the context up.
 */
package app.ui.tv;

import android.content.Context;

public class CardPresenter extends BaseCardPresenter<VideoCardView> {
    public CardPresenter(Context context) {
        super(context);
    }
}
