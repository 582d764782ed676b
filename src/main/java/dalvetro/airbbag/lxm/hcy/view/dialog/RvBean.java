/*
 * Holds one title, set once in the constructor and read through getTitle.
 */
package dalvetro.airbbag.lxm.hcy.view.dialog;

public class RvBean {
    private String title;

    public RvBean(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
