package dalvetro.airbbag.lxm.user.listener;

public interface UListener {
    /**
     * i is the reply's data value. is is true for a follow change and false for a follow query.
     */
    void var(int i, String msg, boolean is);

    /**
     * Failure path. Only the message is delivered.
     */
    void var(String msg);

}
