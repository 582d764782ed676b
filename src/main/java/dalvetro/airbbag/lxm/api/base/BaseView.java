/*
 * Contract that presenters call to toggle a loading indicator; BaseFragment implements it with
 * LoadDialog.
 */
package dalvetro.airbbag.lxm.api.base;

/**
 * What every screen offers its presenter: show and hide the loading dialog.
 */
public interface BaseView {
    void showL();

    void hideL();
}
