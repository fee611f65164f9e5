/*
 * Final concrete form of BaseVideoPresenter, adding no members of its own.
 */
package app.ui.tv;

public final class DefaultCardPresenter extends BaseVideoPresenter {
}
