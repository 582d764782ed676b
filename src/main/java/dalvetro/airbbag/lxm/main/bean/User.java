/*
 * Holds three string properties for one user entry, a nick plus initial and wholePy values, each
 * read and written through a plain getter and setter with no validation or defaults.
 */
package dalvetro.airbbag.lxm.main.bean;

public class User {
    private String initial;

    private String nick;

    private String wholePy;

    public String getInitial() {
        return initial;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getWholePy() {
        return wholePy;
    }

    public void setWholePy(String wholePy) {
        this.wholePy = wholePy;
    }
}
